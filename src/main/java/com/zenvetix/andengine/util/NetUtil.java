/*
 * Reports whether the device can reach a network by asking the system connectivity service,
 * checking the mobile network first and Wi-Fi second once an active network exists. Every outcome
 * is logged under the "Ads" tag.
 */
package com.zenvetix.andengine.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetUtil {
	
	//判断网络是否可用
	public static boolean isOnline(Activity act) {
		boolean result = false;
		// A null Activity gives false without touching any system service.
		if(act == null)
			return result;
	    ConnectivityManager connMgr =(ConnectivityManager)act.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // With no active network the method logs and falls through to return false; the mobile and
	    // Wi-Fi checks run only when the active network reports itself available.
	    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
	    if (networkInfo == null) {
	    	Log.d("Ads", "network is not available");
	    } else {
	    	boolean isAvailable = networkInfo.isAvailable();
		    if (isAvailable) {
		    	//mobile is available
		    	if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
		            // A connected mobile network returns true at once, so Wi-Fi is not looked at
		            // in that case.
		            NetworkInfo.State state = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
		            if (NetworkInfo.State.CONNECTED == state) {
		                Log.d("Ads", "mobile is available");
		                return true;
		            } 
		        }
		    	//Wifi is available
		    	if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
		            NetworkInfo.State state = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		            if (NetworkInfo.State.CONNECTED == state) {
		                Log.d("Ads", "Wifi is available");
		                // Wi-Fi only sets the flag, so the method still reaches the common return
		                // at the end.
		                result = true;
	
		            } else {
		            	Log.d("Ads", "Wifi not available");
		            }
		        }
		    } else {
		    	Log.d("Ads", "No mobile network available");
		    }
	    }
	    return result;
	}
}
