/*
 * A drummer that deals no damage itself: it beats its drum on a fixed timer, and through
 * getAppandAttack it supplies a flat attack bonus whose size depends on the kind of Shu soldier
 * asking for it. initValue sets its stats and timer. onSoliderUpdate advances the timer each
 * frame, plays the drum sound and runs the attack animation, then returns to standing once the
 * last frame shows.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuAction;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import org.andengine.entity.Entity;

public class DrummerShuSolider extends BaseShuSolider {
	private float times;
	public static final int RANGE_VALUE = 1;

	public DrummerShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSoliderType.SHUDrummer);
		skills = new SkillInfo[] { new SkillInfo(0, EnumShuAction.Now, new float[][] { { 15 }, { 20 }, { 30 } }),// 挑逗:四周步兵+攻击
				new SkillInfo(1, EnumShuAction.Now, new float[][] { { 4 }, { 5 }, { 6 } }),// 巨弩:四周弓兵+攻击
				new SkillInfo(2, EnumShuAction.Now, new float[][] { { 5 }, { 10 }, { 15 } }),// 寂静:四周农民+攻击
		};
	}

	/**
	 * The bonus depends on the asking soldier's type: farmers use skill 2; archers, wizards and
	 * catapults use skill 1; infantry, knights and heavy armor use skill 0. When that skill is
	 * held and isCanSkill is set, the skill's first value is used; otherwise the bonus is 1, 2 or
	 * 5. Any other type, such as another drummer, gets 0.
	 */
	public int getAppandAttack(BaseShuSolider soliderInfo) {
		int mAttack = 0;
		switch (soliderInfo.mEnumShuSoliderType) {
		case SHUFarmer:
			if (hsSkill.containsKey(2) && isCanSkill) {
				mAttack = (int) hsSkill.get(2).getValues()[0];
			} else {
				mAttack = 1;
			}
			break;
		case SHUArcher:
		case SHUWizard:
		case SHUCatapult:
			if (hsSkill.containsKey(1) && isCanSkill) {
				mAttack = (int) hsSkill.get(1).getValues()[0];
			} else {
				mAttack = 2;
			}
			break;
		case SHUInfantry:
		case SHUKnight:
		case SHUHeavyArmor:
			if (hsSkill.containsKey(0) && isCanSkill) {
				mAttack = (int) hsSkill.get(0).getValues()[0];
			} else {
				mAttack = 5;
			}
			break;
		}
		return mAttack;
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);
		initHp = 225;
		initMinAttack = 0;
		initMaxAttack = 0;
		initRecharge = 5.0f;
		initRange = 1;
		generalsSkillToInit();
		mHp = initHp;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;
		mAttack = initAttack;
		times = 0;
		changeToAction(EnumShuSoliderActionType.stay);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		if (mActionType == EnumShuSoliderActionType.attack) {
			if (mAnimatedSprite.getCurrentTileIndex() == (mAnimatedSprite.getTileCount() - 1)) {
				changeToAction(EnumShuSoliderActionType.stay);
			}
		}
		times += secondsElapsed;
		// With mRecharge at 5, the drum sounds once every 5 seconds of updates, and the counter
		// restarts at 0 each time. While dead the counter keeps growing but never fires.
		if (mRecharge <= times && isLive()) {
			times = 0;
			SoundManager.play("Drumming");
			changeToAction(EnumShuSoliderActionType.attack);
		}

	}
}
