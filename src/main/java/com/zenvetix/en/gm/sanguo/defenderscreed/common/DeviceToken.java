/*
 * Reads device identifiers through Android's system APIs. Each no-argument method passes the
 * shared engine activity to its Activity-taking form. Every Activity-taking method returns null
 * when the activity is null.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zenvetix.andengine.WSWAndEngineActivity;

/**
 * 唯一标识设备号
 */
public class DeviceToken
{
	private static final String TAG = "Util";

	public static String getAndroidId()
	{
		return getAndroidId(WSWAndEngineActivity.getInstance());
	}

	/**
	 * 获取Android ID
	 */
	public static String getAndroidId(Activity act)
	{
		String androidId = null;
		if (act != null)
		{
			// Reads the ANDROID_ID value from Settings.Secure.
			androidId = Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return androidId;
	}

	public static String getDeviceId()
	{
		return getDeviceId(WSWAndEngineActivity.getInstance());
	}

	/**
	 * 获取DEVICE ID
	 */
	public static String getDeviceId(Activity act)
	{
		String deviceId = null;
		if (act == null)
		{
			return deviceId;
		}
		else
		{
			// Gets the telephony service and returns its device ID.
			TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);

			deviceId = tm.getDeviceId();
		}
		return deviceId;
	}

	public static String getDeviceToken()
	{
		return getDeviceToken(WSWAndEngineActivity.getInstance());
	}

	/**
	 * The token is the Android ID and is not combined with the telephony device ID.
	 */
	public static String getDeviceToken(Activity act)
	{

		return getAndroidId(act);
	}
}
