/*
 * Adds a frame interval and a loop flag to the base entity attributes and hands itself to
 * EntityManager to build an AnimatedImage.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.AnimatedImage;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;

/**
 * Tiled image; Interval is milliseconds per frame (0 or less = no animation), Loop defaults to
 * true.
 */
public class AnimatedImageConfig extends BaseEntityConfig {
	private int mInterval;
	private boolean mLoop = true;

	@Override
	protected void initAttributeListener() {
		// Registers the base attributes first. Listeners are keyed by name, so one added later
		// under the same name would replace the base one.
		super.initAttributeListener();
		addAttributeListener(new AttributeListener("Interval") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((AnimatedImageConfig) item).mInterval = Integer.parseInt(value);
			}
		});
		// When the attribute is present, only "true" in any case keeps looping on; any other text
		// turns it off.
		addAttributeListener(new AttributeListener("Loop") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((AnimatedImageConfig) item).mLoop = Boolean.parseBoolean(value);
			}
		});
	}

	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(AnimatedImage.class, this);
	}

	public int getInterval() {
		return mInterval;
	}

	public boolean getLoop() {
		return mLoop;
	}
}
