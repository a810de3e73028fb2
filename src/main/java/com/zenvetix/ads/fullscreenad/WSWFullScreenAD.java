/*
 * Shows full-screen ads from several ad networks through one shared instance, choosing the ad by
 * game location. initAD must run first: it stores the activity used for network checks and
 * display, starts each listed network, and keeps the Chartboost handle. configSceneAD maps each
 * location to its config. showAD(location) then picks an ad type from that config and shows it on
 * the UI thread behind a shared loading dialog. The current config is kept so that a Chartboost
 * load failure can fall back to the next type in its sequence.
 */
package com.zenvetix.ads.fullscreenad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.appflood.AppFlood;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.heyzap.sdk.HeyzapLib;
import com.tapfortap.Interstitial;
import com.tapfortap.TapForTap;
import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.util.NetUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class WSWFullScreenAD {
	/**
	 * Created eagerly; the private constructor keeps this the only instance.
	 */
	public static WSWFullScreenAD Instance = new WSWFullScreenAD();

	/**
	 * Set by initAD and used by showAD and the network calls, so initAD must have run before any
	 * ad is shown.
	 */
	private Activity activityInfo;
	/**
	 * Only set when initAD receives a ChartBoost entry; showing or re-caching a ChartBoost ad
	 * depends on it.
	 */
	private Chartboost cb;
	/**
	 * Created on the first show and reused, so every network shares one loading dialog.
	 */
	private ProgressDialog dialog;
	/*
	 * 记录当前需要加载的广告配置信息 在Chartboost加载失败回调中使用
	 */
	private WSWFullScrrenADConfigInfo mConfigInfo;

	// 当前场景需要显示的广告
	private HashMap<EnumLocationADType, WSWFullScrrenADConfigInfo> hsSceneADConfigs;

	private WSWFullScreenAD() {
	}

	/**
	 * 初始化广告，一般在 Activity onCreate中执行
	 * 
	 * @param mActivity
	 * @param adInfos
	 */
	public void initAD(Activity mActivity, WSWFullScrrenADInfo... adInfos) {
		activityInfo = mActivity;
		// Each entry starts one network; two entries of the same type would initialize that
		// network twice.
		for (WSWFullScrrenADInfo adInfo : adInfos) {
			switch (adInfo.getmEnumADType()) {
			case AppFlood:
				AppFlood.initialize(mActivity, adInfo.getmGameAppID(),
						adInfo.getmGameAppSecret(), 31);
				break;
			case ChartBoost:
				cb = Chartboost.sharedChartboost();
				cb.onCreate(mActivity, adInfo.getmGameAppID(),
						adInfo.getmGameAppSecret(), chartBoostDelegate);
				cb.startSession();
				break;
			case TapForTap:
				TapForTap.initialize(mActivity, adInfo.getmGameAppID());
				Interstitial.prepare(mActivity, tapForTapListener);
				break;
			case HeyZap:
				HeyzapLib.load(mActivity);
				HeyzapLib.enableAds(mActivity);
				break;
			}
		}
	}

	/**
	 * 配置每个场景下需要显示的广告配置信息
	 * 
	 * @param adConfigs
	 */
	public void configSceneAD(WSWFullScrrenADConfigInfo... adConfigs) {
		// Each call replaces the whole map; when two configs share a location, the later one wins.
		hsSceneADConfigs = new HashMap<EnumLocationADType, WSWFullScrrenADConfigInfo>();
		// 记录配置位置 方便查阅
		for (WSWFullScrrenADConfigInfo adConfig : adConfigs) {
			hsSceneADConfigs.put(adConfig.getmEnumLocationADType(), adConfig);
		}
	}

	/**
	 * Passing false before any dialog exists does nothing.
	 */
	public void showDialog(boolean dialgShow) {
		if (dialgShow) {
			if (dialog == null) {
				dialog = new ProgressDialog(
						WSWAndEngineActivity.getInstance());
				dialog.setMessage("Loading...");
			}
			dialog.show();
		} else {
			if (dialog != null)
				dialog.cancel();
		}
	}

	/**
	 * 根据当前场景的配置信息显示广告
	 * 
	 * @param mEnumLocationADType
	 */
	public void showAD(EnumLocationADType mEnumLocationADType) {
		// When offline the call returns without any message.
		if (NetUtil.isOnline(activityInfo)) {
			if (hsSceneADConfigs == null || hsSceneADConfigs.size() == 0
					|| !hsSceneADConfigs.containsKey(mEnumLocationADType)) {
				Toast.makeText(activityInfo,
						"未配置广告显示参数 请在Activity 中执行  configSceneAD(WSWFullScrrenADConfigInfo... adConfigs) 方法",
						Toast.LENGTH_LONG).show();
				return;
			}
			mConfigInfo = hsSceneADConfigs.get(mEnumLocationADType);
			// 判断是否有更多从中选择的广告 如果没有 直接显示
			if (mConfigInfo.getmWSWFullScrrenADLocationConfigInfo().length == 1) {
				showAD(mConfigInfo.getmWSWFullScrrenADLocationConfigInfo()[0]
						.getmEnumADType());
			} else {
				// Rebuilding here makes each show start from a fresh priority order, and
				// getEnumADType takes its first entry.
				mConfigInfo.initADSequence();
				showAD(mConfigInfo.getEnumADType());
			}
		}
	}

	/**
	 * 显示广告
	 * 
	 * @param mEnumADType
	 */
	private void showAD(EnumADType mEnumADType) {
		// Null arrives when the sequence is used up, which ends the fallback chain.
		if (mEnumADType == null)
			return;

		// SDK calls and the dialog run on the game activity's UI thread.
		WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (mEnumADType) {
				case AppFlood:
					showDialog(true);
					// The dialog stays up until the preload finishes; the result is not inspected
					// before showing.
					AppFlood.preload(4,
							new AppFlood.AFRequestDelegate() {
								@Override
								public void onFinish(JSONObject result) {
									activityInfo.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											showDialog(false);
											AppFlood.showFullScreen(activityInfo);
										}
									});
								}
							});
					break;
				case ChartBoost:
					showDialog(true);
					// chartBoostDelegate closes the dialog when the ad is about to display or when
					// loading fails.
					cb.showInterstitial();
					break;
				case TapForTap:
					showDialog(true);
					// tapForTapListener closes the dialog on dismiss.
					Interstitial.show(activityInfo);
					break;
				case HeyZap:
					// HeyZap shows without a loading dialog, so any open one is closed.
					showDialog(false);
					HeyzapLib.showAd(activityInfo);
					break;
				}
			}
		});

	}

	/**
	 * Registered through Interstitial.prepare in initAD.
	 */
	private Interstitial.InterstitialListener tapForTapListener = new Interstitial.InterstitialListener() {
		@Override
		public void onDismiss() {
			showDialog(false);
		}
	};

	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			// Closing the dialog here keeps it visible for the whole time Chartboost loads.
			showDialog(false);
			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {
		}

		// On failure the next type from mConfigInfo's sequence is tried; if none remain, showAD
		// receives null and stops.
		@Override
		public void didFailToLoadInterstitial(String location) {
			// The loading dialog is closed first; the next ad in the sequence opens its own.
			WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showDialog(false);
				}
			});
			// 广告出错了 显示当前配置的广告
			showAD(mConfigInfo.getEnumADType());
		}

		@Override
		public void didDismissInterstitial(String location) {
			// Re-caching on dismiss readies the next interstitial for the same location.
			cb.cacheInterstitial(location);
		}

		@Override
		public void didCloseInterstitial(String location) {
		}

		@Override
		public void didClickInterstitial(String location) {
		}

		@Override
		public void didShowInterstitial(String location) {
		}

		// More-apps requests and displays are all allowed; their callbacks do nothing.
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps() {
			return true;
		}

		@Override
		public void didFailToLoadMoreApps() {

		}

		@Override
		public void didCacheMoreApps() {

		}

		@Override
		public void didDismissMoreApps() {

		}

		@Override
		public void didCloseMoreApps() {

		}

		@Override
		public void didClickMoreApps() {

		}

		@Override
		public void didShowMoreApps() {

		}

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			return true;
		}

	};
}
