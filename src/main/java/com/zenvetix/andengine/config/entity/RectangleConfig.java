/*
 * Keeps a rectangle's RGBA color alongside the shared entity settings. During parsing it reads
 * each channel from a string attribute, and in onCreate it asks the entity manager to build a
 * Rectangle from this config. Each channel starts at 1 and keeps that value unless its attribute
 * is present.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.entity.Rectangle;

public class RectangleConfig extends BaseEntityConfig {

    /**
     * Channels default to 1f. No range check is applied, so any parsed float is stored as given.
     */
    private float mColorRed = 1f;
    private float mColorGreen = 1f;
    private float mColorBlue = 1f;
    private float mColorAlpha = 1f;

    /**
     * 初始化需要解析的属性
     */
    @Override
    protected void initAttributeListener() {
        // The base listeners are registered first so the shared entity attributes are still parsed
        // next to the color ones.
        super.initAttributeListener();
        // The listener is keyed by the attribute name. It casts the item to RectangleConfig, so it
        // only works for items of this type.
        addAttributeListener(new AttributeListener("ColorRed") {
            @Override
            public void setAttribute(ConfigItem item, String value) {
            	((RectangleConfig) item).setColorRed(value);
            }
        });
        addAttributeListener(new AttributeListener("ColorGreen") {
            @Override
            public void setAttribute(ConfigItem item, String value) {
            	((RectangleConfig) item).setColorGreen(value);
            }
        });
        addAttributeListener(new AttributeListener("ColorBlue") {
            @Override
            public void setAttribute(ConfigItem item, String value) {
            	((RectangleConfig) item).setColorBlue(value);
            }
        });
        addAttributeListener(new AttributeListener("ColorAlpha") {
            @Override
            public void setAttribute(ConfigItem item, String value) {
            	((RectangleConfig) item).setColorAlpha(value);
            }
        });
    }

	/**
	 * Passes this config into the manager's create call, so the new Rectangle reads its position,
	 * size and color from it.
	 */
	@Override
	protected BaseEntity onCreate(EntityManager scene) {
		// 根据当前config创建相应的Rectangle实体
		return scene.create(Rectangle.class, this);
	}

	public float getColorRed() {
		return mColorRed;
	}

	public void setColorRed(float mColorRed) {
		this.mColorRed = mColorRed;
	}
	
	/**
	 * Parses with Float.parseFloat, so "0.5" stores 0.5f. A non-numeric string throws
	 * NumberFormatException before anything is assigned, and the old value stays.
	 */
	public void setColorRed(String colorRed) {
		this.setColorRed(Float.parseFloat(colorRed));
	}

	public float getColorGreen() {
		return mColorGreen;
	}

	public void setColorGreen(float mColorGreen) {
		this.mColorGreen = mColorGreen;
	}
	
	public void setColorGreen(String colorGreen) {
		this.setColorGreen(Float.parseFloat(colorGreen));
	}

	public float getColorBlue() {
		return mColorBlue;
	}

	public void setColorBlue(float mColorBlue) {
		this.mColorBlue = mColorBlue;
	}
	
	public void setColorBlue(String colorBlue) {
		this.setColorBlue(Float.parseFloat(colorBlue));
	}

	public float getColorAlpha() {
		return mColorAlpha;
	}

	public void setColorAlpha(float mColorAlpha) {
		this.mColorAlpha = mColorAlpha;
	}
	
	public void setColorAlpha(String colorAlpha) {
		this.setColorAlpha(Float.parseFloat(colorAlpha));
	}
}
