package org.andengine.entity.sprite.batch;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's SpriteBatch: no drawing; an entity that takes up to its capacity of
 * sprites per frame through draw(sprite).
 */
public class SpriteBatch extends Entity {
	private final Texture mTexture;
	private final int mCapacity;
	private int mSpritesDrawn;

	public SpriteBatch(final Texture pTexture, final int pCapacity, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mTexture = pTexture;
		mCapacity = pCapacity;
	}

	/**
	 * Adds a sprite to this frame's batch; more than the capacity is refused.
	 */
	public void draw(final Sprite pSprite) {
		if (mSpritesDrawn >= mCapacity) {
			throw new IllegalStateException("SpriteBatch is full: capacity " + mCapacity);
		}
		mSpritesDrawn++;
	}

	protected void beginFrame() {
		mSpritesDrawn = 0;
	}
}
