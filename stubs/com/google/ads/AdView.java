// Stand-in for the legacy AdMob SDK's com.google.ads.AdView: a grey placeholder banner reading "Ad".
// It contacts no ad server; every request ends in onFailedToReceiveAd(NO_FILL).
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener = null;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.mWidth * density), (int) (adSize.mHeight * density)));
		setBackgroundColor(Color.GRAY);
		TextView label = new TextView(activity);
		label.setText("Ad");
		label.setTextColor(Color.WHITE);
		addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	/**
	 * No ad server here: the listener hears NO_FILL on the main looper, as the SDK answered
	 * asynchronously.
	 */
	public void loadAd(AdRequest request) {
		mHandler.post(new Runnable() {
			public void run() {
				if (mAdListener != null) {
					mAdListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
				}
			}
		});
	}

	public void stopLoading() {
	}
}
