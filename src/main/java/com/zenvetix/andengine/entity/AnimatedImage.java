/*
 * Builds an AnimatedSprite from the config's tiled texture region, which is fetched through the
 * resource manager for this scene. When the config asks for default size, the region's width and
 * height are written back into the config first, so the sprite matches its texture. Animation
 * starts right away only for a positive interval.
 */
package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.entity.AnimatedImageConfig;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 序列帧图片实体类
 *
 */
public class AnimatedImage extends BaseEntity {

	private AnimatedSprite mEntity;
	@Override
	public void onInit() {
		TiledTextureRegion ttr = WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(mSceneBase, mConfig.getTextureRegion());
		// This changes the config object itself, so anything reading its width or height later
		// sees the texture size.
		if (mConfig.usingDefaultSize()) {
			mConfig.setWidth(ttr.getWidth());
			mConfig.setHeight(ttr.getHeight());
		}
		mEntity = new AnimatedSprite(mConfig.getX(), mConfig.getY(), mConfig.getWidth(), mConfig.getHeight(),
				ttr, WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		int interval = getConfig().getInterval();
		// An interval of zero or less leaves the sprite unanimated. Otherwise the config's loop
		// setting is passed to animate.
		if (interval > 0) {
			mEntity.animate(interval, getConfig().getLoop());
		}
	}

	@Override
	public AnimatedSprite getEntity() {
		return mEntity;
	}

	@Override
	public AnimatedImageConfig getConfig() {
		return (AnimatedImageConfig) super.getConfig();
	}
}
