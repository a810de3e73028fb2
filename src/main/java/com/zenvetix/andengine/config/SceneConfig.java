/*
 * Holds one <Scene> entry. Its Name and Layout are stored as given, ResourceList is split into
 * ids, and the element takes no children.
 */
package com.zenvetix.andengine.config;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <Scene Name Layout ResourceList>: a scene class (simple name), its layout asset and the
 * comma-separated ids of the resource lists loaded with it.
 */
public class SceneConfig extends ConfigItem {
	private String mName;
	private String mLayout;
	private String[] mResourceLists = new String[0];

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Name") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SceneConfig) item).mName = value;
			}
		});
		addAttributeListener(new AttributeListener("Layout") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SceneConfig) item).mLayout = value;
			}
		});
		// Trims the value, then splits on commas with any surrounding spaces, so " hud , enemies"
		// gives {"hud", "enemies"}. Without the attribute the array stays empty.
		addAttributeListener(new AttributeListener("ResourceList") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SceneConfig) item).mResourceLists = value.trim().split("\\s*,\\s*");
			}
		});
	}

	/**
	 * No child elements are registered, so anything nested inside <Scene> throws during parse.
	 */
	@Override
	protected void initChildListener() {
	}

	public String getSceneName() {
		return mName;
	}

	public String getLayout() {
		return mLayout;
	}

	public String[] getResourceLists() {
		return mResourceLists;
	}
}
