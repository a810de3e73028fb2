// Stand-in for the TapForTap SDK's com.tapfortap.Interstitial: shows nothing and contacts no server;
// show() reports the interstitial dismissed at once, so a waiting "Loading..." dialog closes.
package com.tapfortap;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Interstitial {

	public interface InterstitialListener {
		void onDismiss();
	}

	private static InterstitialListener sListener = null;

	private Interstitial() {
	}

	public static void prepare(Activity activity, InterstitialListener listener) {
		sListener = listener;
	}

	public static void show(Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (sListener != null) {
					sListener.onDismiss();
				}
			}
		});
	}
}
