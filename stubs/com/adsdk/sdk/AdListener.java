// Stand-in for the MobFox banner SDK's com.adsdk.sdk.AdListener: the callbacks ads/lib/Mobfox implements.
package com.adsdk.sdk;

public interface AdListener {
	void adClicked();

	void adLoadSucceeded(Ad ad);

	void noAdFound();

	void adShown(Ad ad, boolean success);

	void adClosed(Ad ad, boolean completed);
}
