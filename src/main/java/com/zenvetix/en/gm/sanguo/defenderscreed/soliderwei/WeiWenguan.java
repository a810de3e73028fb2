/*
 * Controls the Wenguan boss. initValue sets its stats from a per-ID table and fixes the soldier
 * IDs it may summon. When infinite-wave mode is on, it registers the boss with the scene and
 * overrides HP, speed and attack from InfiniteWaveConfig. On every update onSoliderUpdate keeps
 * two timers; each time the skill timer reaches PLAY_SKILL_TIME it either summons soldiers or
 * triggers the scene's full-screen fire. On the damage frame of its attack animation it takes a
 * WeiWenguanFire from the scene pool and launches it along its row.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.InfiniteWaveConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuChildPoolType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import java.util.HashMap;

import org.andengine.entity.Entity;

/**
 * 文官Boss：定时随机召唤魏兵或释放全屏火球，攻击时发射火球
 */
public class WeiWenguan extends BaseWeiSolider {
	/**
	 * Total time alive, returned by getRunTimes; runTimes is the skill timer, which resets.
	 */
	private float mRunTimes; //时间
	// 每ＸＸＸＸ秒会发动
	public static final int PLAY_SKILL_TIME = 10;
	float runTimes;
	/**
	 * Grows by one on each summon, so the first summon brings 1 soldier, the second 2, the third
	 * 3. It returns to 0 only in initValue.
	 */
	int appandCount;
	/**
	 * Set per boss ID in initValue.
	 */
	public float runePresent;
	/**
	 * Summon roster taken from getSendSoliderID; it is indexed at random in onSoliderUpdate.
	 */
	int[] mSelectSolider;

	public WeiWenguan(BattleScene pScene, EnumWeiSoliderType pEnumType) {
		super(pScene, pEnumType);
	}

	/**
	 * The roster widens as the boss ID rises, from a single type at 2000 to three types at 2005 to
	 * 2007. An ID outside 2000 to 2007 returns null.
	 */
	public static int[] getSendSoliderID(int mID) {
		// 文官出兵顺利分配 出兵库
		int[] mCacheWeis = null;
		switch (mID) {
		case 2000:
			mCacheWeis = new int[] { 1 };
			break;
		case 2001:
			mCacheWeis = new int[] { 10 };
			break;
		case 2002:
			mCacheWeis = new int[] { 20 };
			break;
		case 2003:
			mCacheWeis = new int[] { 1, 10 };
			break;
		case 2004:
			mCacheWeis = new int[] { 1, 20 };
			break;
		case 2005:
			mCacheWeis = new int[] { 1, 10, 20 };
			break;
		case 2006:
			mCacheWeis = new int[] { 1, 10, 20 };
			break;
		case 2007:
			mCacheWeis = new int[] { 1, 10, 20 };
			break;
		}
		return mCacheWeis;
	}

