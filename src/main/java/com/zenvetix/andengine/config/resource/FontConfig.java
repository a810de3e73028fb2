/*
 * Holds one <Font> entry of a resource list. Its attributes are converted as they are read, with
 * defaults of size 20, opaque white and antialiasing on, and the element accepts no children.
 */
package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <Font Id File Size Color Antialias>: File is a TTF asset (none = the system typeface), Size in
 * pixels, Color as #RRGGBB or #AARRGGBB (default white).
 */
public class FontConfig extends ConfigItem {
	private String mId;
	private String mFile;
	private float mSize = 20;
	private int mColor = 0xFFFFFFFF;
	private boolean mAntialias = true;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((FontConfig) item).mId = value;
			}
		});
		addAttributeListener(new AttributeListener("File") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((FontConfig) item).mFile = value;
			}
		});
		// Any float is accepted, for example Size="24.5"; a non-number throws
		// NumberFormatException.
		addAttributeListener(new AttributeListener("Size") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((FontConfig) item).mSize = Float.parseFloat(value);
			}
		});
		addAttributeListener(new AttributeListener("Color") {
			// Android's Color.parseColor does the conversion: "#FF0000" gives opaque red
			// 0xFFFF0000, while a malformed value throws IllegalArgumentException out of load.
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((FontConfig) item).mColor = android.graphics.Color.parseColor(value);
			}
		});
		addAttributeListener(new AttributeListener("Antialias") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((FontConfig) item).mAntialias = Boolean.parseBoolean(value);
			}
		});
	}

	/**
	 * No child elements are registered, so anything nested inside <Font> throws during parse.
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

	public float getSize() {
		return mSize;
	}

	public int getColor() {
		return mColor;
	}

	public boolean getAntialias() {
		return mAntialias;
	}
}
