package com.zenvetix.ads.lib.interfaces;

import com.zenvetix.ads.lib.AdPlacer;

/**
 * What an ad view asks of the pool that owns it: the place it is shown in, and where to report
 * the outcome of a request (by ad id).
 */
public interface IAdPoolControl {
	AdPlacer getAdPlace(short pAdPlaceId);

	/**
	 * Outcome callbacks identify the ad by its short id, not by the view.
	 */
	void onReceiveAd(short pAdId);

	void onFailToReceiveAd(short pAdId);

	void onClickAd(short pAdId);
}
