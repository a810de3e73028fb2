// Stand-in for the MobFox banner SDK's com.adsdk.sdk.banner.AdView: an empty view that shows nothing.
// It contacts no ad server (the request URL is ignored); every request ends in noAdFound().
package com.adsdk.sdk.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.adsdk.sdk.AdListener;

public class AdView extends View {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener = null;

	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation, boolean animation) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	/**
	 * No ad server here: the listener hears noAdFound on the main looper.
	 */
	public void loadNextAd() {
		mHandler.post(new Runnable() {
			public void run() {
				if (mAdListener != null) {
					mAdListener.noAdFound();
				}
			}
		});
	}
}
