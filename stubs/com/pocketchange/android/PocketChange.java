/*
 * Stand-in for the PocketChange reward SDK (its shop and its daily-login reward), which no registry
 * serves. It shows a plain placeholder, contacts nothing and never grants a reward.
 */
package com.pocketchange.android;

import android.app.Activity;
import android.widget.Toast;

public final class PocketChange {

	private PocketChange() {
	}

	/**
	 * Shows the placeholder in place of the reward shop.
	 */
	public static void openShop(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, "PocketChange shop is not available", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The daily-login reward check: there is no reward service, so nothing is granted.
	 */
	public static void grantDailyLoginReward(Activity activity) {
	}
}
