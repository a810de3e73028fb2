/*
 * Scene subclass whose onEvent passes every event unchanged to SceneBase.
 */
package com.zenvetix.andengine.scene;

/**
 * 关卡基类
 *
 */
public class SceneBase2 extends SceneBase {

	@Override
	public void onEvent(String eventConfigName) {
		super.onEvent(eventConfigName);
	}
	
}
