package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.ConfigItem;

import java.util.ArrayList;

/**
 * <Texture>: one texture atlas holding the <TextureRegion> images inside it.
 */
public class TextureConfig extends ConfigItem {

	@Override
	protected void initAttributeListener() {
	}

	@Override
	protected void initChildListener() {
		// Only regions. The atlas has no attributes of its own, and its size comes from its images
		// when it is built.
		addChildListener(TextureRegionConfig.class);
	}

	public ArrayList<TextureRegionConfig> getTextureRegionConfigs() {
		return getChildren(TextureRegionConfig.class);
	}
}
