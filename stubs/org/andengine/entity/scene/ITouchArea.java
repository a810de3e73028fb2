package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's touch area: what Scene.registerTouchArea takes (every sprite, text and
 * rectangle is one).
 */
public interface ITouchArea {
	/**
	 * Whether the scene point lies on the area.
	 */
	public boolean contains(final float pX, final float pY);

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);

	/**
	 * Return true to consume the touch.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
}
