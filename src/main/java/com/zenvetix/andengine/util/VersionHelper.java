/*
 * Reads this package's versionCode and versionName from the PackageManager and parses the name as
 * a float to split out major and minor parts. Each no-argument form uses the Activity returned by
 * WSWAndEngineActivity.getInstance().
 */
package com.zenvetix.andengine.util;

import java.math.BigDecimal;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenvetix.andengine.WSWAndEngineActivity;

public class VersionHelper {

	//获取该分发的版本号
	public static int getVersionCode() {
		return getVersionCode(WSWAndEngineActivity.getInstance());
	}

	public static int getVersionCode(Activity act) {
		// Returned when the Activity or its PackageManager is missing, or when the lookup throws.
		int versionCode = 1;
		if(act == null || act.getPackageManager() == null) {
			return versionCode;
		}
		try {
			PackageManager packageManager = act.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(act.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	//获取大版本号, 如 "1.2" -> 1
	public static int getMajorVersion() {
		return getMajorVersion(WSWAndEngineActivity.getInstance());
	}
	// 获取大版本号, 如 "1.2" -> 1
	public static int getMajorVersion(Activity act) {
		int majorVersion = 1;
		
		String versionName = getVersion(act);
		
		if(versionName != null && versionName.length() > 0) {
			try {
				// Only names that parse as one float work: "1.2" gives 1.2. A name such as "0.0.1"
				// throws NumberFormatException, which is caught, leaving the default of 1.
				Float version = Float.parseFloat(versionName);
				if(version != null) {
					// intValue truncates toward zero, so 2.9 gives 2.
					majorVersion = version.intValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return majorVersion;
	}

	//小版本号, 如 "1.2" -> 2
	public static int getMinorVersion() {
		return getMinorVersion(WSWAndEngineActivity.getInstance());
	}
	
	// 获取小版本号, 如 "1.2" -> 2
	public static int getMinorVersion(Activity act) {
		int minorVersion = 0;
		
		String versionName = getVersion(act);
		if(versionName != null && versionName.length() > 0) {
			try {
				Float version = Float.parseFloat(versionName);
				// Going through toString keeps the short decimal form. A BigDecimal built from the
				// float's exact binary value would turn 1.3 into 1.2999999523..., giving a digit
				// of 2 instead of 3.
				if(version != null) {
					// Only the first decimal digit counts: "1.25" gives 2, and "1.3" gives 3.
					minorVersion = new BigDecimal(version.toString()).remainder(BigDecimal.ONE).movePointRight(1).intValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return minorVersion;
	}
	
	//获取版本说明
	public static String getVersion() {
		return getVersion(WSWAndEngineActivity.getInstance());
	}
	
	//获取版本号名称，如："0.0.1"
	public static String getVersion(Activity act) {
		// An empty name makes both the major and minor parsers skip parsing and keep their
		// defaults.
		String versionName = "";
		if(act == null || act.getPackageManager() == null) {
			return versionName;
		}
		try {
			PackageManager packageManager = act.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(act.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
}
