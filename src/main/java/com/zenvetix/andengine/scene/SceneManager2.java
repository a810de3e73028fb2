/*
 * Scene manager subclass that passes loading-finished calls unchanged to SceneManager.
 */
package com.zenvetix.andengine.scene;

public class SceneManager2 extends SceneManager {
	@Override
	public void onLoadingFinished(SceneBase nextScene) {
		super.onLoadingFinished(nextScene);
	}
}
