package com.zenvetix.en.gm.sanguo.defenderscreed;

import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;

/**
 * What the scenes ask of the main activity: banners, market pages, sharing and the reward walls.
 */
public interface IActivityListener {

	/**
	 * type and position choose the banner; the call may do nothing while ads are turned off.
	 */
	void showAD(EnumBannerType type, EnumBannerPosition position);

	/**
	 * Hides the banner even when ads are turned off.
	 */
	void hideAD(EnumBannerType type);

	void openMultiplayer();

	void openReloaded();

	void shareGame();

	void showMoreGame();

	void writeComment();

	void showShopPocketChange();

	/**
	 * The daily-login reward check.
	 */
	void dayLoginPocketChange();
}
