/*
 * Hosts the game in one activity. registerScenes hands over every scene class, and
 * onCreateResources copies the stored settings into GameConfig's static fields before the base
 * onCreateResources runs. Scenes call back through IActivityListener and the public methods for
 * banners, store pages, sharing, reward walls and video ads, and banner work is posted to the UI
 * thread. Billing support is kept in isCanBuy, set by onBillingSupported. Each activity result
 * goes to billing first, then to the base class and the scene waiting on the network.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.pocketchange.android.PocketChange;
import com.ssa.VideoAd;
import com.zenvetix.andengine.WSWAndengineAnalyticsEmbeddedAdsActivity;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.billing3.BillingManager;
import com.zenvetix.billing3.IGooglePay;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.BannerAD;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DeviceToken;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.cyvenor.CyvenorUtils;
import com.zenvetix.en.gm.sanguo.defenderscreed.cyvenor.MyReceiver;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.INetWork;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleActivationScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleAddDefenderScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleEditDefenderScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleEmptyScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleGameOverScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleInfiniteGameOverScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleMoveUpLvScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattlePassScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattlePauseScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleUseGeneralsSkillScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.CardScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.FinishScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.IndexScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.LoadingScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.LogoScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.LogoTopScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.RankScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.SelectBattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.ShopChildScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.ShopScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.SoliderLvUpChildScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.SoliderLvUpScene;

import java.util.Arrays;

/**
 * The game's activity: registers the scenes, restores the saved settings into GameConfig at start,
 * and answers the scenes' calls for banners, market pages, sharing, purchases and the reward walls.
 */
