/*
 * A farmer that produces food rather than fighting. A timer in onSoliderUpdate triggers
 * attackAction. On the attack animation's damage frame, the food amount (its attack plus any
 * drummer bonus) is handed to the battle scene at the sprite's scene position. The first three
 * harvests follow a faster fixed schedule, and skills raise the amount or shorten the interval.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuAction;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import org.andengine.entity.Entity;

public class FarmerShuSolider extends BaseShuSolider {
	private float times;
	private int attackCount;

	public FarmerShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSoliderType.SHUFarmer);
		skills = new SkillInfo[] { new SkillInfo(0, EnumShuAction.Now, new float[][] { { 5 }, { 10 }, { 15 } }), // 耕种加血
				new SkillInfo(1, EnumShuAction.Now, new float[][] { { -5 }, { -10 }, { -15 } }), // 生产兵攻击时间减少=>耕田时间减少
				new SkillInfo(2, EnumShuAction.Dead, new float[][] { { 1, 200 }, { 1, 250 }, { 1, 300 } }),
		};
	}

	/**
	 * Restarts the timer, counts the harvest and clears isAttack, so the next attack animation can
	 * deliver food exactly once.
	 */
	public void attackAction() {
		times = 0;
		attackCount++;
		isAttack = false;
		WSWLog.iShu("[辎重兵]切换到攻击动作");
		changeToAction(EnumShuSoliderActionType.attack);
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);
		initHp = 175;
		initMinAttack = 35;
		initMaxAttack = 35;
		initRecharge = 20.0f;
		initRange = 0;// 近战
		generalsSkillToInit();
		mHp = initHp;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;
		mAttack = initAttack;
		attackCount = 0;
		times = 0;
		changeToAction(EnumShuSoliderActionType.stay);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		if (mActionType == EnumShuSoliderActionType.attack) {
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex && !isAttack) {// 攻击伤害帧
				WSWLog.iShu("[辎重兵][攻击力]默认:" + mAttack);
				mOnceSumAttack = mAttack + WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene, this);// 大鼓叠加效果
				float fromX = this.getX() + this.getActiveAnimatedSprite().getX();
				float fromY = this.getY() + this.getActiveAnimatedSprite().getY();
				mBattleScene.addFood(fromX, fromY, mOnceSumAttack);
				isAttack = true;
				mAttackUpdateTimes = 0;// 计算是否可以攻击过
			} else if (!mAnimatedSprite.isAnimationRunning()) {
				changeToAction(EnumShuSoliderActionType.stay);
				return;
			}
		}
		if (isLive()) {
			times += secondsElapsed;
			// Harvests come at 5 s, then 10 s later, then after 15 s or mRecharge if that is
			// shorter, then every mRecharge. For example, with mRecharge at 10 from skill 1, the
			// third harvest waits only 10 s.
			switch (attackCount) {
			case 0:
				if (times >= 5) {
					attackAction();
				}
				break;
			case 1:
				if (times >= 10) {
					attackAction();
				}
				break;
			case 2:
				if (times >= 15 || times >= mRecharge) {
					attackAction();
				}
				break;
			default:
				if (times >= mRecharge) {
					attackAction();
				}
			}
		}
	}

	@Override
	public void upAction(int skillID) {
		super.upAction(skillID);
		// Both cases rebuild from the init values, so repeated calls replace earlier values rather
		// than stack. Skill 0 at {10} turns an initAttack of 35 into 45, and skill 1 at {-10}
		// turns 20 into 10 s.
		switch (skillID) {
		case 0:
			float[] sValues = skills[skillID].getValues();
			mAttack = (initAttack + (int) sValues[0]);
			break;
		case 1:
			sValues = skills[skillID].getValues();
			mRecharge = (initRecharge + sValues[0]);
			break;
		}
	}
}
