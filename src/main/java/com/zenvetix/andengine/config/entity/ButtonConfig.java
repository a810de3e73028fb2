/*
 * Adds a release event name and a sound switch to the base entity attributes and builds a Button
 * through EntityManager. PushButtonConfig extends it, so both attributes apply to toggle buttons
 * too.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.EntityManager;

/**
 * Button: OnButtonUp is the event sent to the scene's onEvent on release; EnableSound (default
 * true) plays the engine's button sound.
 */
public class ButtonConfig extends BaseEntityConfig {
	/**
	 * Null when OnButtonUp is absent.
	 */
	private String mOnButtonUp;
	private boolean mEnableSound = true;

	@Override
	protected void initAttributeListener() {
		super.initAttributeListener();
		addAttributeListener(new AttributeListener("OnButtonUp") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((ButtonConfig) item).setOnButtonUp(value);
			}
		});
		// Parsed with Boolean.parseBoolean, so only "true" in any case keeps the sound and any
		// other text mutes it. Leaving the attribute out keeps the default.
		addAttributeListener(new AttributeListener("EnableSound") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((ButtonConfig) item).setEnableSound(Boolean.parseBoolean(value));
			}
		});
	}

	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(Button.class, this);
	}

	public String getOnButtonUp() {
		return mOnButtonUp;
	}

	public void setOnButtonUp(String onButtonUp) {
		mOnButtonUp = onButtonUp;
	}

	public boolean isEnableSound() {
		return mEnableSound;
	}

	public void setEnableSound(boolean enableSound) {
		mEnableSound = enableSound;
	}
}
