// Stand-in for the Chartboost SDK's com.chartboost.sdk.Chartboost (its old 3.x API): no server, no UI.
// showInterstitial() asks the delegate as for a real ad and, if it may display, reports a placeholder
// shown and closed at once, so a waiting "Loading..." dialog closes.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Chartboost {
	private static final String DEFAULT_LOCATION = "Default";

	private static Chartboost sInstance = null;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ChartboostDelegate mDelegate = null;

	private Chartboost() {
	}

	public static Chartboost sharedChartboost() {
		if (sInstance == null) {
			sInstance = new Chartboost();
		}
		return sInstance;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		mDelegate = delegate;
	}

	public void startSession() {
	}

	public void showInterstitial() {
		mHandler.post(new Runnable() {
			public void run() {
				if (mDelegate != null && mDelegate.shouldDisplayInterstitial(DEFAULT_LOCATION)) {
					mDelegate.didShowInterstitial(DEFAULT_LOCATION);
					mDelegate.didDismissInterstitial(DEFAULT_LOCATION);
					mDelegate.didCloseInterstitial(DEFAULT_LOCATION);
				}
			}
		});
	}

	/**
	 * Nothing to fetch ahead: there is no ad server.
	 */
	public void cacheInterstitial(String location) {
	}
}
