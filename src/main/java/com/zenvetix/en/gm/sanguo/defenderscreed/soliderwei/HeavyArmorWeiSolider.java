/*
 * Defines the heavy-armor Wei soldier. initValue sets base stats, then picks walk speed, range,
 * attack, skills and HP by the iWhichOne tier, and copies the results into the live fields. During
 * the Attack action, onSoliderUpdate lands one melee hit per attack animation, on the kind's hurt
 * frame, guarded by isAttack. A loyal soldier prefers a traitor in its own row over the front Shu
 * soldier. A traitor strikes only the first entry of lstWeis.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import java.util.HashMap;

import org.andengine.entity.Entity;

public class HeavyArmorWeiSolider extends BaseWeiSolider {

	public HeavyArmorWeiSolider(BattleScene mBaseBattle,
			EnumWeiSolider.EnumWeiSoliderType mEnumWeiSoliderType) {
		super(mBaseBattle, mEnumWeiSoliderType);
	}

	/***
	 * 初始化一个重甲兵，
	 */
	@Override
	public void initValue(Entity eParent, int iTempNum, int iWhichOne) {
		super.initValue(eParent, iTempNum, iWhichOne);
		// The map is replaced on each call, so only the skills this tier adds below are present
		// when generalsSkillToInit runs.
		mHaveSkills = new HashMap<>();

		// Flips the sprite of each action in mEnumActionTypes horizontally.
		for (EnumWeiSolider.EnumWeiSoliderActionType mActionType : mEnumActionTypes)
			hsAction.get(mActionType).setFlippedHorizontal(true);

		initMinAttack = 120;
		initMaxAttack = 120;
		initRecharge = 1.2f;
		initRange = 0.7f;
		initCriticalPoint = 0;
		
		// Base HP comes from mHSBloods, keyed by tier. Tiers 16 and 17 add the first value of
		// their skill on top of it.
		initHp = mHSBloods.get(iWhichOne);
		// Tiers with no case, such as 11, 12 and 18, keep 120 attack, 1.2 recharge and 0.7 range.
		// They also keep whatever initWalkSpeed already holds.
		switch (iWhichOne) {
		case SKILL_10:
			initWalkSpeed = 0.25f;
			mHaveSkills.put(3, mHSSkills.get(3));
			break;
		case SKILL_13:
			initWalkSpeed = 0.3f;
			mHaveSkills.put(0, mHSSkills.get(0));
			mHaveSkills.put(2, mHSSkills.get(2));
			initMinAttack = 130;
			initMaxAttack = 150;
			break;
		case SKILL_14:
			initWalkSpeed = 0.3f;
			mHaveSkills.put(10, mHSSkills.get(10));
			initMinAttack = 130;
			initMaxAttack = 150;
			break;
		case SKILL_15:
			initWalkSpeed = 0.35f;
			mHaveSkills.put(11, mHSSkills.get(11));
			initMinAttack = 130;
			initMaxAttack = 150;
			break;
		case SKILL_16:
			initWalkSpeed = 0.35f;
			initRecharge = 1.1f;
			mHaveSkills.put(12, mHSSkills.get(12));
			initHp=initHp + (int) mHSSkills.get(12).getValues()[0];

			WSWLog.iWei(mEnumWeiSoliderType.toString()+"_血量加成2[增加1500血量；] 触发");
			initMinAttack = 150;
			initMaxAttack = 180;
			break;
		case SKILL_17:
			initWalkSpeed = 0.35f;
			initRecharge = 1.1f;
			mHaveSkills.put(13, mHSSkills.get(13));
			initHp=initHp + (int) mHSSkills.get(13).getValues()[0];
			WSWLog.iWei(mEnumWeiSoliderType.toString()+"_血量加成3[增加4500血量；] 触发");
			initMinAttack = 150;
			initMaxAttack = 180;
			break;
		// Tier 19 gets skill 13 but adds no HP from it, unlike tier 17.
		case SKILL_19:
			initWalkSpeed = 0.4f;
			initRecharge = 1.1f;
			mHaveSkills.put(13, mHSSkills.get(13));
			initRange = 0.75f;
			initMinAttack = 180;
			initMaxAttack = 200;
			break;
		default:
			break;
		}
		// Runs after the tier values are set and before they are copied into the live fields, so
		// any change it makes to the init fields carries over.
		generalsSkillToInit();
		mHp = initHp;
		mWalkSpeed = initWalkSpeed;
		// Attack is rolled once here, and mAttack takes that value.
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mAttack = initAttack;
		hardExtend();
		
		changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
	}

	

	@Override
	public void onSoliderUpdate(float pSecondsElapsed) {
		super.onSoliderUpdate(pSecondsElapsed);
		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Attack) {
			if (!isTraitor) {
				BaseWeiSolider mWInfoTarget = null;
				BaseWeiSolider mWInfo = null;
				// Looks for traitors in this soldier's row. If a Shu soldier is in front, the
				// target is the last traitor in list order whose x exceeds that Shu's x. If there
				// is no Shu, the target is the traitor with the largest x, so traitors at x 300
				// and 500 give 500.
				for (int i = 0; i < mBattleScene.lstTraitorSolider.size(); i++) {
					mWInfo = mBattleScene.lstTraitorSolider.get(i);
					if (mWInfo.rowIndex == rowIndex) {
						if (lstShus.size() > 0) {
							if (mWInfo.getX() > lstShus.get(0).getX()) {
								mWInfoTarget = mWInfo;
							}
						} else {
							if (mWInfoTarget == null) {
								mWInfoTarget = mWInfo;
								continue;
							}
							if (mWInfoTarget.getX() < mWInfo.getX())
								mWInfoTarget = mWInfo;
						}
					}
				}
				// The hit lands when the frame equals mAttackHurtIndex. isAttack stops further
				// hits while the sprite stays on that frame.
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex
						&& !isAttack) {
					SoundManager.play("ShortAttack");
					mOnceSumAttack = mAttack;
					if (mWInfoTarget != null) {
						WSWLog.iWei("魏国兵 打 魏国叛兵 "+mOnceSumAttack);
						mWInfoTarget.underAttack(mOnceSumAttack, null);
					} else if (lstShus.size() > 0 && lstShus.get(0) != null&&lstShus.get(0).isLive()) {
						WSWLog.iWei("魏国兵 打蜀国兵 "+mOnceSumAttack);
						// The StopSkill buff goes with the hit only when mHaveSkills holds key 10.
						// Within initValue, only tier 14 adds that key.
						if(mHaveSkills.containsKey(SKILL_10)){
							float[] mValues=mHaveSkills.get(SKILL_10).getValues();
							//附带禁止技能的buff
							BuffInfo mBuffInfo = new BuffInfo(mValues[0], EnumBuff.EnumBuffType.StopSkill, 0, mGUID);
							lstShus.get(0).underAttack(mOnceSumAttack,this,mBuffInfo);
						}else{
							lstShus.get(0).underAttack(mOnceSumAttack,this);
						}
					}
					
					isAttack = true;
					mAttackUpdateTimes = 0;
				} else if (!mAnimatedSprite.isAnimationRunning()) {
					// This check tests the Shu list even when a traitor is the target. So if a
					// live traitor remains but no Shu is ahead, the soldier still goes back to
					// Walk.
					if ((mWInfoTarget != null && (!mWInfoTarget.isLive()))|| (lstShus.size()==0||lstShus.get(0)==null||!lstShus.get(0).isLive())) {
						isAttack = false;
						mAttackUpdateTimes = 0;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					} else {
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
				}
			} else {
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex
						&& !isAttack) {
					SoundManager.play("ShortAttack");
					// A traitor's hit checks only that the list is non-empty and the entry is not
					// null.
					if (lstWeis.size() > 0 && lstWeis.get(0) != null) {
						mOnceSumAttack = mAttack;
						lstWeis.get(0).underAttack(mOnceSumAttack,null);
					}
					
					isAttack = true;
					mAttackUpdateTimes = 0;
					
				} else if (!mAnimatedSprite.isAnimationRunning()) {
					if (lstWeis.size()==0||lstWeis.get(0) == null ||!lstWeis.get(0).isLive()) {
						isAttack = false;
						mAttackUpdateTimes = 0;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					} else {
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
				}
			}
		}
	}

	

}
