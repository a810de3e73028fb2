// Stand-in for the TapForTap SDK's com.tapfortap.TapForTap: set-up calls that register nothing and
// contact no server.
package com.tapfortap;

import android.app.Activity;
import android.content.Context;

public final class TapForTap {

	private TapForTap() {
	}

	public static void initialize(Activity activity, String appId) {
	}

	public static void setDefaultAppId(String appId) {
	}

	public static void checkIn(Context context) {
	}
}
