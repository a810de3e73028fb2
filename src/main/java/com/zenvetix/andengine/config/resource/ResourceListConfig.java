package com.zenvetix.andengine.config.resource;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

import java.util.ArrayList;

/**
 * <ResourceList Id Global File>: textures (a <Texture> groups regions into one atlas, a
 * <TextureRegion> directly in the list is an atlas of its own), fonts, sounds and music. Global
 * lists are loaded at startup and kept; the others are loaded by the scenes naming them, and any
 * of their regions can be asked for by id (onBuildableTextureAtlasLoad). Sounds and music of every
 * list are loaded at startup. File reads the list's content from another asset whose root is
 * <ResourceList>.
 */
public class ResourceListConfig extends ConfigItem {
	/**
	 * ResourceManager indexes lists by this id, so a repeated Id replaces the earlier list there.
	 */
	private String mId;
	private boolean mGlobal;

	@Override
	protected void initAttributeListener() {
		addAttributeListener(new AttributeListener("Id") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((ResourceListConfig) item).mId = value;
			}
		});
		addAttributeListener(new AttributeListener("Global") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				((ResourceListConfig) item).mGlobal = Boolean.parseBoolean(value);
			}
		});
		addAttributeListener(new AttributeListener("File") {
			@Override
			public void setAttribute(ConfigItem item, String value) {
				// Reads the named asset into this same item instead of storing the name, so that
				// asset's content becomes this list's attributes and children.
				item.load(value);
			}
		});
	}

	@Override
	protected void initChildListener() {
		addChildListener(TextureConfig.class);
		addChildListener(TextureRegionConfig.class);
		addChildListener(FontConfig.class);
		addChildListener(SoundConfig.class);
		addChildListener(MusicConfig.class);
	}

	public String getId() {
		return mId;
	}

	public boolean isGlobal() {
		return mGlobal;
	}

	public ArrayList<TextureConfig> getTextureConfigs() {
		return getChildren(TextureConfig.class);
	}

	/**
	 * Regions placed directly in the list; each is a texture of its own.
	 */
	public ArrayList<TextureRegionConfig> getTextureRegionConfigs() {
		return getChildren(TextureRegionConfig.class);
	}

	public ArrayList<FontConfig> getFontConfigs() {
		return getChildren(FontConfig.class);
	}

	public ArrayList<SoundConfig> getSoundConfigs() {
		return getChildren(SoundConfig.class);
	}

	public ArrayList<MusicConfig> getMusicConfigs() {
		return getChildren(MusicConfig.class);
	}
}
