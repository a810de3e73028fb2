package org.andengine.entity.sprite.batch;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's DynamicSpriteBatch: the batch is refilled every frame. Without drawing,
 * "every frame" is every tick while the batch is visible and not ignoring updates: it then calls
 * onUpdateSpriteBatch, which draws the sprites.
 */
public abstract class DynamicSpriteBatch extends SpriteBatch {
	public DynamicSpriteBatch(final Texture pTexture, final int pCapacity, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pTexture, pCapacity, pVertexBufferObjectManager);
	}

	/**
	 * Draws this frame's sprites with draw(sprite); returns whether the batch changed.
	 */
	public abstract boolean onUpdateSpriteBatch();

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (isVisible()) {
			beginFrame();
			onUpdateSpriteBatch();
		}
	}
}
