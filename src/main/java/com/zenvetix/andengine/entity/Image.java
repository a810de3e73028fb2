/*
 * Builds a Sprite of a named texture region when EntityManager calls onInit; the region is found
 * through the scene's owner chain.
 */
package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.WSWAndEngineActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Picture of a texture region, at the config size or else the region's size.
 */
public class Image extends BaseEntity {
	private Sprite mEntity;

	@Override
	public void onInit() {
		ITextureRegion region = WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, mConfig.getTextureRegion());
		// Writing the region's size back into the config lets later readers, such as ProgressBar,
		// use the width the sprite actually got.
		if (mConfig.usingDefaultSize()) {
			mConfig.setWidth(region.getWidth());
			mConfig.setHeight(region.getHeight());
		}
		mEntity = new Sprite(mConfig.getX(), mConfig.getY(), mConfig.getWidth(), mConfig.getHeight(), region,
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
	}

	@Override
	public Sprite getEntity() {
		return mEntity;
	}
}
