// Stand-in for the HeyZap SDK's com.heyzap.sdk.HeyzapLib: loads nothing, shows no ad, contacts no server.
package com.heyzap.sdk;

import android.content.Context;

public final class HeyzapLib {

	private HeyzapLib() {
	}

	public static void load(Context context) {
	}

	public static void enableAds(Context context) {
	}

	public static void showAd(Context context) {
	}
}
