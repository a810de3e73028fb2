/*
 * Defines the infantry Wei soldier, which follows the same pattern as the heavy-armor one.
 * initValue sets 100 attack, 1.0 recharge and 0.5 range, then adjusts walk speed, attack and
 * skills by tier. onSoliderUpdate picks a traitor in its row before the front Shu soldier and hits
 * once per attack animation, with no buff attached.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import org.andengine.entity.Entity;

/**
 * 步兵
 */

public class InfantryWeiSolider extends BaseWeiSolider {

	public InfantryWeiSolider(BattleScene mBaseBattle,
			EnumWeiSolider.EnumWeiSoliderType mEnumWeiSoliderType) {
		super(mBaseBattle, mEnumWeiSoliderType);
	}
	
	

	/***
	 * 初始化一个步兵，
	 */
	@Override
	public void initValue(Entity eParent, int iTempNum, int iWhichOne) {
		super.initValue(eParent, iTempNum, iWhichOne);

		// Clears the existing map rather than replacing it, so skills from an earlier initValue
		// call are dropped.
		mHaveSkills.clear();

		initMinAttack = 100;
		initMaxAttack = 100;
		initRecharge = 1.0f;

		initRange = 0.5f;
		initCriticalPoint = 0;
		initHp = mHSBloods.get(iWhichOne);
		// Infantry IDs span 0–9, but only tiers 0, 1, 2, 3, 6 and 9 have cases. The other tiers
		// keep 100 attack and the current initWalkSpeed. Tier 2 walks at 0.4 and gets skill 19 but
		// keeps the base attack.
		switch (iWhichOne) {
		case SKILL_0:
			initWalkSpeed = 0.2f;
			break;
		case SKILL_1:
			initWalkSpeed = 0.25f;
			break;
		case 2:
			initWalkSpeed = 0.4f;
			mHaveSkills.put(19, mHSSkills.get(19));
			break;
		case 3:
			initWalkSpeed = 0.3f;
			initMinAttack = 130;
			initMaxAttack = 150;
			break;
		case 6:
			initWalkSpeed = 0.35f;
			initMinAttack = 150;
			initMaxAttack = 180;
			break;
		case 9:
			initWalkSpeed = 0.5f;
			initMinAttack = 180;
			initMaxAttack = 230;
			break;
		default:
			break;
		}
		generalsSkillToInit();
		mHp = initHp;
		mWalkSpeed = initWalkSpeed;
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
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex
						&& !isAttack) {
					SoundManager.play("ShortAttack");
					// After hitting a traitor it returns at once, skipping the end-of-animation
					// check for this update. isAttack is set only when a hit lands, so with no
					// target the next update on the hurt frame tries again.
					if (mWInfoTarget != null) {
						mWInfoTarget.underAttack(mAttack,null);
						isAttack = true;
						mAttackUpdateTimes = 0;
						return;
					} else if (lstShus.size() > 0 && lstShus.get(0) != null&&lstShus.get(0).isLive()) {
						lstShus.get(0).underAttack(mAttack,this);
						isAttack = true;
						mAttackUpdateTimes = 0;
						
					}
				} else if (!mAnimatedSprite.isAnimationRunning()) {
					// As in the heavy-armor soldier, when no live Shu is ahead the soldier goes
					// back to Walk, even if a live traitor remains.
					if ((mWInfoTarget != null && (!mWInfoTarget.isLive()))|| (lstShus.size()==0||lstShus.get(0)==null||!lstShus.get(0).isLive())) {
						isAttack = false;
						mAttackUpdateTimes = 0;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					} else {
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
				}

			} else {
				// A traitor attacks only when lstWeis is non-empty. It sets isAttack even if the
				// first Wei is dead and takes no damage.
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex
						&& !isAttack && lstWeis.size() > 0) {
					SoundManager.play("ShortAttack");
					if (lstWeis.size() > 0 && lstWeis.get(0) != null && lstWeis.get(0).isLive()) {
						lstWeis.get(0).underAttack(mAttack,null);
					}
					isAttack = true;
					mAttackUpdateTimes = 0;
				} else if (!mAnimatedSprite.isAnimationRunning()) {
					// Once the animation ends, the soldier walks again if the Wei in front is
					// missing or dead. Otherwise it waits in stay until the next attack.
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
