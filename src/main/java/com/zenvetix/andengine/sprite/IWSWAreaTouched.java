/*
 * Callback that receives a sprite's touch events with area-local coordinates.
 */
package com.zenvetix.andengine.sprite;

import org.andengine.input.touch.TouchEvent;

public interface IWSWAreaTouched {
	boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
}
