package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.entity.ProgressBarConfig;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Bar picture cut to Value (0..1) of its width.
 */
public class ProgressBar extends BaseEntity {
	private Sprite mEntity;

	@Override
	public void onInit() {
		ITextureRegion region = WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, mConfig.getTextureRegion());
		if (mConfig.usingDefaultSize()) {
			mConfig.setWidth(region.getWidth());
			mConfig.setHeight(region.getHeight());
		}
		mEntity = new Sprite(mConfig.getX(), mConfig.getY(), mConfig.getWidth() * getConfig().getValue(), mConfig.getHeight(), region,
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
	}

	@Override
	public Sprite getEntity() {
		return mEntity;
	}

	@Override
	public ProgressBarConfig getConfig() {
		return (ProgressBarConfig) super.getConfig();
	}
}
