/*
 * Vibrates the device for 200 ms through the system Vibrator unless enable(false) was called; the
 * flag is static and shared by every caller.
 */
package com.zenvetix.andengine.hardware;

import android.content.Context;
import android.os.Vibrator;

import com.zenvetix.andengine.WSWAndEngineActivity;

/**
 * Short vibration through the device Vibrator, when enabled.
 */
public class VibratorManager {
	private static final long VIBRATE_MS = 200;
	private static boolean sEnabled = true;

	public static void enable(boolean enable) {
		sEnabled = enable;
	}

	public static void vibrate() {
		if (sEnabled) {
			Vibrator vibrator = (Vibrator) WSWAndEngineActivity.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_MS);
		}
	}
}
