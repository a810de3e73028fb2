package com.zenvetix.andengine.config;

import com.zenvetix.andengine.config.base.ConfigItem;
import com.zenvetix.andengine.config.entity.BaseEntityConfig;
import com.zenvetix.andengine.util.ConfigUtil;

import java.util.ArrayList;

/**
 * Root <Layout> of a scene layout file; its children are the scene's top-level entities.
 */
public class LayoutConfig extends ConfigItem {

	public ArrayList<BaseEntityConfig> getEntityConfigs() {
		return getChildren(BaseEntityConfig.class);
	}

	/**
	 * The root takes no attributes.
	 */
	@Override
	protected void initAttributeListener() {
	}

	/**
	 * Any entity element from ConfigUtil's list may be top-level; anything else throws.
	 */
	@Override
	protected void initChildListener() {
		for (Class<? extends BaseEntityConfig> clazz : ConfigUtil.getEntityConfigs()) {
			addChildListener(clazz);
		}
	}
}
