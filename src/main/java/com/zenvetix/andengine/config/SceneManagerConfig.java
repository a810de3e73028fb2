/*
 * Holds the first and loading scene names and the <Scene> entries, looked up by name through
 * getSceneConfig.
 */
package com.zenvetix.andengine.config;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <SceneManager FirstScene LoadingScene> with one <Scene> per scene that has a layout or
 * resource lists.
 */
public class SceneManagerConfig extends ConfigItem {
	/**
	 * Both names stay null when their attribute is absent.
	 */
	private String mFirstScene;
	private String mLoadingScene;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("FirstScene") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SceneManagerConfig) item).mFirstScene = value;
			}
		});
		addAttributeListener(new AttributeListener("LoadingScene") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SceneManagerConfig) item).mLoadingScene = value;
			}
		});
	}

	@Override
	protected void initChildListener() {
		addChildListener(SceneConfig.class);
	}

	public String getFirstScene() {
		return mFirstScene;
	}

	public String getLoadingScene() {
		return mLoadingScene;
	}

	/**
	 * The <Scene> entry of a scene, or null.
	 */
	public SceneConfig getSceneConfig(String sceneName) {
		// Searches linearly in file order, so of two entries with the same name the first wins.
		// sceneName must not be null, and an entry with no Name never matches.
		for (SceneConfig config : getChildren(SceneConfig.class)) {
			if (sceneName.equals(config.getSceneName())) {
				return config;
			}
		}
		return null;
	}
}
