package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.config.entity.ProgressBarConfig;

/**
 * Bar picture cut to Value (0..1) of its width.
 */
public class ProgressBar extends Image {

	@Override
	public void onInit() {
		super.onInit();
		// Set once at build time. For example, width 200 with Value 0.25 gives 50.
		getEntity().setWidth(mConfig.getWidth() * getConfig().getValue());
	}

	@Override
	public ProgressBarConfig getConfig() {
		return (ProgressBarConfig) super.getConfig();
	}
}
