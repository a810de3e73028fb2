/*
 * Listener with one hook for when an interstitial ad starts and one for when it ends.
 */
package com.zenvetix.andengine;

public interface ChartBoostCallback {
	public void onInstitialAdStart();
	public void onInstitialAdEnd();
}
