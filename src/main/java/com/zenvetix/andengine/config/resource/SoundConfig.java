/*
 * Holds a sound element's Id and File attributes; the base class calls the listeners registered
 * here as it reads each attribute, and ResourceManager.load passes both values to
 * SoundManager.load at startup.
 */
package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <Sound Id File>: a sound effect played by id.
 */
public class SoundConfig extends ConfigItem {
	private String mId;
	private String mFile;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SoundConfig) item).mId = value;
			}
		});
		addAttributeListener(new AttributeListener("File") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((SoundConfig) item).mFile = value;
			}
		});
	}

	/**
	 * Registers no child element types.
	 */
	@Override
	protected void initChildListener() {
	}

	public String getId() {
		return mId;
	}

	public String getFile() {
		return mFile;
	}
}
