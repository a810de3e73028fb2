package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.PushButtonGroup;

/**
 * Container whose PushButton children act as one exclusive group.
 */
public class PushButtonGroupConfig extends BaseEntityConfig {
	/**
	 * Builds a PushButtonGroup; its children come from the shared entity child list.
	 */
	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(PushButtonGroup.class, this);
	}
}
