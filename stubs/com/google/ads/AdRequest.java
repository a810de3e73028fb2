// Stand-in for the legacy AdMob SDK's com.google.ads.AdRequest: a request that is never sent anywhere.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	public AdRequest() {
	}

	/**
	 * Keywords would only steer an ad server; with none here they are ignored.
	 */
	public AdRequest addKeyword(String keyword) {
		return this;
	}
}
