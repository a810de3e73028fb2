// Stand-in for the AppFlood SDK's com.appflood.AppFlood: no server, no UI. A preload finishes at once
// with an empty result (so a waiting "Loading..." dialog closes) and showFullScreen shows nothing.
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class AppFlood {

	public interface AFRequestDelegate {
		void onFinish(JSONObject result);
	}

	private AppFlood() {
	}

	public static void initialize(Activity activity, String appKey, String secretKey, int adTypes) {
	}

	public static void preload(int adType, final AFRequestDelegate delegate) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (delegate != null) {
					delegate.onFinish(new JSONObject());
				}
			}
		});
	}

	public static void showFullScreen(Context context) {
	}
}