public class EnemyAtTheGates_en extends WSWAndengineAnalyticsEmbeddedAdsActivity implements IActivityListener,
		IGooglePay {

	/**
	 * Ad unit id given to the banner helper in onPostCreate.
	 */
	private static final String ADMOB_UNIT_ID = "YOUR_ADMOB_UNIT_ID";
	/**
	 * Key given with this activity to BillingManager's init in onPostCreate; onDestroy undoes that
	 * init.
	 */
	private static final String BILLING_PUBLIC_KEY = "YOUR_BILLING_PUBLIC_KEY";

	/**
	 * Request code RankScene uses for the wireless settings.
	 */
	private static final int REQUEST_NETWORK_SETTINGS = 10;

	/**
	 * Made in onPostCreate; showAD and hideAD dereference it inside their UI-thread runnables, so
	 * they rely on onPostCreate having run.
	 */
	private BannerAD mBannerAD;
	/**
	 * The scene waiting for the network; it stays set until replaced, and onActivityResult tells
	 * it to check again after the wireless settings return.
	 */
	private INetWork mNetWorkScene;

	/**
	 * Whether in-app billing can be used; the gold packs are disabled while it is false.
	 */
	public boolean isCanBuy;

	@Override
	protected int getLayoutID() {
		// This layout must hold both the renderSurface view and the gameAds container that
		// onPostCreate looks up.
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.renderSurface;
	}

	@Override
	protected void onPostCreate() {
		// The banner sits in the gameAds layout; billing support comes back through
		// onBillingSupported.
		mBannerAD = new BannerAD(this, (RelativeLayout) findViewById(R.id.gameAds));
		mBannerAD.initAdMobAD(ADMOB_UNIT_ID);
		BillingManager.Instance.init(this, false, BILLING_PUBLIC_KEY);
	}

	@Override
	protected void onDestroy() {
		BillingManager.Instance.unInit();
		super.onDestroy();
	}

	@Override
	public boolean IsCanBuy() {
		return isCanBuy;
	}

	@Override
	public void onBillingSupported(boolean issupported) {
		isCanBuy = issupported;
	}

	@Override
	protected void onCreateResources() {
		// Runs first so GameConfig already holds the stored values while the base
		// onCreateResources runs.
		loadGameConfig();
		super.onCreateResources();
	}

	@Override
	protected void registerScenes() {
		registerScene(LoadingScene.class);
		registerScene(LogoTopScene.class);
		registerScene(LogoScene.class);
		registerScene(IndexScene.class);
		registerScene(CardScene.class);
		registerScene(SelectBattleScene.class);
		registerScene(ShopScene.class);
		// Child scenes are listed like the others: SceneManager builds a child by name only from
		// registered classes and throws IllegalArgumentException otherwise.
		registerScene(ShopChildScene.class);
		registerScene(SoliderLvUpScene.class);
		registerScene(SoliderLvUpChildScene.class);
		registerScene(RankScene.class);
		registerScene(BattleScene.class);
		registerScene(BattleEmptyScene.class);
		registerScene(BattleAddDefenderScene.class);
		registerScene(BattleEditDefenderScene.class);
		registerScene(BattleMoveUpLvScene.class);
		registerScene(BattlePauseScene.class);
		registerScene(BattleGameOverScene.class);
		registerScene(BattleInfiniteGameOverScene.class);
		registerScene(BattleActivationScene.class);
		registerScene(BattlePassScene.class);
		registerScene(BattleUseGeneralsSkillScene.class);
		registerScene(FinishScene.class);
	}

	/**
	 * Copies the saved settings and last choices into GameConfig; nothing else loads them.
	 */
	private void loadGameConfig() {
		// getAppConfig order: isPlaySound, isVibrate, isRuned, lastBattleID, lastCheckPointID,
		// lastGeneralsID, lastDifficulty, GoldCount, LvCount, ShowAD.
		int[] configValues = new AppConfigRule(this).getAppConfig();
		// Stored flags count as on only for 1; 0 or any other value reads as off.
		GameConfig.isPlaySound = configValues[0] == 1;
		GameConfig.isVibrate = configValues[1] == 1;
		GameConfig.mSelectBattleID = configValues[3];
		GameConfig.mSelectCheckPoint = configValues[4];
		GameConfig.mSelectGeneralsID = configValues[5];
		GameConfig.mSelectDifficulty = configValues[6];
		GameConfig.mGold = configValues[7];
		GameConfig.mLvCount = configValues[8];
		GameConfig.isShowAD = configValues[9] == 1;
		// Help ids still to show come from the battle data rather than from the app config array.
		GameConfig.mHelpIDs = new BattleRule(this).getNeedHelps();
		// 感恩节: from the device's day, as LogoScene sets isServerGivingDay from the server's
		GameConfig.isGivingDay = Arrays.asList(GameConfig.GIVING_DAYS).contains(DateTimeRule.GetLocalFormatTime());
		try {
			// If the lookup fails the error is logged and versionName keeps its prior value, null
			// on a fresh start.
			GameConfig.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			WSWLog.i("Error: versionName " + e.getMessage());
		}
	}

	@Override
	public void showAD(EnumBannerType type, final EnumBannerPosition position) {
		// With ads off no banner is shown, though hideAD still posts its hide.
		if (!GameConfig.isShowAD) {
			return;
		}
		// Views may only be changed on the UI thread, and scene code runs on the engine's update
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBannerAD.showAdMobAD(position);
			}
		});
	}

	@Override
	public void hideAD(EnumBannerType type) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBannerAD.hideAdMobAD();
			}
		});
	}

	@Override
	public void openMultiplayer() {
		// Each link method opens a URL held in a string resource through openUrl.
		openUrl(R.string.url_multiplayer);
	}

	@Override
	public void openReloaded() {
		openUrl(R.string.url_reloaded);
	}

	@Override
	public void shareGame() {
		// Plain-text share; the chooser title reuses the subject string.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
		startActivity(Intent.createChooser(intent, getString(R.string.share_subject)));
	}

	@Override
	public void showMoreGame() {
		openUrl(R.string.url_more_games);
	}

	@Override
	public void writeComment() {
		openUrl(R.string.url_comment);
	}

	@Override
	public void showShopPocketChange() {
		PocketChange.openShop(this);
	}

	@Override
	public void dayLoginPocketChange() {
		PocketChange.grantDailyLoginReward(this);
	}

	/**
	 * Opens the offer wall; its rewards reach the gold through MyReceiver.
	 */
	public void showGameWall(SceneBase pScene) {
		// The device token serves as the user id both for the wall and for the receiver that
		// credits its rewards.
		String userID = DeviceToken.getDeviceToken(this);
		// A failure to open the wall is only logged, so the calling scene carries on.
		try {
			CyvenorUtils.start(this, MyReceiver.getInstance(this, userID), userID, null, true, 0);
		} catch (Exception e) {
			WSWLog.i("Error: showGameWall " + e.getMessage());
		}
	}

	public void showVideoAD() {
		VideoAd.show(this);
	}

	public void setNetWorkScene(INetWork pNetWorkScene) {
		mNetWorkScene = pNetWorkScene;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Billing sees each result first; one it handles returns here, so the base class and the
		// network check never see it.
		if (BillingManager.Instance.handleActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Back from the wireless settings: the waiting scene checks the network again.
		if (requestCode == REQUEST_NETWORK_SETTINGS && mNetWorkScene != null) {
			mNetWorkScene.volidateNetWork();
		}
	}

	/**
	 * Opens the URL stored in the given string resource with any app that handles view intents; if
	 * none is installed, startActivity throws ActivityNotFoundException.
	 */
	private void openUrl(int urlID) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlID))));
	}
}
