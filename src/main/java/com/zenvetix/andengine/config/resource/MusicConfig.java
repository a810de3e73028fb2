/*
 * Holds one <Music> entry of a resource list. Its id, asset file and loop flag line up with the
 * parameters of MusicManager.load.
 */
package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <Music Id File Loop>: a background music track played by id; Loop defaults to true.
 */
public class MusicConfig extends ConfigItem {
	private String mId;
	private String mFile;
	private boolean mLoop = true;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((MusicConfig) item).mId = value;
			}
		});
		addAttributeListener(new AttributeListener("File") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((MusicConfig) item).mFile = value;
			}
		});
		// If the attribute is left out, looping stays on; any given text other than "true" in any
		// case turns it off.
		addAttributeListener(new AttributeListener("Loop") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((MusicConfig) item).mLoop = Boolean.parseBoolean(value);
			}
		});
	}

	/**
	 * No child elements are registered, so anything nested inside <Music> throws.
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

	public boolean getLoop() {
		return mLoop;
	}
}
