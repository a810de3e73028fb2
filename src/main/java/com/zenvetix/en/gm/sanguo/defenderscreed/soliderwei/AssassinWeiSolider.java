/*
 * An enemy assassin soldier. initValue sets per-type stats and a skill map keyed by skill id. Each
 * onSoliderUpdate runs the base update, then a blink-strike sequence for assassins holding skill
 * 6, then deals damage once per attack animation at the type's hurt frame. The blink goes from
 * Walk to Escape (hidden, timer counting), reappears 75 pixels short of the chosen Shu soldier,
 * buffs its own attack speed and attacks. mMoveToBaseShuSolider links the blink to the later
 * strike, and the attack phase clears it when the target dies or is out of reach.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class AssassinWeiSolider extends BaseWeiSolider {

	/**
	 * Holds the target's x at the moment the blink starts, so the reappear position ignores any
	 * later movement by the target.
	 */
	float mMoveToX = 0f;
	public BaseShuSolider mMoveToBaseShuSolider;

	public AssassinWeiSolider(BattleScene pBaseBattle, EnumWeiSolider.EnumWeiSoliderType pEnumWeiSoliderType) {
		super(pBaseBattle, pEnumWeiSoliderType);
	}

	@Override
	public void initValue(Entity MapSprite, int rowIndex, int pType) {
		super.initValue(MapSprite, rowIndex, pType);
		// A new map on each init drops skills from any earlier init of this object; the entries
		// are copied from mHSSkills by skill id.
		mHaveSkills = new HashMap<>();
		initMinAttack = 55;
		initMaxAttack = 65;
		initRecharge = 0.6f;
		initRange = 0.45f;
		initCriticalPoint = 0;
		initHp = mHSBloods.get(pType);

		// Types other than 20, 23, 26, 27, 28 and 29 keep the defaults above and the current
		// initWalkSpeed.
		switch (pType) {
		case 20:
			initWalkSpeed = 0.25f;
			mHaveSkills.put(16, mHSSkills.get(16));
			break;
		case 23:
			initWalkSpeed = 0.4f;
			mHaveSkills.put(7, mHSSkills.get(7));
			initMinAttack = 65;
			initMaxAttack = 75;
			break;
		case 26:
			initWalkSpeed = 0.45f;
			mHaveSkills.put(17, mHSSkills.get(17));
			initMinAttack = 75;
			initMaxAttack = 85;
			break;
		case 27:
			initWalkSpeed = 0.45f;
			initRecharge = 0.5f;
			mHaveSkills.put(16, mHSSkills.get(16));
			mHaveSkills.put(4, mHSSkills.get(4));
			initMinAttack = 75;
			initMaxAttack = 85;
			break;
		case 28:
			initWalkSpeed = 0.45f;
			initRecharge = 0.6f;
			mHaveSkills.put(17, mHSSkills.get(17));
			mHaveSkills.put(20, mHSSkills.get(20));
			mHaveSkills.put(4, mHSSkills.get(4));
			initMinAttack = 75;
			initMaxAttack = 85;
			break;
		case 29:
			initWalkSpeed = 0.45f;
			initRecharge = 0.6f;
			mHaveSkills.put(6, mHSSkills.get(6));
			mHaveSkills.put(8, mHSSkills.get(8));
			mHaveSkills.put(20, mHSSkills.get(20));
			initMinAttack = 75;
			initMaxAttack = 85;
			break;
		}
		// Runs after the per-type init values and before they are copied into mHp, mWalkSpeed,
		// mRecharge and mAttack.
		generalsSkillToInit();

		mHp = initHp;
		mWalkSpeed = initWalkSpeed;

		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mAttack = initAttack;
		hardExtend();
		changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);

		// Skill 17 is checked first, so type 28 gets both isNoHurt and isNoAttack. Skill 16 (types
		// 20 and 27) sets only isNoHurt. Both tint the walk sprite grey at half alpha.
		if (mHaveSkills.containsKey(17)) {
			isNoHurt = true;
			isNoAttack = true;
			AnimatedSprite mAnimatedSprite = hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
			mAnimatedSprite.setColor(0.5f, 0.5f, 0.5f);
			mAnimatedSprite.setAlpha(0.5f);
		} else if (mHaveSkills.containsKey(16)) {
			isNoHurt = true;
			AnimatedSprite mAnimatedSprite = hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
			mAnimatedSprite.setColor(0.5f, 0.5f, 0.5f);
			mAnimatedSprite.setAlpha(0.5f);
		}

	}

	@Override
	public void onSoliderUpdate(float pSecondsElapsed) {
		super.onSoliderUpdate(pSecondsElapsed);

		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Walk && mHaveSkills.containsKey(6)) {
			float[] values = mHaveSkills.get(6).getValues();
			// The search window reaches 75*(1+values[0]) pixels below this soldier's x. For
			// example, x 500 with values[0] 1 covers 350 to 500.
			float start = getX() - 75f * (1 + values[0]);
			BaseShuSolider mBaseInfo;
			int lenghts = mBattleScene.mShuSoliders[rowIndex].length - 1;
			// Scanning from the highest index down, the first live Shu soldier inside the window
			// becomes the target and the loop stops.
			for (int i = lenghts; i >= 0; i--) {
				mBaseInfo = mBattleScene.mShuSoliders[rowIndex][i];
				if (mBaseInfo != null && mBaseInfo.isLive()) {
					if (getX() >= mBaseInfo.getX() && start <= mBaseInfo.getX()) {
						isNoHurt = true;

						// Hidden time is values[1] minus the Escape animation's length at 0.1 s
						// per frame. For example, values[1] 2 with 8 frames gives 1.2 s.
						mWeiSoliderStayTimes = values[1] - hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Escape).getTileCount() * 0.1f;
						WSWLog.iWei("刺客时间初始化:" + mWeiSoliderStayTimes);
						mMoveToX = mBaseInfo.getX();
						mMoveToBaseShuSolider = mBaseInfo;
						WSWLog.iWei("刺客闪烁突袭 隐身");
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Escape);
						hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Escape).setFlippedHorizontal(true);
						break;
					}
				}
			}

		} else if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Escape) {
			AnimatedSprite mAnimatedSprite = getActiveAnimatedSprite();
			if (!mAnimatedSprite.isAnimationRunning() && isNoHurt) {
				getActiveAnimatedSprite().setVisible(false);
			}
			mWeiSoliderStayTimes -= pSecondsElapsed;

			if (mWeiSoliderStayTimes <= 0) {

				// isNoHurt marks the phase. True ends the hidden wait and starts the reappearance;
				// false ends the reappear animation and chooses the next action.
				if (isNoHurt) {
					isNoHurt = false;

					for (EnumWeiSolider.EnumWeiSoliderActionType mActionType : mEnumActionTypes) {
						if (mActionType != EnumWeiSolider.EnumWeiSoliderActionType.Walk) {
							hsAction.get(mActionType).setFlippedHorizontal(false);
						}
					}
					getActiveAnimatedSprite().setVisible(true);
					WSWLog.iWei("刺客闪烁突袭 现身");
					WSWEntity.animateReverse(mAnimatedSprite);
					this.setPosition(mMoveToX - 75f, getY());
					// The timer is reused to wait out the reversed animation, at 0.1 s per frame.
					mWeiSoliderStayTimes = mAnimatedSprite.getTileCount() * 0.1f;
				} else {
					mWeiSoliderStayTimes = 0f;
					if (mMoveToBaseShuSolider != null && mMoveToBaseShuSolider.isLive() && mHaveSkills.containsKey(6)) {

						float[] values = mHaveSkills.get(6).getValues();

						// The AttackSpeed buff built from values[2] and values[3] goes on the
						// assassin itself. At or below initCriticalPoint hp, the action stays
						// Escape.
						BuffInfo mBuffInfo = new BuffInfo(values[2], EnumBuff.EnumBuffType.AttackSpeed, values[3], mGUID);
						addBuff(mBuffInfo);

						if (mHp > initCriticalPoint) {
							WSWLog.iWei("刺客闪烁突袭 攻击敌方");
							changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Attack);
						}
					} else {
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					}
				}

			}

		}

		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Attack) {
			// Damage lands once per swing: on the type's hurt frame while isAttack is false, after
			// which isAttack is set and mAttackUpdateTimes is reset.
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex && !isAttack) {
				mOnceSumAttack = mAttack;
				if (!isTraitor) {

					// Traitors in this row take priority. With a Shu soldier ahead, the last
					// traitor in list order whose x exceeds that soldier's x is chosen; with none,
					// the traitor with the largest x is chosen.
					BaseWeiSolider frontSolider = null;
					for (BaseWeiSolider mWInfo : mBattleScene.lstTraitorSolider) {
						if (mWInfo.rowIndex == rowIndex) {
							if (lstShus.size() > 0) {
								if (mWInfo.getX() > lstShus.get(0).getX()) {
									frontSolider = mWInfo;
								}
							} else if (frontSolider == null) {
								frontSolider = mWInfo;
							} else if (frontSolider.getX() < mWInfo.getX()) {
								frontSolider = mWInfo;
							}
						}

					}

					if (!mHaveSkills.containsKey(6)) {

						mOnceSumAttack = mAttack;
						if (mHaveSkills.containsKey(8)) {
							float[] values = mHaveSkills.get(8).getValues();
							// Skill 8 scales damage and truncates it to an int. For example,
							// mAttack 80 with values[0] 1.5 gives 120.
							mOnceSumAttack = (int) (mAttack * values[0]);
						}

						if (frontSolider != null) {
							if (mHaveSkills.containsKey(20)) {
								float[] values = mHaveSkills.get(20).getValues();

								BuffInfo mBuffInfo = new BuffInfo(values[0], EnumBuff.EnumBuffType.AttackSpeed, values[1], mGUID);

								ArrayList<BuffInfo> lstBuffs = new ArrayList<BuffInfo>();
								lstBuffs.add(mBuffInfo);
								// Traitors are hit with a null attacker. Skill 20's AttackSpeed
								// buff is passed as a list here and as a single buff to Shu
								// targets.
								frontSolider.underAttack(mOnceSumAttack, null, lstBuffs);
							} else {
								frontSolider.underAttack(mOnceSumAttack, null);
							}
						} else if (lstShus.size() > 0 && lstShus.get(0) != null && lstShus.get(0).isLive()) {

							if (mHaveSkills.containsKey(20)) {
								float[] values = mHaveSkills.get(20).getValues();

								BuffInfo mBuffInfo = new BuffInfo(values[0], EnumBuff.EnumBuffType.AttackSpeed, values[1], mGUID);

								lstShus.get(0).underAttack(mOnceSumAttack, this, mBuffInfo);
							} else {
								lstShus.get(0).underAttack(mOnceSumAttack, this);
							}
						}
					} else {
						// With skill 6 and no traitor, the assassin strikes only its blink target,
						// not lstShus.
						if (mHaveSkills.containsKey(8)) {
							float[] values = mHaveSkills.get(8).getValues();
							mOnceSumAttack = (int) (mAttack * values[0]);
						}
						if (frontSolider != null) {
							if (mHaveSkills.containsKey(20)) {
								float[] values = mHaveSkills.get(20).getValues();

								BuffInfo mBuffInfo = new BuffInfo(values[0], EnumBuff.EnumBuffType.AttackSpeed, values[1], mGUID);

								ArrayList<BuffInfo> lstBuffs = new ArrayList<BuffInfo>();
								lstBuffs.add(mBuffInfo);
								frontSolider.underAttack(mOnceSumAttack, null, lstBuffs);
							} else {
								frontSolider.underAttack(mOnceSumAttack, null);
							}

						} else {
							if (mMoveToBaseShuSolider != null && mMoveToBaseShuSolider.isLive()) {
								// The reach check compares centres: x plus the active sprite's
								// offset plus half its original texture width. A hit needs this
								// centre at or below the target's centre, this centre plus
								// initRange*75 reaching the target's left edge, and the same row.
								// With initRange 0.45, the reach is 33.75 pixels.
								float mTopX = getX() + getActiveAnimatedSprite().getX() + getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
								float mBottonX = mMoveToBaseShuSolider.getX() + mMoveToBaseShuSolider.getActiveAnimatedSprite().getX() + mMoveToBaseShuSolider.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
								if (mTopX <= mBottonX && ((mTopX + initRange * 75) >= (mMoveToBaseShuSolider.getX() + mMoveToBaseShuSolider.getActiveAnimatedSprite().getX())) && rowIndex == mMoveToBaseShuSolider.rowIndex) {
									if (mHaveSkills.containsKey(20)) {
										float[] values = mHaveSkills.get(20).getValues();

										BuffInfo mBuffInfo = new BuffInfo(values[0], EnumBuff.EnumBuffType.AttackSpeed, values[1], mGUID);

										mMoveToBaseShuSolider.underAttack(mOnceSumAttack, this, mBuffInfo);

									} else {
										mMoveToBaseShuSolider.underAttack(mOnceSumAttack, this);
									}

								} else {
									// An out-of-reach target is dropped, so the check after the
									// swing sends the assassin back to Walk.
									mMoveToBaseShuSolider = null;
								}
							} else {
								mMoveToBaseShuSolider = null;
							}
						}
					}

				} else {
					// A traitor attacks the first entry of lstWeis instead.
					if (lstWeis.size() > 0 && lstWeis.get(0) != null && lstWeis.get(0).isLive()) {
						lstWeis.get(0).underAttack(mOnceSumAttack, null);
					}
				}
				isAttack = true;
				mAttackUpdateTimes = 0f;
			} else if (!mAnimatedSprite.isAnimationRunning()) {

				// After the swing animation ends, the assassin stays on while a live target
				// remains; otherwise it resets isAttack and walks. Skill-6 assassins judge this by
				// their blink target.
				if (!isTraitor) {
					if (!mHaveSkills.containsKey(6)) {
						if (lstShus.size() == 0 || lstShus.get(0) == null || !lstShus.get(0).isLive()) {
							isAttack = false;
							mAttackUpdateTimes = 0f;
							changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
						} else {
							changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
						}
					} else {
						if (mMoveToBaseShuSolider == null || !mMoveToBaseShuSolider.isLive()) {

							isAttack = false;
							mAttackUpdateTimes = 0f;
							changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
						} else {
							changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
						}
					}
				} else {

					if (lstWeis.size() == 0 || lstWeis.get(0) == null || !lstWeis.get(0).isLive()) {

						isAttack = false;
						mAttackUpdateTimes = 0f;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					} else {
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
				}
			}
		}
	}
}
