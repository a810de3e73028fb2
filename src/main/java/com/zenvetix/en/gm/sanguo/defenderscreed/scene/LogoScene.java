/*
 * Runs the main menu. onStart looks up the layout entities, restores the sound and vibration
 * settings and starts a background thread that fetches the server date. onUpdate then plays a
 * timed intro: the background fades in, the enemy and gate images slide in, an escape animation
 * plays and the menu buttons appear. Until the intro ends, isEnd stays false, so button events and
 * the back key do nothing. After it ends, the daily card check runs and a bottom banner is shown,
 * and onEvent maps each button name to a scene change, an activity callback or a settings toggle
 * stored through AppConfigRule.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.opengl.GLES20;
import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.WSWAndengineAnalyticsEmbeddedAdsActivity;
import com.zenvetix.andengine.audio.AudioManager;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.PushButton;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.hardware.VibratorManager;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.NetRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.CardRule;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.modifier.IModifier;

public class LogoScene extends SceneBase {

	public LogoScene() {
		super(false);
	}

	Image bg;

	PushButton btnSound;
	PushButton btnV;
	Button btnNormal;
	Button btnHard;
	Button btnShare;
	Button btnMore;
	Button btnSurvival;
	Button btnMultiplayer;
	Button btnReloaded;
	Button btnRank;
	Text txt_Food;
	Image imgEnemy;
	Image imgGates;
	Image imgAboutUS;

	/**
	 * Becomes true about 4.2 s into the intro; onEvent and onPressBack only act once it is set,
	 * and onStart resets it to false.
	 */
	boolean isEnd = false;

	boolean isHardUnLock;
	boolean isSurvivalUnLock;

	/**
	 * Intro clock. onStart sets it to 0, the first onUpdate jumps it to 6.5 as a "started" marker,
	 * and every later threshold is written as 6.5 plus an offset in seconds.
	 */
	float runTimes;

	AnimatedSprite stayAnimatedSprite;
	AnimatedSprite escapeAnimatedSprite;
	/**
	 * True when the "big_stay" animated sprite could be created; every use of the stay and escape
	 * sprites is guarded by this flag.
	 */
	boolean isNoLoadAssassin;
	
	/**
	 * Set true in onStart and set false once the quit dialog is requested in onPressBack.
	 */
	boolean isShowFinishAD;
	public static final EnumBannerType mADType = EnumBannerType.AdMob;
	
	/**
	 * Fades each given entity from fully transparent to opaque over 0.3 s; used when the menu
	 * appears.
	 */
	void addEntityAlpha(Entity... infos) {
		for (Entity info : infos) {
			AlphaModifier mALAlphaModifier = new AlphaModifier(0.3f, 0.0f, 1.0f);
			info.registerEntityModifier(mALAlphaModifier);
		}
	}

	@Override
	public void onEvent(String event)
	{

		// Events that arrive during the intro, before isEnd, are dropped, and so is the call to
		// the base handler.
		if (isEnd)
		{
			// 难度选择
			if (event.equals("btnEasy"))
			{
				//选择简单模式
				GameConfig.isInfiniteWave = false;
				// Difficulty 0 with a finite wave list; SelectBattleScene is opened after these
				// static settings are written.
				GameConfig.mSelectDifficulty=0;
				transitScene(SelectBattleScene.class);
			}
			else if (event.equals("btnHard"))
			{
				//选择困难模式
				GameConfig.isInfiniteWave = false;
				GameConfig.mSelectDifficulty=1;
				transitScene(SelectBattleScene.class);
			}
			else if (event.equals("btnSurvival")) {
				// Survival goes through the shop straight to battle 1, checkpoint 2, with infinite
				// waves; when it is locked, only a toast is shown.
				if (isSurvivalUnLock) {
					GameConfig.mSelectDifficulty=0;
					GameConfig.mSelectBattleID = 1;
					GameConfig.mSelectCheckPoint =2;
					GameConfig.isInfiniteWave = true;
					transitScene(ShopScene.class);
				} else {
					// Toasts are Android UI objects and must be shown from the UI thread, so the
					// call is posted there.
					WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(WSWAndEngineActivity.getInstance(), WSWAndEngineActivity.getInstance()
									.getString(R.string.survivalTitle), Toast.LENGTH_LONG).show();
						}
					});
				}
			} else if (event.equals("btnMultiplayer")) {
				// These two activity callbacks are also posted to the UI thread, unlike share,
				// more and comment below.
				WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						((IActivityListener) WSWAndEngineActivity.getInstance()).openMultiplayer();
					}
				});
			} else if (event.equals("btnReloaded")) {
				WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						((IActivityListener) WSWAndEngineActivity.getInstance()).openReloaded();
					}
				});
			} else if (event.equals("OnRank")) {
				GameConfig.infiniteIndex = 0;
				transitScene(RankScene.class);
			} else if (event.equals("OnShare")) {
				((IActivityListener) WSWAndEngineActivity.getInstance()).shareGame();
			} else if (event.equals("OnMore")) {
				((IActivityListener) WSWAndEngineActivity.getInstance()).showMoreGame();
				
			} else if (event.equals("OnMessage")) {
				((IActivityListener) WSWAndEngineActivity.getInstance()).writeComment();
			} else if (event.equals("OnAbout")) {
			} else if (event.equals("OnSound")) {
				// 更改音效设置
				GameConfig.isPlaySound = GameConfig.isPlaySound ? false : true;
				// The toggled value is stored under "isPlaySound" and applied to AudioManager at
				// once; onStart reads it back as configValues[0].
				AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
				mAppConfigRule.changeState("isPlaySound", GameConfig.isPlaySound);
				AudioManager.enable(GameConfig.isPlaySound);
			} else if (event.equals("OnShake")) {
				// 更改震动设置
				GameConfig.isVibrate = GameConfig.isVibrate ? false : true;
				// Same pattern for vibration, read back as configValues[1] in onStart.
				AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
				mAppConfigRule.changeState("isVibrate", GameConfig.isVibrate);
				VibratorManager.enable(GameConfig.isVibrate);
				
			}else if (event.equals("OnPCshop")){
				((IActivityListener)WSWAndEngineActivity.getInstance()).showShopPocketChange();
			}
			
		
			// Once the intro is over, every event, handled or not, is also passed to the base
			// scene.
			super.onEvent(event);
		}

	}

	@Override
	public boolean onPressBack() {
		// Back is always consumed. During the intro it does nothing; afterwards it asks the player
		// to confirm quitting, in Chinese or English depending on the device language.
		if (isEnd) {
			if (!WSWAndEngineActivity.isLanguageZH()) {
				WSWAndengineAnalyticsEmbeddedAdsActivity.showQuitGame("Quit Game", "Would you like to quit \"Defenders' Creed\" ?",
						"Yes", "No");
			} else {
				WSWAndengineAnalyticsEmbeddedAdsActivity.showQuitGame("退出遊戲", "暫時離開\u00a0\"守衛者信條\" ?",
						"是", "否");
			}
			isShowFinishAD=false;
		}
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		isShowFinishAD=true;
		// When isGivingDay is set, a "givingDaybgCard" sprite is attached under the background
		// entity.
		if (GameConfig.isGivingDay) {
			this.getEntityManager().getEntity("bg").getEntity()
					.attachChild(WSWEntity.createSprite(this, 0, 0, "givingDaybgCard"));
		}

		runTimes = 0;
		isEnd = false;

		// 读取音效设置
		AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
		int[] configValues = mAppConfigRule.getAppConfig();
		// A stored value of 1 means enabled; any other value means disabled.
		GameConfig.isPlaySound = configValues[0] == 1 ? true : false;
		GameConfig.isVibrate = configValues[1] == 1 ? true : false;
		AudioManager.enable(GameConfig.isPlaySound);
		VibratorManager.enable(GameConfig.isVibrate);

		imgEnemy = (Image) getEntityManager().getEntity("imgEnemy");
		imgGates = (Image) getEntityManager().getEntity("imgGates");
		imgAboutUS = (Image) getEntityManager().getEntity("imgAboutUS");
		bg = (Image) getEntityManager().getEntity("bg");
		// Alpha blending with alpha 0 hides the background until the first onUpdate fades it in
		// over 1.5 s.
		bg.getEntity().setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		bg.getEntity().setAlpha(0.0f);

		btnSound = (PushButton) getEntityManager().getEntity("btn_sound");
		btnV = (PushButton) getEntityManager().getEntity("btn_shake");

		btnNormal = (Button) getEntityManager().getEntity("btnEasy");
		btnHard = (Button) getEntityManager().getEntity("btnHard");
		// Hard stays disabled through the intro; the menu reveal enables it only if isHardUnLock
		// is true.
		btnHard.setDisable(true);
		isHardUnLock = new BattleRule(WSWAndEngineActivity.getInstance()).isHardUnLock();

		btnShare = (Button) getEntityManager().getEntity("btnShare");
		btnMore = (Button) getEntityManager().getEntity("btnMore");

		btnSurvival = (Button) getEntityManager().getEntity("btnSurvival");
		btnMultiplayer = (Button) getEntityManager().getEntity("btnMultiplayer");
		btnReloaded = (Button) getEntityManager().getEntity("btnReloaded");

		BattleRule mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
		isSurvivalUnLock = mBattleRule.isStartInfinite();
		// A locked survival button stays clickable but is tinted to 30 % grey; onEvent then
		// answers with the toast.
		if (!isSurvivalUnLock) {
			btnSurvival.getEntity().setColor(0.3f, 0.3f, 0.3f);
		}

		btnRank = (Button) getEntityManager().getEntity("btnRank");
		txt_Food = (Text) getEntityManager().getEntity("txt_Food");
		txt_Food.setText(GameConfig.versionName);
		
		// If "big_stay" cannot be created (null), both intro animations are skipped for this run.
		stayAnimatedSprite = WSWEntity.createAnimatedSprite(this, 554, 20, "big_stay");
		if (stayAnimatedSprite != null) {
			isNoLoadAssassin = true;
		} else {
			isNoLoadAssassin = false;
		}

		Entity layerStay = getEntityManager().getEntity("layerStay").getEntity();
		if (isNoLoadAssassin) {
			stayAnimatedSprite.setVisible(false);

			escapeAnimatedSprite = WSWEntity.createAnimatedSprite(this, 554, 20, "big_Escape");
			escapeAnimatedSprite.setVisible(false);

			// Both sprites share position (554, 20) in layerStay, and onUpdate switches their
			// visibility during the intro.
			layerStay.attachChild(stayAnimatedSprite);
			layerStay.attachChild(escapeAnimatedSprite);
		}

		WSWLog.i("刺客入场！！");

		// 根据配置设置音效
		PushButton btnSound = (PushButton) this.mEntityManager.getEntity("btn_sound");
		// A pushed button shows the setting as off, so the pushed state is the inverse of the
		// flag.
		btnSound.setPushed(GameConfig.isPlaySound ? false : true);
		PushButton btnVirbrate = (PushButton) this.mEntityManager.getEntity("btn_shake");
		btnVirbrate.setPushed(GameConfig.isVibrate ? false : true);

		// The server date is a network call, so it runs on its own thread; the result lands in
		// static GameConfig fields that onUpdate reads at the end of the intro.
		new Thread() {
			@Override
			public void run() {
				try {
					if (NetRule.VolidateConnectInternetState()) {
						try {
							String servicePath = NetRule.GetServicePath();
							WSWLog.i("获取服务器时间");
							String serviceDate = NetRule.GetServiceData(servicePath);
							WSWLog.i("获取服务器时间 : " + serviceDate);
							GameConfig.serverDate = serviceDate;
							
							
							String dayTime = GameConfig.serverDate;
							// serverDate is compared by exact string against each GIVING_DAYS
							// entry; a match sets isServerGivingDay, which is not cleared here.
							for(String dayOperator:GameConfig.GIVING_DAYS){
								if (dayOperator.equals(dayTime)) {
									WSWLog.i("服务器 感恩节期间！！！");
									GameConfig.isServerGivingDay = true;
								}
							}
							
						} catch (Exception exp) {
							WSWLog.i(new StringBuilder("获取服务器时间失败 ").append("Error:").append(exp.getMessage())
									.toString());
							// On failure serverDate becomes null, so the daily card is not offered
							// when the intro ends.
							GameConfig.serverDate = null;
						}
					}
				} catch (Exception e) {
					WSWLog.i(new StringBuilder(this.getClass().getSimpleName()).append(".onCreate")
							.append(" load date error :").append(e.getMessage()).toString());
				}
			}
		}.start();
		
		// The Chinese layout moves the title art, version text and mode buttons; the stay and
		// escape sprites move from y 20 to 56.
		if (WSWAndEngineActivity.isLanguageZH()) {
			imgEnemy.getEntity().setPosition(76, 33);
			imgGates.getEntity().setPosition(430, 87);
			txt_Food.getEntity().setPosition(663, 197);

			if (isNoLoadAssassin) {
				stayAnimatedSprite.setPosition(554, 56);
				escapeAnimatedSprite.setPosition(554, 56);
			}

			btnNormal.getEntity().setPosition(96, 309);
			btnHard.getEntity().setPosition(241, 309);
			btnSurvival.getEntity().setPosition(385, 309);
			btnMultiplayer.getEntity().setPosition(530, 212);
			btnReloaded.getEntity().setPosition(530, 292);
		}
		
		if (GameConfig.isShowAD) {
			getScene().registerEntityModifier(new DelayModifier(0.1f, mIEntityModifierListener));
		}
		
	}

	
	@Override
	public void onStop() {
		// Hides the banner that was shown when the intro ended.
		super.onStop();
		 ((IActivityListener) WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}
	
	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);

		// Only the first update after onStart sees 0. It starts the music and the 1.5 s background
		// fade, and moves the clock to 6.5.
		if (runTimes == 0) {
			// 播放背景音乐
			MusicManager.play("logoBg");
			runTimes = 6.5f;

			bg.getEntity().registerEntityModifier(new AlphaModifier(1.5f, 0.0f, 1.0f));
		}
		runTimes += secondsElapsed;

		// Branches are tested from the latest threshold down, so each frame runs only one stage.
		// Example: with 0.0167 s frames, runTimes is 6.5167 after the first frame and passes 10.7
		// at about the 252nd frame, which sets isEnd.
		if (runTimes > 6.5f + 4.2f && !isEnd) {
			isEnd = true;
			WSWLog.i("判断是否显示每日奖励");
			CardRule mCardRule = new CardRule(WSWAndEngineActivity.getInstance());
			// With no server date the card is never offered. Otherwise CardRule decides from the
			// server-formatted time, and CardScene opens only if uses remain.
			if (GameConfig.serverDate == null) {
				GameConfig.isCanUseCard = false;
			} else {
				GameConfig.isCanUseCard = mCardRule.isCanUseCard(DateTimeRule.GetServerFormatTime());
			}
			if (GameConfig.isCanUseCard && mCardRule.getUseCount() > 0) {
				showChildScene("CardScene");
			}
			
			((IActivityListener)WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.BOTTOM);
		} else if ((!txt_Food.getEntity().isVisible()) && (runTimes > 6.5f + 3.6f)) {
			
			// This branch runs once, on the first frame past 3.6 s, because showing txt_Food makes
			// its guard false. The stay animation starts here only if that frame is already past
			// 3.7 s.
			if (runTimes > 6.5f + 3.7f && isNoLoadAssassin) {
				if (!stayAnimatedSprite.isVisible()) {
					stayAnimatedSprite.setVisible(true);
					stayAnimatedSprite.animate(100);
				}
				
			}
			
			imgEnemy.show();
			imgGates.show();
			txt_Food.show();

			btnSound.show();
			btnV.show();

			btnNormal.show();
			btnHard.show();

			btnShare.show();
			btnMore.show();
			imgAboutUS.show();
			btnSurvival.show();
			btnMultiplayer.show();
			btnReloaded.show();
			btnRank.show();
			
			// Hard is enabled now if unlocked, and the survival lock is read again so the grey
			// tint matches current progress.
			btnHard.setDisable(!isHardUnLock);

			BattleRule mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
			isSurvivalUnLock = mBattleRule.isStartInfinite();
			if (!isSurvivalUnLock) {
				btnSurvival.getEntity().setColor(0.3f, 0.3f, 0.3f);
			}

			// Only these nine entities get the 0.3 s fade-in; the other shown entities appear at
			// full opacity.
			addEntityAlpha(btnSound.getEntity(), btnV.getEntity(), btnNormal.getEntity(), btnHard.getEntity(),
					btnSurvival.getEntity(), btnRank.getEntity(), btnShare.getEntity(), btnMore.getEntity(),
					imgAboutUS.getEntity());
		} else if (runTimes > 6.5f + 3.7f) {
			// From 3.7 s on, if the escape animation is still visible it is hidden, and the
			// looping stay animation starts at 100 ms per frame.
			if (isNoLoadAssassin) {
				if (escapeAnimatedSprite.isVisible()) {
					escapeAnimatedSprite.setVisible(false);
					stayAnimatedSprite.setVisible(true);
					stayAnimatedSprite.animate(100);
				}
			}
		} else if (runTimes > 6.5f + 2.2f) {
			// Between 2.2 s and 3.6 s the escape animation is made visible once and played in
			// reverse through WSWEntity.animateReverse.
			imgGates.show();
			if (isNoLoadAssassin) {
				if (!escapeAnimatedSprite.isVisible()) {
					escapeAnimatedSprite.setVisible(true);
					WSWEntity.animateReverse(escapeAnimatedSprite);
				}
			}
		} else if ((!imgGates.getEntity().isVisible()) && (runTimes > 6.5f + 1.7f)) {
			// Runs once past 1.7 s. The gates fade in over 0.5 s while sliding from x 800 to their
			// current x. After a 0.5 s delay they hold 10 px left, then 10 px right, then at x,
			// for 0.1 s each, as a shake.
			imgGates.show();

			AlphaModifier mAlphaModifier = new AlphaModifier(0.5f, 0.0f, 1.0f);
			imgGates.getEntity().registerEntityModifier(mAlphaModifier);

			MoveXModifier mModifier = new MoveXModifier(0.5f, 800, imgGates.getEntity().getX());
			imgGates.getEntity().registerEntityModifier(mModifier);

			MoveXModifier mModifier1 = new MoveXModifier(0.1f, imgGates.getEntity().getX() - 10, imgGates.getEntity()
					.getX() - 10);
			MoveXModifier mModifier2 = new MoveXModifier(0.1f, imgGates.getEntity().getX() + 10, imgGates.getEntity()
					.getX() + 10);
			MoveXModifier mModifier3 = new MoveXModifier(0.1f, imgGates.getEntity().getX(), imgGates.getEntity().getX());
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(new DelayModifier(0.5f),
					mModifier1, mModifier2, mModifier3);
			imgGates.getEntity().registerEntityModifier(mSequenceEntityModifier);

		} else if ((!imgEnemy.getEntity().isVisible()) && (runTimes > 6.5f + 1.0f)) {
			// Runs once past 1.0 s: the enemy image slides from x -288 to its initial x over 0.4
			// s.
			imgEnemy.show();

			MoveXModifier mModifier = new MoveXModifier(0.4f, -288, imgEnemy.getEntity().getInitialX());
			imgEnemy.getEntity().registerEntityModifier(mModifier);
		}
	}

	/**
	 * Listener for the 0.1 s delay that onStart registers when isShowAD is set; both callbacks are
	 * empty.
	 */
	IEntityModifier.IEntityModifierListener mIEntityModifierListener = new IEntityModifier.IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		}
	};

}
