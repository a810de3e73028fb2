// Stand-in for the TapForTap SDK's com.tapfortap.AdView: an empty view that shows nothing.
// It contacts no ad server; every request ends in didFailToReceiveAd.
package com.tapfortap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

	public interface AdViewListener {
		void didReceiveAd();

		void didFailToReceiveAd(String reason);
	}

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdViewListener mListener = null;

	public AdView(Context context) {
		super(context);
	}

	public void setListener(AdViewListener listener) {
		mListener = listener;
	}

	/**
	 * No ad server here: the listener hears the failure on the main looper.
	 */
	public void loadAds() {
		mHandler.post(new Runnable() {
			public void run() {
				if (mListener != null) {
					mListener.didFailToReceiveAd("no ad");
				}
			}
		});
	}
}
