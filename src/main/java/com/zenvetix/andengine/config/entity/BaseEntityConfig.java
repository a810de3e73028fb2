/*
 * Holds the attributes every layout entity shares and turns itself into an entity through create,
 * where the subclass's onCreate picks the type for EntityManager. Subclasses call
 * super.initAttributeListener() and then add their own. Every listener except Visible goes through
 * the public setters; Visible writes its field directly. Child elements of any registered entity
 * type are accepted, so entities nest to any depth.
 */
package com.zenvetix.andengine.config.entity;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.util.ConfigUtil;

/**
 * Config of a layout entity: element name = class name without "Config", attributes Id, X, Y,
 * Width, Height (0 = size of the texture region), Visible and TextureRegion. Any entity element
 * may contain entity elements, which are attached to it.
 */
public abstract class BaseEntityConfig extends ConfigItem {
	private String mId;
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	/**
	 * Entities are visible unless Visible is given and isn't "true".
	 */
	private boolean mVisible = true;
	private String mTextureRegion;

	public BaseEntityConfig() {
		super();
	}

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setId(value);
			}
		});
		addAttributeListener(new AttributeListener("X") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setX(Float.parseFloat(value));
			}
		});
		addAttributeListener(new AttributeListener("Y") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setY(Float.parseFloat(value));
			}
		});
		addAttributeListener(new AttributeListener("Width") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setWidth(Float.parseFloat(value));
			}
		});
		addAttributeListener(new AttributeListener("Height") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setHeight(Float.parseFloat(value));
			}
		});
		addAttributeListener(new AttributeListener("Visible") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).mVisible = Boolean.parseBoolean(value);
			}
		});
		addAttributeListener(new AttributeListener("TextureRegion") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((BaseEntityConfig) item).setTextureRegion(value);
			}
		});
	}

	@Override
	protected void initChildListener() {
		// Runs once per parsed entity element and creates one throwaway instance of every entity
		// config class just to read its element name. Those instances never parse, so this does
		// not recurse.
		for (Class<? extends BaseEntityConfig> clazz : ConfigUtil.getEntityConfigs()) {
			addChildListener(clazz);
		}
	}

	protected abstract BaseEntity onCreate(EntityManager em);

	/**
	 * Delegates to the subclass's onCreate, which passes the entity class and this config to
	 * EntityManager.create.
	 */
	public BaseEntity create(EntityManager em) {
		return onCreate(em);
	}

	/**
	 * True when no size was given, so the entity takes its texture region's size.
	 */
	public boolean usingDefaultSize() {
		// Both sizes must be positive for the given size to count. Width="120" with no Height
		// still gives true, and so does any negative size.
		return mWidth <= 0 || mHeight <= 0;
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public float getX() {
		return mX;
	}

	public void setX(float x) {
		mX = x;
	}

	public float getY() {
		return mY;
	}

	public void setY(float y) {
		mY = y;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float width) {
		mWidth = width;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float height) {
		mHeight = height;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public String getTextureRegion() {
		return mTextureRegion;
	}

	public void setTextureRegion(String textureRegion) {
		mTextureRegion = textureRegion;
	}
}
