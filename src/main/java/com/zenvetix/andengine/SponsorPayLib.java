/*
 * Static holder whose public currency name appears in the ads activity's no-network dialog
 * message.
 */
package com.zenvetix.andengine;

public class SponsorPayLib {
	public static String mCurrencyName;
	
	private static String mUserId;
	private static String mSecurityToken;
	private static String mOverridingAppId;
	private static boolean mInited = false;
}
