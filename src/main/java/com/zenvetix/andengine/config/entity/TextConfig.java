/*
 * Reads a <Text> element, adding a font id, initial text and maximum length to the base
 * attributes, and builds a Text entity through EntityManager.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.Text;

/**
 * Text: Font (font id), Text (initial text) and MaxLength (room for longer text set later).
 */
public class TextConfig extends BaseEntityConfig {
	/**
	 * The font id, null when the attribute is absent. It is stored as text and not checked against
	 * any loaded font here.
	 */
	private String mFont;
	/**
	 * Starts empty rather than null, so getText returns a string even without the attribute.
	 */
	private String mText = "";
	/**
	 * Stays 0 when absent; a non-integer value throws NumberFormatException out of load.
	 */
	private int mMaxLength;

	@Override
	protected void initAttributeListener() {
		super.initAttributeListener();
		addAttributeListener(new AttributeListener("Font") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextConfig) item).mFont = value;
			}
		});
		addAttributeListener(new AttributeListener("Text") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextConfig) item).mText = value;
			}
		});
		addAttributeListener(new AttributeListener("MaxLength") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((TextConfig) item).mMaxLength = Integer.parseInt(value);
			}
		});
	}

	@Override
	protected BaseEntity onCreate(EntityManager em) {
		return em.create(Text.class, this);
	}

	public String getFont() {
		return mFont;
	}

	public String getText() {
		return mText;
	}

	public int getMaxLength() {
		return mMaxLength;
	}
}
