/*
 * Sets up the Wei general boss and runs its melee attack. The constructor moves the Attack sprite
 * 15 to the left. initValue registers this unit on the scene as the boss. It sets attack and rune
 * drop chance for ids 1000 to 1007, always grants skills 21, 22 and 23, and in infinite-wave mode
 * replaces HP, walk speed and attack with values for the current wave. onSoliderUpdate adds up
 * elapsed time and deals one hit per swing to the first Shu target.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.InfiniteWaveConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import java.util.HashMap;

import org.andengine.entity.Entity;

/**
 * 魏武将Boss
 */
public class WeiWarrior extends BaseWeiSolider
{
	/**
	 * Set only for ids 1000 to 1007; any other id leaves the current value.
	 */
	public float runePresent;// 符文掉落机率
	public WeiWarrior(BattleScene mBaseBattle, EnumWeiSolider.EnumWeiSoliderType mEnumWeiSoliderType)
	{
		super(mBaseBattle, mEnumWeiSoliderType);
		// Fixed left shift of the Attack action's sprite, done once per object, in the
		// constructor.
		float x = hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Attack).getX();
		float y = hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Attack).getY();
		hsAction.get(EnumWeiSolider.EnumWeiSoliderActionType.Attack).setPosition(x - 15, y);
	}
	
	/**
	 * Seconds since the last initValue, reset there and added up in onSoliderUpdate.
	 */
	private float mRunTimes;
	
	@Override
	public float getRunTimes() {
		return mRunTimes;
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int mId)
	{
		super.initValue(eParent, rowIndex, mId);
		mHaveSkills = new HashMap<Integer, SkillWeiInfo>();
		
		// The scene keeps one boss reference, so a later boss replaces this one.
		mBattleScene.isWeiWarrior = true;
		mBattleScene.mWeiWarriorBoss = this;

		initMinAttack = 220;
		initMaxAttack = 280;
		initRecharge = 1.5f;
		initRange = 1f;
		initCriticalPoint = 0;
		// Default walk speed 0.75; only id 1000 lowers it to 0.5.
		initWalkSpeed = 1f * 0.75f;
		initHp = mHSBloods.get(mId);
		switch (mId)
		{
		case 1000:
			runePresent = 0.10f;
			initMinAttack = 110;
			initMaxAttack = 130;
			initWalkSpeed = 1f * 0.5f;
			break;
		case 1001:
			initMinAttack = 120;
			initMaxAttack = 140;
			runePresent = 0.14f;
			break;
		case 1002:
			initMinAttack = 130;
			initMaxAttack = 150;
			runePresent = 0.18f;
			break;
		case 1003:
			initMinAttack = 140;
			initMaxAttack = 160;
			runePresent = 0.22f;
			break;
		case 1004:
			initMinAttack = 150;
			initMaxAttack = 170;
			runePresent = 0.20f;
			break;
		case 1005:
			initMinAttack = 170;
			initMaxAttack = 200;
			runePresent = 0.24f;
			break;
		case 1006:
			initMinAttack = 190;
			initMaxAttack = 230;
			runePresent = 0.28f;
			break;
		case 1007:
			initMinAttack = 210;
			initMaxAttack = 260;
			runePresent = 0.32f;
			break;
		}

		// Added after the switch, so every id gets the three skills.
		mHaveSkills.put(21, mHSSkills.get(21));
		mHaveSkills.put(22, mHSSkills.get(22));
		mHaveSkills.put(23, mHSSkills.get(23));
		generalsSkillToInit();

		mHp = initHp;
		mWalkSpeed = initWalkSpeed;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mAttack = initAttack;

		// 无限波模式下按波数重新设置属性
		if (GameConfig.isInfiniteWave)
		{
			// Runs after normal setup, so the wave config replaces table HP, walk speed and the
			// random attack; recharge stays at initRecharge, 1.5.
			int wave = mBattleScene.getWaveIndex();
			initHp = InfiniteWaveConfig.getBossHP(wave);
			initWalkSpeed = InfiniteWaveConfig.getBossWalkSpeed(wave);

			mHp = initHp;
			mWalkSpeed = initWalkSpeed;
			initAttack = InfiniteWaveConfig.getBossAttack(wave);
			mRecharge = initRecharge;
			mAttack = initAttack;
		}
		hardExtend();
		changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
		// The sprite is flipped and its colour and alpha reset to full on each initValue.
		getActiveAnimatedSprite().setFlippedHorizontal(true);
		getActiveAnimatedSprite().setColor(1, 1, 1);
		getActiveAnimatedSprite().setAlpha(1);
		WSWLog.iWei("武将Boos来啦...");
		
		// Reset last, so time counting starts with the Walk action.
		mRunTimes = 0;
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed)
	{
		super.onSoliderUpdate(secondsElapsed);

		// Counted in every action state, not only while walking.
		mRunTimes += secondsElapsed;
		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Attack)
		{
			// The extra lstShus check means that with no target the hurt frame is skipped; the
			// animation ends and the check below turns the boss back to Walk.
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex && !isAttack
					&& lstShus.size() > 0)
			{
				SoundManager.play( "ShortAttack");
				// 攻击敌方单位
				if (lstShus.size() > 0 && lstShus.get(0) != null)
				{
					lstShus.get(0).underAttack(mAttack,this);
				}
				isAttack = true;
				mAttackUpdateTimes = 0;
			}
			else if (!mAnimatedSprite.isAnimationRunning())
			{
				// A live target keeps the boss in stay for the next swing; otherwise isAttack is
				// cleared and it walks on.
				if (lstShus.size() != 0 && lstShus.get(0) != null
						&& lstShus.get(0).isLive())
				{
					changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
				}
				else
				{
					isAttack = false;
					mAttackUpdateTimes = 0;
					changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
				}
			}
		}
	}
}
