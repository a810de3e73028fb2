/*
 * Reads a <PushButton> element with the base and button attributes plus Pushed, and builds a
 * PushButton through EntityManager.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.PushButton;

/**
 * Toggle button; Pushed gives the initial state.
 */
public class PushButtonConfig extends ButtonConfig {
	/**
	 * The button starts unpushed when the attribute is absent.
	 */
	private boolean mPushed;

	@Override
	protected void initAttributeListener() {
		// The super chain registers the base attributes, then the button ones, then Pushed, so a
		// toggle button also takes OnButtonUp and EnableSound.
		super.initAttributeListener();
		addAttributeListener(new AttributeListener("Pushed") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((PushButtonConfig) item).mPushed = Boolean.parseBoolean(value);
			}
		});
	}

	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(PushButton.class, this);
	}

	public boolean isPushed() {
		return mPushed;
	}
}
