/*
 * Defines the Shu wizard unit: it sets its stats on init, and on each update, when the attack
 * animation reaches its hurt frame, it either strikes every target in lstWeis with lightning or,
 * once the cooldown has run out, rolls for one of up to three owned skills. Skill 0 damages and
 * buffs every listed target directly. Skill 1 launches a pooled WizardShuSoliderIce carrying slow
 * buffs. Skill 2 places a pooled WizardShuSoliderPoison at the first target. mCoolDelayTimes
 * counts up each update and is compared with COLLING_TIME; the mLightning child sprite shows each
 * strike and hides itself through mPlayEnd.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class WizardShuSolider extends BaseShuSolider {

	/**
	 * First entry of every skill level row, read as the trigger chance; multiplied by 100 and
	 * truncated it gives 11 points of the 1 to 100 roll for each owned skill.
	 */
	public final float SKILL_PRESENT = 0.11f;

	AnimatedSprite mLightning;

	// 冷却时间
	public float COLLING_TIME = 9.0f;
	/**
	 * Seconds since the last triggered skill; grows by secondsElapsed on every update with no
	 * upper bound.
	 */
	public float mCoolDelayTimes;

	public WizardShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSolider.EnumShuSoliderType.SHUWizard);

		// Three level rows per skill. Skill 0 holds chance, direct damage, then the first and
		// fourth BuffInfo arguments of the JumpLightning buff. Skill 1 holds chance, a second
		// value that is only logged, the ice attack (truncated to int), the walk-speed value, the
		// attack-speed value, and the first BuffInfo argument of both slow buffs. Skill 2 holds
		// chance, the LoseBlood value and its first BuffInfo argument.
		skills = new SkillInfo[] { new SkillInfo(0, EnumShuSolider.EnumShuAction.Attack, new float[][] { { SKILL_PRESENT, 100f, 3f, .5f }, { SKILL_PRESENT, 100f, 4f, .5f }, { SKILL_PRESENT, 100f, 5f, .5f } }), //
				new SkillInfo(1, EnumShuSolider.EnumShuAction.Attack, new float[][] { { SKILL_PRESENT, .5f, 50f, -.15f, .1f, 3f }, { SKILL_PRESENT, .5f, 75f, -.25f, .15f, 4f }, { SKILL_PRESENT, .5f, 100f, -.35f, .2f, 5f } }), //
				new SkillInfo(2, EnumShuSolider.EnumShuAction.Attack, new float[][] { { SKILL_PRESENT, 25f, 8f }, { SKILL_PRESENT, 50f, 8f }, { SKILL_PRESENT, 75f, 8f } }) };

		mLightning = WSWEntity.createAnimatedSprite(mBaseBattle, 75f, -37f, "WizardShuSoliderLightning");
		attachChild(mLightning);
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);

		initHp = 450;
		initMinAttack = 50;
		initMaxAttack = 60;
		initRecharge = 1.5f;
		initRange = 4.5f;

		generalsSkillToInit();
		if (GameConfig.mSelectGenerals != null) {
			switch (GameConfig.mSelectGenerals.getEnumGeneralsType()) {
			case ZhuGeLiang:
				if (GameConfig.mSelectGenerals.getSkillIDs().contains("24")) {
					WSWLog.iGenerals("运筹帷幄[缩短巫师的技能冷却时间50%；] 触发");
					// Scales the cooldown by one plus the first value stored for general skill 24;
					// for example, a stored -0.5 turns 9 seconds into 4.5.
					COLLING_TIME *= (GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhuGeLiang).get(24)[0] + 1f);
				}
				break;

			}
		}

		mHp = initHp;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;

		mAttack = initAttack;

		mLightning.setVisible(false);
		// Starting the counter at the full cooldown lets a skill roll on the very first hit.
		mCoolDelayTimes = COLLING_TIME;
		changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		mCoolDelayTimes += secondsElapsed;

		if (mActionType == EnumShuSolider.EnumShuSoliderActionType.attack) {
			// Damage is dealt once per swing: only on the hurt frame and only while isAttack is
			// false, and isAttack is set true after the hit, so later updates that still show the
			// same frame do nothing more.
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex && !isAttack) {
				// 攻击计算
				if (lstWeis.size() > 0 && lstWeis.get(0) != null && lstWeis.get(0).mHp > 0) {
					// Per-hit damage is the current attack plus the bonus WSWPositionRule reports
					// for this unit.
					mOnceSumAttack = mAttack + WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene, this);

					if (hsSkill != null && hsSkill.size() > 0 && isCanSkill && mCoolDelayTimes >= COLLING_TIME) {
						// 有技能
						boolean isSkillRun = false;
						int mRandomeValue = WSWRandomUtil.getInteger(1, 100);
						WSWLog.iShu("[巫师]技能触发随机数:" + mRandomeValue);

						int mSumValue = 0;
						// Walks skill ids 0 to 2, adding each owned skill's chance times 100 to a
						// running sum, and fires the first skill whose sum reaches the roll.
						// Example: owning skills 0 and 2 with a roll of 15, skill 0 brings the sum
						// to 11 and misses, skill 1 is skipped, and skill 2 brings it to 22 and
						// fires.
						for (int skillID = 0; skillID <= 2;) {
							if (hsSkill.containsKey(skillID)) {
								mSumValue += (int) (hsSkill.get(skillID).getValues()[0] * 100);
								if (mRandomeValue <= mSumValue) {
									// 技能触发
									switch (skillID) {
									case 0:
										WSWLog.iWei("[巫师]跳跃闪电_技能触发...");
										SoundManager.play("WizardShuSoliderLightning");
										SkillInfo mSkillInfo0 = hsSkill.get(0);
										float[] values0 = mSkillInfo0.getValues();

										// Each listed target takes the skill's fixed damage plus
										// the type-restraint bonus, and gets its own JumpLightning
										// buff carrying mOnceSumAttack and this unit's mGUID.
										for (int i = 0; i < lstWeis.size(); i++) {
											BuffInfo mBuffInfo = new BuffInfo(values0[2], EnumBuff.EnumBuffType.JumpLightning, mOnceSumAttack, values0[3], mGUID);
											lstWeis.get(i).underAttack(values0[1] + mEnumShuSoliderType.addRestraintHurt(lstWeis.get(i).mEnumWeiSoliderType, values0[1]), this);
											WSWLog.iWei("[跳跃闪电] 蜀兵给魏兵加跳跃buff GUID:" + lstWeis.get(i).mGUID + " 次数：" + mBuffInfo.mDelayTimes);
											lstWeis.get(i).addBuff(mBuffInfo);
										}

										mLightning.setVisible(true);
										mLightning.animate(100, false, mPlayEnd);
										break;
									case 1:
										WSWLog.iWei("[巫师]霜冻冰封_技能触发...");
										SoundManager.play("WizardShuSoliderIce");
										// The lightning visual is stopped and hidden so it does
										// not play alongside the ice shot.
										mLightning.setVisible(false);
										mLightning.stopAnimation();
										WizardShuSoliderIce mIce = (WizardShuSoliderIce) mBattleScene.mPoolShuChild.obtainPoolItem(EnumShuSolider.EnumShuChildPoolType.Ice.getPoolType());
										SkillInfo mSkillInfo1 = hsSkill.get(1);
										float[] values1 = mSkillInfo1.getValues();
										// The projectile starts from this unit's tile on the
										// bottom layer of its row; its attack is the skill's third
										// value truncated to int.
										mIce.initValue(this, mBattleScene.getEntityManager().getEntity("layerRowBottom" + rowIndex).getEntity(), (int) values1[2], rowIndex, columnIndex);
										ArrayList<BuffInfo> addBuffInfos = new ArrayList<BuffInfo>();
										final BuffInfo mAttackSpeedBuff = new BuffInfo(values1[5], EnumBuff.EnumBuffType.AttackSpeed, values1[4], 2L);
										addBuffInfos.add(mAttackSpeedBuff);

										final BuffInfo mWalkSpeedBuff = new BuffInfo(values1[5], EnumBuff.EnumBuffType.WalkSpeed, values1[3], 2L);
										addBuffInfos.add(mWalkSpeedBuff);

										// Assigned after initValue, because initValue resets
										// mLstBuffInfos to null.
										mIce.mLstBuffInfos = addBuffInfos;
										WSWLog.iShu("[巫师]_技能减速:" + values1[0] + "," + values1[1]);

										mBattleScene.lstISceneOnUpdate.add(mIce);
										break;
									case 2:
										WSWLog.iWei("[巫师]巫蛊之术_技能触发...");
										WizardShuSoliderPoison mInfo = (WizardShuSoliderPoison) mBattleScene.mPoolShuChild.obtainPoolItem(EnumShuSolider.EnumShuChildPoolType.Poison.getPoolType());
										SkillInfo mSkillInfo2 = hsSkill.get(2);
										float[] values2 = mSkillInfo2.getValues();
										BuffInfo mBuffInfo = new BuffInfo(values2[2], EnumBuff.EnumBuffType.LoseBlood, values2[1], mGUID);
										// The poison is placed only at the first target's current
										// position.
										float x = lstWeis.get(0).getX();
										float y = lstWeis.get(0).getY();
										mInfo.initValue(this, mBuffInfo, mBattleScene.getEntityManager().getEntity("layerRowBottom" + rowIndex).getEntity(), rowIndex, x, y);
										mBattleScene.lstISceneOnUpdate.add(mInfo);
										WSWLog.iShu("[巫师]_技能毒物:" + values2[1] + "," + values2[2]);
										break;
									}
									isSkillRun = true;
									// Resetting the counter starts a full cooldown, and the break
									// stops the roll after one skill.
									mCoolDelayTimes = 0;
									break;
								}
							}
							skillID++;
						}
						// A roll above the summed chances falls back to the plain strike on every
						// target.
						if (!isSkillRun) {
							SoundManager.play("WizardShuSoliderLightning");
							for (int i = 0; i < lstWeis.size(); i++)
								lstWeis.get(i).underAttack(mOnceSumAttack, this);
							mLightning.setVisible(true);
							mLightning.animate(100, false, mPlayEnd);
						}
					} else {
						// Plain strike when no skill is owned, skills are disabled, or the
						// cooldown is still pending.
						SoundManager.play("WizardShuSoliderLightning");
						for (int i = 0; i < lstWeis.size(); i++)
							lstWeis.get(i).underAttack(mOnceSumAttack, this);
						mLightning.setVisible(true);
						mLightning.animate(100, false, mPlayEnd);
					}
				} else
					lstWeis.clear();

				isAttack = true;
				mAttackUpdateTimes = 0;
			} else if (!mAnimatedSprite.isAnimationRunning()) {
				changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);
			}
		}
	}

	@Override
	public void upAction(int skillID) {
		super.upAction(skillID);
		// Refills the cooldown after an upgrade so a skill can trigger on the next hit.
		mCoolDelayTimes = COLLING_TIME;
	}

	AnimatedSprite.IAnimationListener mPlayEnd = new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Hides the sprite when its one-shot animation ends, so it is visible only during a
			// strike.
			pAnimatedSprite.setVisible(false);
		}
	};
}
