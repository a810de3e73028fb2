// Stand-in for the AppBrain SDK's com.appbrain.AppBrainBanner: an empty view that shows nothing.
// It contacts no ad server; every request ends in onAdRequestDone(false).
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AppBrainBanner extends View {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private BannerListener mBannerListener = null;

	public AppBrainBanner(Context context) {
		super(context);
	}

	public void setBannerListener(BannerListener listener) {
		mBannerListener = listener;
	}

	// The look of a banner that never shows: nothing to set.
	public void setTitleIndex(int index) {
	}

	public void setButtonTextIndex(int index) {
	}

	public void setDesign(int design) {
	}

	public void setColors(int colors) {
	}

	/**
	 * No ad server here: the listener hears "no ad ready" on the main looper.
	 */
	public void requestAd() {
		mHandler.post(new Runnable() {
			public void run() {
				if (mBannerListener != null) {
					mBannerListener.onAdRequestDone(false);
				}
			}
		});
	}
}