	@Override
	public float getRunTimes() {
		return mRunTimes;
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int mId) {
		super.initValue(eParent, rowIndex, mId);
		mHaveSkills = new HashMap<>();
		runTimes = 0;
		mRunTimes = 0;
		appandCount = 0;
		// These defaults remain only for IDs that the switch below does not match.
		initMinAttack = 150;
		initMaxAttack = 200;
		initRecharge = 2.5f;
		initRange = 4.5f;
		initCriticalPoint = 0;
		initWalkSpeed = 0.75f;
		this.initHp = WeiWenguan.mHSBloods.get(mId);

		if (GameConfig.isInfiniteWave) {
			// Registers this boss on the scene before its stats are computed.
			mBattleScene.isWeiWarrior = true;
			mBattleScene.mWeiWarriorBoss = this;
		}

		switch (mId) {
		case 2000:
			initMinAttack = 110;
			initMaxAttack = 120;
			this.runePresent = 0.12f;
			break;
		case 2001:
			initMinAttack = 120;
			initMaxAttack = 130;
			this.runePresent = 0.16f;
			break;
		case 2002:
			initMinAttack = 130;
			initMaxAttack = 140;
			this.runePresent = 0.20f;
			break;
		case 2003:
			initMinAttack = 140;
			initMaxAttack = 150;
			this.runePresent = 0.24f;
			break;
		case 2004:
			initMinAttack = 150;
			initMaxAttack = 170;
			this.runePresent = 0.22f;
			break;
		case 2005:
			initMinAttack = 170;
			initMaxAttack = 190;
			this.runePresent = 0.26f;
			break;
		case 2006:
			initMinAttack = 190;
			initMaxAttack = 210;
			this.runePresent = 0.30f;
			break;
		case 2007:
			initMinAttack = 210;
			initMaxAttack = 230;
			this.runePresent = 0.34f;
			break;
		}

		// 选择可召唤的兵种
		mSelectSolider = getSendSoliderID(initID);

		generalsSkillToInit();

		this.mHp = this.initHp;
		mWalkSpeed = this.initWalkSpeed;
		this.initAttack = getRandomAttack();
		this.mRecharge = this.initRecharge;
		this.mAttack = this.initAttack;

		// 无尽模式Boss强化
		if (GameConfig.isInfiniteWave) {
			int wave = mBattleScene.getWaveIndex();
			initHp = InfiniteWaveConfig.getBossHP(wave);
			initWalkSpeed = InfiniteWaveConfig.getBossWalkSpeed(wave);

			mHp = this.initHp;
			mWalkSpeed = this.initWalkSpeed;
			// The infinite-wave attack replaces the getRandomAttack result taken above.
			this.initAttack = InfiniteWaveConfig.getBossAttack(wave);
			this.mRecharge = this.initRecharge;
			this.mAttack = this.initAttack;

		}
		hardExtend();

		changeToAction(EnumWeiSoliderActionType.Walk);
		WSWLog.iWei("文官Boos来啦...");
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		this.mRunTimes += secondsElapsed;
		this.runTimes = this.runTimes + secondsElapsed;
		// The skill timer counts update time while the boss lives; any overshoot past 10 seconds
		// is discarded when it resets.
		if (this.runTimes >= PLAY_SKILL_TIME && isLive()
				&& this.mActionType != EnumWeiSoliderActionType.Dead) {
			// 尝试发动召唤兵
			if (GameConfig.mSelectCheckPoint == 4) {
				// 关卡4时只随机召唤一个小兵
				WSWLog.iWei("召唤小兵");
				BaseWeiSolider mWeiInfo = this.mBattleScene.addWeiSolider(
						WSWRandomUtil.getInteger(0, 4),
						this.mSelectSolider[WSWRandomUtil.getInteger(0,
								this.mSelectSolider.length - 1)], 0);
				if (mWeiInfo != null) {
					mWeiInfo.showWenGuanPic();
				}
			} else {
				// 随机发动 技能[召唤魏兵 或 释放全屏火球]
				if (WSWRandomUtil.getInteger(1, 100) <= 50) {

					// Incremented before the loop, so the growing count includes the current
					// summon.
					this.appandCount++; 
					for (int i = 0; i < this.appandCount; i++) {
						int sendSoliderID = this.mSelectSolider[WSWRandomUtil
								.getInteger(0, this.mSelectSolider.length - 1)];
						WSWLog.iWei("文官召唤小兵 :" + sendSoliderID);
						BaseWeiSolider mWeiInfo = this.mBattleScene
								.addWeiSolider(
										WSWRandomUtil.getInteger(0, 4),
										sendSoliderID, 0);
						// A null result means no soldier was added, so no portrait is shown.
						if (mWeiInfo != null) {
							mWeiInfo.showWenGuanPic();
						}
					}
				} else { 
					this.mBattleScene.fireFullScreen(); 
				}
			}

			// Resetting here and switching to stay means the next skill waits another full
			// PLAY_SKILL_TIME.
			this.runTimes = 0;
			changeToAction(EnumWeiSoliderActionType.stay);
		}

		// 攻击一下
		if (mActionType == EnumWeiSoliderActionType.Attack) {
			// The isAttack flag keeps one fireball per attack while the damage frame stays on
			// screen across several updates. A fireball also needs at least one target in lstShus.
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex // 动作帧
					&& !this.isAttack && this.lstShus.size() > 0) {
				SoundManager.play("FireRock");
				WSWLog.iWei("文官释放火球");
				WeiWenguanFire mWeiWenguanFire = (WeiWenguanFire) this.mBattleScene.mPoolShuChild
						.obtainPoolItem(EnumShuChildPoolType.WenguanFire
								.getPoolType());
				// Added to the scene update list before initValue attaches it to this boss's row
				// layer.
				this.mBattleScene.lstISceneOnUpdate.add(mWeiWenguanFire);
				mWeiWenguanFire.initValue(
						this,
						this.mBattleScene.getEntityManager()
								.getEntity("layerRow" + this.rowIndex).getEntity(),
						this.mAttack, this.rowIndex);
				this.isAttack = true;
				this.mAttackUpdateTimes = 0;
			} else if (!this.mAnimatedSprite.isAnimationRunning()) {
				// 动画执行完毕
				if (this.lstShus.size() == 0 || this.lstShus.get(0) == null
						|| !this.lstShus.get(0).isLive()) {
					// 清理掉
					this.isAttack = false;
					this.mAttackUpdateTimes = 0;
					changeToAction(EnumWeiSoliderActionType.Walk);
				} else {
					changeToAction(EnumWeiSoliderActionType.stay);
				}
			}
		}
	}

}
