/*
 * Holds one region's Id, File and tile grid as read from its attributes; ResourceManager indexes
 * regions by Id, lays each File into a texture at its image's own size, and cuts that area into
 * Columns by Rows tiles.
 */
package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

/**
 * <TextureRegion Id File Columns Rows>: one image file; Columns x Rows above 1x1 makes it a
 * tiled region of equal tiles.
 */
public class TextureRegionConfig extends ConfigItem {
	private String mId;
	private String mFile;
	/**
	 * Both default to 1, so a region without Columns or Rows is a single tile covering the whole
	 * image.
	 */
	private int mColumns = 1;
	private int mRows = 1;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextureRegionConfig) item).setId(value);
			}
		});
		addAttributeListener(new AttributeListener("File") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextureRegionConfig) item).setFile(value);
			}
		});
		// Integer.parseInt throws NumberFormatException on a value that is not a whole number.
		addAttributeListener(new AttributeListener("Columns") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextureRegionConfig) item).mColumns = Integer.parseInt(value);
			}
		});
		addAttributeListener(new AttributeListener("Rows") {
			// For example, a 128x64 image with Columns 4 and Rows 2 gives eight tiles of 32x32
			// each.
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextureRegionConfig) item).mRows = Integer.parseInt(value);
			}
		});
	}

	@Override
	protected void initChildListener() {
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getFile() {
		return mFile;
	}

	public void setFile(String file) {
		mFile = file;
	}

	public int getColumns() {
		return mColumns;
	}

	public int getRows() {
		return mRows;
	}
}
