package com.zenvetix.andengine.util;

import android.util.DisplayMetrics;

import com.zenvetix.andengine.WSWAndEngineActivity;

/**
 * Keeps the device display metrics of the running activity.
 */
public class DisplayUtil {
	private static DisplayMetrics sDisplayMetrics;

	public static void init() {
		// Needs the running activity; the metrics are null before init() and after release().
		sDisplayMetrics = WSWAndEngineActivity.getInstance().getResources().getDisplayMetrics();
	}

	public static void release() {
		sDisplayMetrics = null;
	}
}
