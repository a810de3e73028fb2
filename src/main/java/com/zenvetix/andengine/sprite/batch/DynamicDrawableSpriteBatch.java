/*
 * Sprite batch that its handler refills on each batch update, passing along the seconds elapsed in
 * the latest managed update.
 */
package com.zenvetix.andengine.sprite.batch;

import org.andengine.entity.sprite.batch.DynamicSpriteBatch;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite batch refilled every frame by its IBatchUpdateHandler.
 */
public class DynamicDrawableSpriteBatch extends DynamicSpriteBatch {
	private IBatchUpdateHandler mBatchUpdateHandler;
	private float mSecondsElapsed;

	public DynamicDrawableSpriteBatch(Texture texture, int capacity, IBatchUpdateHandler handler, VertexBufferObjectManager vbom) {
		super(texture, capacity, vbom);
		mBatchUpdateHandler = handler;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Saved before the superclass update so the next onUpdateSpriteBatch call has this frame's
		// time.
		mSecondsElapsed = pSecondsElapsed;
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onUpdateSpriteBatch() {
		mBatchUpdateHandler.onUpdate(this, mSecondsElapsed);
		// True asks the engine batch to submit what the handler drew.
		return true;
	}
}
