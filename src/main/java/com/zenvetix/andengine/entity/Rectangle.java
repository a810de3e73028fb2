/*
 * Builds an AndEngine rectangle through EntityUtil from the config's position and size, then
 * applies the config's four color channels to it.
 */
package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.config.entity.RectangleConfig;
import com.zenvetix.andengine.util.EntityUtil;

public class Rectangle extends BaseEntity {

	org.andengine.entity.primitive.Rectangle mEntity;

	@Override
	public void onInit() {
		mEntity = EntityUtil.createRectangle(mConfig.getX(), mConfig.getY(), mConfig.getWidth(), mConfig.getHeight());
		// The color is applied only if the helper returned a rectangle. If it returned null,
		// getEntity also returns null.
		if (mEntity != null) {
			mEntity.setColor(getConfig().getColorRed(), getConfig().getColorGreen(),
					getConfig().getColorBlue(), getConfig().getColorAlpha());
		}
	}

	@Override
	public org.andengine.entity.primitive.Rectangle getEntity() {
		return mEntity;
	}

	@Override
	public RectangleConfig getConfig() {
		return (RectangleConfig) super.getConfig();
	}
}
