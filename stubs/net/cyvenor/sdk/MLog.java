// Stand-in for the offer-wall SDK's MLog: logs to logcat under the SDK's tag.
package net.cyvenor.sdk;

import android.util.Log;

public final class MLog {
	private static final String TAG = "CyvenorSDK";

	private MLog() {
	}

	public static void d(String where, String msg) {
		Log.d(TAG, where + ": " + msg);
	}

	public static void e(String where, String msg) {
		Log.e(TAG, where + ": " + msg);
	}
}
