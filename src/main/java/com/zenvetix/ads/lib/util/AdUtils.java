package com.zenvetix.ads.lib.util;

import android.app.Activity;

import com.zenvetix.andengine.util.NetUtil;

/**
 * Only static helpers; the network check is delegated to NetUtil.
 */
public class AdUtils {

	/**
	 * An ad is only requested with a network; false for a null Activity.
	 */
	public static boolean isOnline(Activity act) {
		return NetUtil.isOnline(act);
	}
}
