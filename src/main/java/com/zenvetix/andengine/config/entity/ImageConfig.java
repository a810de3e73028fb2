/*
 * Reads an <Image> element with only the base attributes and builds an Image through
 * EntityManager.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.Image;

public class ImageConfig extends BaseEntityConfig {
	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(Image.class, this);
	}
}
