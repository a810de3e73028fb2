/*
 * Supplies the list of entity config classes, built on first use and cached in a static field, in
 * the fixed order of the add calls below.
 */
package com.zenvetix.andengine.util;

import com.zenvetix.andengine.config.entity.AnimatedImageConfig;
import com.zenvetix.andengine.config.entity.BaseEntityConfig;
import com.zenvetix.andengine.config.entity.ButtonConfig;
import com.zenvetix.andengine.config.entity.EntityConfig;
import com.zenvetix.andengine.config.entity.ImageConfig;
import com.zenvetix.andengine.config.entity.ProgressBarConfig;
import com.zenvetix.andengine.config.entity.PushButtonConfig;
import com.zenvetix.andengine.config.entity.PushButtonGroupConfig;
import com.zenvetix.andengine.config.entity.RectangleConfig;
import com.zenvetix.andengine.config.entity.TextConfig;

import java.util.ArrayList;

public class ConfigUtil {

	private static ArrayList<Class<? extends BaseEntityConfig>> sEntityConfigs = null;

	/**
	 * Every call returns the same mutable list, so a change made by one caller is seen by all
	 * later callers; the nine classes appear in the order they are added.
	 */
	public static ArrayList<Class<? extends BaseEntityConfig>> getEntityConfigs() {
		if (sEntityConfigs == null) {
			sEntityConfigs = new ArrayList<Class<? extends BaseEntityConfig>>();
			sEntityConfigs.add(EntityConfig.class);
			sEntityConfigs.add(ImageConfig.class);
			sEntityConfigs.add(AnimatedImageConfig.class);
			sEntityConfigs.add(ButtonConfig.class);
			sEntityConfigs.add(TextConfig.class);
			sEntityConfigs.add(PushButtonConfig.class);
			sEntityConfigs.add(PushButtonGroupConfig.class);
			sEntityConfigs.add(ProgressBarConfig.class);
			sEntityConfigs.add(RectangleConfig.class);
		}
		return sEntityConfigs;
	}
}
