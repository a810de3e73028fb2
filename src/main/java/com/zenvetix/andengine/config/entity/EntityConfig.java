/*
 * Reads an <Entity> element, which carries only the base attributes, and builds a Layer through
 * EntityManager.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.Layer;

/**
 * Plain container entity (the layout's layers).
 */
public class EntityConfig extends BaseEntityConfig {
	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(Layer.class, this);
	}
}
