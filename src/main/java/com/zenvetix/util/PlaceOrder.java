/*
 * Asks a server, through HTTP transaction slot 0, whether the JP ad should be shown, and records
 * the answer in two static flags that other code can read.
 */
package com.zenvetix.util;

import android.util.Log;

public class PlaceOrder {
	public static boolean isVoldiateNet = false;
	public static boolean isShowJPAd = false;

	/* Asks the server whether the JP ad should be shown; a response of 1 enables it. */
	public static void volidateShowCyvenor() {
		// Registers the callback only once, so repeat calls reuse it. HTTPTransactions.init must
		// already have made an array with at least one slot.
		if (HTTPTransactions.callbacks[0] == null) {
			HTTPTransactions.callbacks[0] = new HTTPTransactions.IResponseCallback() {
				@Override
				public void onResult(String result) {

					// Set on any delivered response, whether or not it parses.
					isVoldiateNet = true;
					try {
						
						int flag = Integer.parseInt(result);
						Log.i("WSW", "isShowJPAd=" + flag);
						if (flag == 1) {
							isShowJPAd = true;
						} else {
							isShowJPAd = false;
						}
					} catch (Exception e) {
						Log.e("HTTP", "error in parsing the response from string: " + result);
						isShowJPAd = false;
						Log.i("WSW", "Error isShowJPAd=false");
					}

				}
			};
		}
		
        // Sends only the URL and id "0", with no post parameters.
        new HTTPTransactions.HTTPPostTask().execute("http://203.0.113.10/html/locate.php", 0 + "");


	}
}
