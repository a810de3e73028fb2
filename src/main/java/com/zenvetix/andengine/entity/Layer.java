/*
 * Wraps a bare engine Entity at the config's x and y, so nested layout elements move with it.
 */
package com.zenvetix.andengine.entity;

import org.andengine.entity.Entity;

/**
 * Plain container entity of a layout.
 */
public class Layer extends BaseEntity {
	private Entity mEntity;

	@Override
	public void onInit() {
		mEntity = new Entity(mConfig.getX(), mConfig.getY());
	}

	@Override
	public Entity getEntity() {
		return mEntity;
	}
}
