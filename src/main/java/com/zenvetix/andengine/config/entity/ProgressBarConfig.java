/*
 * Reads a <ProgressBar> element, adding Value to the base attributes, and builds a ProgressBar
 * through EntityManager.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.ProgressBar;

/**
 * Bar image shown at Value (0..1) of its width.
 */
public class ProgressBarConfig extends BaseEntityConfig {
	/**
	 * Defaults to 1, a full bar. A given value is stored exactly as parsed, so Value="0.25" gives
	 * 0.25, and a non-number throws NumberFormatException.
	 */
	private float mValue = 1f;

	@Override
	protected void initAttributeListener() {
		super.initAttributeListener();
		addAttributeListener(new AttributeListener("Value") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((ProgressBarConfig) item).mValue = Float.parseFloat(value);
			}
		});
	}

	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(ProgressBar.class, this);
	}

	public float getValue() {
		return mValue;
	}
}
