/*
 * Defines a Shu archer unit. The constructor builds three skill value tables, and initValue sets
 * base stats and may switch on the generals help prompt. onSoliderUpdate fires one pooled arrow
 * per attack animation. On the hurt frame, if the first target in lstWeis is alive, it adds a
 * drummer bonus to attack and picks an arrow type from the skill keys in hsSkill. It then loads
 * the arrow with damage factors, buffs and extra attack, and hands it to the battle scene's update
 * list.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import java.util.ArrayList;

import org.andengine.entity.Entity;

/**
 * 弓箭兵
 */
public class ArcherShuSolider extends BaseShuSolider {

	public ArcherShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSolider.EnumShuSoliderType.SHUArcher);

		skills = new SkillInfo[3];
		// Pierce rows are {first-hit factor, drop per extra hit}; with {0.5, 0.2} the arrow deals
		// 0.5, 0.3 and roughly 0.1 of its attack to successive targets.
		skills[0] = new SkillInfo(0, EnumShuSolider.EnumShuAction.Attack, new float[][] { // 贯穿
				{ 0.5f, 0.2f }, { 0.5f, 0.15f }, { 0.5f, 0.1f } });
		// Slow rows are {attack-speed buff value, walk-speed buff value, first BuffInfo argument};
		// onSoliderUpdate builds one AttackSpeed and one WalkSpeed BuffInfo from the chosen row.
		skills[1] = new SkillInfo(1, EnumShuSolider.EnumShuAction.Attack, new float[][] { // 减速
				{ 0.1f, -0.25f, 10 }, { 0.15f, -0.37f, 10 },
				{ 0.2f, -0.5f, 10 } });
		// Extra-attack rows are {chance as a fraction, flat bonus}; 0.1 becomes a roll from 1 to
		// 100 that must be at or below 10, and the bonus of 100, 200 or 300 is added to the
		// arrow's first hit.
		skills[2] = new SkillInfo(2, EnumShuSolider.EnumShuAction.Attack, new float[][] { // 附加攻击
				{ 0.1f, 100 }, { 0.1f, 200 }, { 0.1f, 300 } });
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);

		initHp = 300;
		initMinAttack = 22;
		initMaxAttack = 24;
		initRecharge = 0.95f;
		initRange = 7.5f;

		// Runs after the base stats are set and before they are copied into mHp, mAttack and
		// mRecharge, so any change it makes to the init values carries into this unit's starting
		// state.
		generalsSkillToInit();

		mHp = initHp;
		// getRandomAttack is called only after initMinAttack and initMaxAttack are assigned, and
		// its result fixes initAttack for this placement.
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;
		mAttack = initAttack;
		changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);

		// The help type switches to the generals prompt only when the help list exists, contains
		// the generals help ID, and the selected general is HuangZhong.
		if (GameConfig.mHelpIDs != null && GameConfig.mHelpIDs.size() >= 1
				&& GameConfig.mSelectGenerals != null
				&& GameConfig.mSelectGenerals
						.getEnumGeneralsType() == EnumCommon.EnumGeneralsType.HuangZhong
				&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.Generals.getID())) {
			WSWLog.i("技能帮助提示");
			GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.Generals;
		}
	}

	@Override
	public void onSoliderUpdate(float mTimePassed) {
		super.onSoliderUpdate(mTimePassed);

		// Arrows are fired only while the attack action plays; other actions get just the base
		// update.
		if (mActionType != EnumShuSolider.EnumShuSoliderActionType.attack)
			return;

		// Damage is released on the tile given by mAttackHurtIndex, and isAttack stops later
		// updates on that same tile from firing again.
		if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex
				&& !isAttack) {
			WSWLog.iShu("[弓箭兵]攻击生效:" + this.mAttack);
			SkillInfo mSkillInfo;
			// Only the first entry of lstWeis is checked; if it is missing or dead, the list is
			// cleared instead of firing.
			if (lstWeis.size() > 0 && lstWeis.get(0) != null
					&& lstWeis.get(0).mHp > 0) {
				mOnceSumAttack = mAttack
						+ WSWPositionRule.getRangeDrummerAppandAttack(
								mBattleScene, this);

				ArcherShuSoliderArrow mArrow = (ArcherShuSoliderArrow) mBattleScene.mPoolShuChild
						.obtainPoolItem(EnumShuSolider.EnumShuChildPoolType.Arrow
								.getPoolType());

				// With no skills or skills disabled, a plain single-target arrow is fired and the
				// extra-attack roll below is skipped.
				if (hsSkill == null || !isCanSkill) {
					mArrow.initValue(this, EnumShuSolider.EnumShuArrowType.ArrowNormal,
							mBattleScene.getEntityManager()
									.getEntity("layerRowTop" + rowIndex)
									.getEntity(), mOnceSumAttack, rowIndex,
							columnIndex);
				} else {
					// Pierce and slow together use the ArrowAll type, whose arrow applies the
					// buffs only on its first hit.
					if (hsSkill.containsKey(0) && hsSkill.containsKey(1)) { // 贯穿+减速技能
						mArrow.initValue(this, EnumShuSolider.EnumShuArrowType.ArrowAll,
								mBattleScene.getEntityManager()
										.getEntity("layerRowTop" + rowIndex)
										.getEntity(), mOnceSumAttack,
								rowIndex, columnIndex);
						mSkillInfo = hsSkill.get(0);
						float[] mValues = mSkillInfo.getValues();
						WSWLog.iShu("[弓箭兵技能]_贯穿伤害:" + mValues[0] + ","
								+ mValues[1]);
						// Set after initValue, which resets mLstHurts to null. Each entry is the
						// damage factor for one successive target: the first value, then the first
						// minus the drop times i, stopping at the first non-positive result or
						// after five drops, so there are at most six entries.
						mArrow.mLstHurts = new ArrayList<Float>();
						mArrow.mLstHurts.add(mValues[0]);
						for (int i = 1; i <= 5; i++) {
							if (mValues[0] - mValues[1] * i > 0)
								mArrow.mLstHurts.add(mValues[0] - mValues[1]
										* i);
							else
								break;
						}

						mSkillInfo = hsSkill.get(1);
						mValues = mSkillInfo.getValues();

						ArrayList<BuffInfo> addBuffInfos = new ArrayList<BuffInfo>();
						// Both buffs take the row's third value as their first argument and 1L as
						// their last.
						addBuffInfos.add(new BuffInfo(mValues[2],
								EnumBuff.EnumBuffType.AttackSpeed, mValues[0],
								1L));
						addBuffInfos.add(new BuffInfo(mValues[2],
								EnumBuff.EnumBuffType.WalkSpeed, mValues[1], 1L));
						mArrow.mLstBuffInfos = addBuffInfos;
					} else if (hsSkill.containsKey(0)) { // 贯穿技能
						mArrow.initValue(this, EnumShuSolider.EnumShuArrowType.ArrowThrough,
								mBattleScene.getEntityManager()
										.getEntity("layerRowTop" + rowIndex)
										.getEntity(), mOnceSumAttack,
								rowIndex, columnIndex);

						mSkillInfo = hsSkill.get(0);
						float[] mValues = mSkillInfo.getValues();
						WSWLog.iShu("[弓箭兵技能]_贯穿伤害:" + mValues[0] + ","
								+ mValues[1]);
						// Same factor list as the combined branch; a row of {0.5, 0.1} would give
						// 0.5, 0.4, 0.3, 0.2 and about 0.1, and stops when 0.5 - 0.5 reaches zero.
						mArrow.mLstHurts = new ArrayList<Float>();
						mArrow.mLstHurts.add(mValues[0]);
						for (int i = 1; i <= 5; i++) {
							if (mValues[0] - mValues[1] * i > 0)
								mArrow.mLstHurts.add(mValues[0] - mValues[1]
										* i);
							else
								break;
						}
					} else if (hsSkill.containsKey(1)) { // 减速技能
						mArrow.initValue(this,
								EnumShuSolider.EnumShuArrowType.ArrowDeceleration,
								mBattleScene.getEntityManager()
										.getEntity("layerRowTop" + rowIndex)
										.getEntity(), mOnceSumAttack,
								rowIndex, columnIndex);

						mSkillInfo = hsSkill.get(1);
						float[] mValues = mSkillInfo.getValues();

						ArrayList<BuffInfo> addBuffInfos = new ArrayList<BuffInfo>();
						// In the slow-only arrow, both buffs take this soldier's mGUID as their
						// last argument.
						addBuffInfos.add(new BuffInfo(mValues[2],
								EnumBuff.EnumBuffType.AttackSpeed, mValues[0],
								mGUID));
						addBuffInfos.add(new BuffInfo(mValues[2],
								EnumBuff.EnumBuffType.WalkSpeed, mValues[1],
								mGUID));
						mArrow.mLstBuffInfos = addBuffInfos;
						WSWLog.iShu("[弓箭兵技能]_减速:" + mValues[0] + ","
								+ mValues[1]);
					} else { // 普通攻击
						mArrow.initValue(this, EnumShuSolider.EnumShuArrowType.ArrowNormal,
								mBattleScene.getEntityManager()
										.getEntity("layerRowTop" + rowIndex)
										.getEntity(), mOnceSumAttack,
								rowIndex, columnIndex);
					}

					// The roll comes after the arrow's initValue, because initValue resets
					// mAppandAttack to 0.
					if (hsSkill.containsKey(2)) { // 附加攻击
						mSkillInfo = hsSkill.get(2);
						float[] mValues = mSkillInfo.getValues();
						if (WSWRandomUtil.getInteger(1, 100) <= (int) (mValues[0] * 100)) {
							WSWLog.iShu("[弓箭手技能] 额外伤害");
							mArrow.mAppandAttack = (int) mValues[1];
						}
					}
				}

				SoundManager.play("shoot");
				// From here on the arrow moves and hits through the scene's update list.
				mBattleScene.lstISceneOnUpdate.add(mArrow);
			} else
				lstWeis.clear();
			// Set even when no arrow was fired, so a dead target still uses up this attack frame.
			isAttack = true;
			mAttackUpdateTimes = 0;
		} else if (!mAnimatedSprite.isAnimationRunning()) {
			changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);
		}
	}

}
