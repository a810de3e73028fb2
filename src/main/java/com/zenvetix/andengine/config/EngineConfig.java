/*
 * Holds the engine settings read from the root <Engine> element, with defaults for any attribute
 * left out: 800x480, fixed landscape, ratio policy, full screen, no multi-touch, zero touch
 * interval and no button sound. ConfigItem.parse registers the listeners below on first use, calls
 * one for each attribute present, then builds the <ResourceList> and <SceneManager> children. The
 * last two getters filter those children out of the child list. Fields change only while loading,
 * so the getters give the file's values only after load has returned.
 */
package com.zenvetix.andengine.config;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.config.resource.ResourceListConfig;
import com.zenvetix.andengine.defs.ResolutionPolicy;
import com.zenvetix.andengine.defs.ScreenOrientation;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Engine.xml: <Engine ScreenWidth ScreenHeight ScreenOrientation ResolutionPolicy FullScreen
 * MultiTouch TouchInterval ButtonSound> holding the <ResourceList>s and the <SceneManager>.
 */
public class EngineConfig extends ConfigItem {
	private int mScreenWidth = 800;
	private int mScreenHeight = 480;
	private ScreenOrientation mScreenOrientation = ScreenOrientation.LANDSCAPE_FIXED;
	private ResolutionPolicy mResolutionPolicy = ResolutionPolicy.RATIO;
	private boolean mFullScreen = true;
	private boolean mMultiTouch;
	private long mTouchInterval;
	private String mButtonSound;

	/**
	 * Each listener converts its string and writes the field. A number that doesn't parse throws
	 * NumberFormatException out of load, since load wraps only IO and XML errors.
	 */
	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("ScreenWidth") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mScreenWidth = Integer.parseInt(value);
			}
		});
		addAttributeListener(new AttributeListener("ScreenHeight") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mScreenHeight = Integer.parseInt(value);
			}
		});
		// Case is folded with Locale.US before valueOf, so "landscape_fixed" becomes
		// LANDSCAPE_FIXED whatever the device locale. A name that matches no constant throws
		// IllegalArgumentException.
		addAttributeListener(new AttributeListener("ScreenOrientation") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mScreenOrientation = ScreenOrientation.valueOf(value.toUpperCase(Locale.US));
			}
		});
		addAttributeListener(new AttributeListener("ResolutionPolicy") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mResolutionPolicy = ResolutionPolicy.valueOf(value.toUpperCase(Locale.US));
			}
		});
		// Boolean.parseBoolean gives true only for "true" in any case, so "yes" or "1" turn full
		// screen off.
		addAttributeListener(new AttributeListener("FullScreen") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mFullScreen = Boolean.parseBoolean(value);
			}
		});
		addAttributeListener(new AttributeListener("MultiTouch") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mMultiTouch = Boolean.parseBoolean(value);
			}
		});
		addAttributeListener(new AttributeListener("TouchInterval") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mTouchInterval = Long.parseLong(value);
			}
		});
		addAttributeListener(new AttributeListener("ButtonSound") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((EngineConfig) item).mButtonSound = value;
			}
		});
	}

	/**
	 * Registers <ResourceList> and <SceneManager> as the only child elements; any other element
	 * inside <Engine> throws.
	 */
	@Override
	protected void initChildListener() {
		addChildListener(ResourceListConfig.class);
		addChildListener(SceneManagerConfig.class);
	}

	public int getScreenWidth() {
		return mScreenWidth;
	}

	public int getScreenHeight() {
		return mScreenHeight;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public ResolutionPolicy getResolutionPolicy() {
		return mResolutionPolicy;
	}

	public boolean getFullScreen() {
		return mFullScreen;
	}

	public boolean getMultiTouch() {
		return mMultiTouch;
	}

	public long getTouchInterval() {
		return mTouchInterval;
	}

	/**
	 * Sound id played by buttons on release, or null for none.
	 */
	public String getButtonSound() {
		return mButtonSound;
	}

	/**
	 * Builds a new list on each call, in file order, holding every <ResourceList> child.
	 */
	public ArrayList<ResourceListConfig> getAllResourceListConfigs() {
		return getChildren(ResourceListConfig.class);
	}

	/**
	 * Only the first <SceneManager> counts; later ones are parsed but ignored, and null means none
	 * was given.
	 */
	public SceneManagerConfig getSceneManagerConfig() {
		ArrayList<SceneManagerConfig> lst = getChildren(SceneManagerConfig.class);
		return lst.isEmpty() ? null : lst.get(0);
	}
}
