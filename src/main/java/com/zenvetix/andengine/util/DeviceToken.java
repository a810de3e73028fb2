/*
 * Produces an identifier for the device, preferring the Settings.Secure ANDROID_ID and falling
 * back to the telephony device ID; each lookup logs the value it found.
 */
package com.zenvetix.andengine.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zenvetix.andengine.WSWAndEngineActivity;

public class DeviceToken {
	
	public static String getDeviceToken() {
		return getDeviceToken(WSWAndEngineActivity.getInstance());
	}

	public static String getDeviceToken(Activity act) {
		String token = getAndroidId(act);
		// An empty ANDROID_ID is treated like a missing one, so the telephony ID is tried when the
		// secure setting is null or empty.
		if (token == null || token.length() <= 0) {
			token = getDeviceId(act);
		}
		return token;
	}
	
	public static String getDeviceId() {
		return getDeviceId(WSWAndEngineActivity.getInstance());
	}

	public static String getDeviceId(Activity act) {
		String deviceId = null;
		if (act == null) {
			return deviceId;
		}
		// Any exception, such as a missing phone-state permission or no telephony service, is
		// printed and yields null.
		try {
			TelephonyManager tm = (TelephonyManager) act.getSystemService(
					Context.TELEPHONY_SERVICE);
			deviceId = tm.getDeviceId();
			WSWLog.i("deviceId: " + deviceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceId;
	}

	public static String getAndroidId() {
		return getAndroidId(WSWAndEngineActivity.getInstance());
	}

	public static String getAndroidId(Activity act) {
		String androidId = null;
		if (act == null) {
			return androidId;
		}
		androidId = Settings.Secure.getString(act.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		WSWLog.i("androidId: " + androidId);
		return androidId;
	}
}
