// Stand-in for the AppBrain SDK's com.appbrain.BannerListener: the callbacks ads/lib/Appbrain implements.
package com.appbrain;

public interface BannerListener {
	void onAdRequestDone(boolean adReady);

	void onClick();
}
