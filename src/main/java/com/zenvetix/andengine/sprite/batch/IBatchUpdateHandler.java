package com.zenvetix.andengine.sprite.batch;

/**
 * Called by a DynamicDrawableSpriteBatch on every batch update.
 */
public interface IBatchUpdateHandler {
	/**
	 * The handler refills the batch's sprites; secondsElapsed is that frame's update time.
	 */
	void onUpdate(DynamicDrawableSpriteBatch batch, float secondsElapsed);
}
