/*
 * Writes info lines to the Android log under the WSW tag.
 */
package com.zenvetix.andengine.util;

import android.util.Log;

/**
 * 调试输出
 */
public class WSWLog {
	public static void i(String msg) {
		Log.i("WSW", msg);
	}
}
