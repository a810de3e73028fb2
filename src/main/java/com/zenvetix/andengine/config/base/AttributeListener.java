package com.zenvetix.andengine.config.base;

/**
 * Applies one XML attribute, by name, to a config item.
 */
public abstract class AttributeListener {
	private String mAttributeName;

	public AttributeListener(String attributeName) {
		mAttributeName = attributeName;
	}

	public String getAttributeName() {
		return mAttributeName;
	}

	/**
	 * Called once per matching attribute; item is the element's own config, cast to its class.
	 */
	public abstract void setAttribute(ConfigItem item, String value);
}
