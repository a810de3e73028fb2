/*
 * A config node whose listed attributes are collected into a string map keyed by field name. The
 * field-name list is a static table that is filled the first time it is found empty and is then
 * shared by every instance.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.andengine.config.base.AttributeListener;
import com.zenvetix.andengine.config.base.ConfigItem;

import java.util.HashMap;

public class AutoWSWChildConfig extends ConfigItem
{
	/**
	 * Maps a table name to its column names. Only the DefensePropertyConfig entry is filled and
	 * read.
	 */
	public static HashMap<String, String[]> HS_TITLEFIELDS = new HashMap<String, String[]>();

	HashMap<String, String> hmDatas = new HashMap<String, String>();

	public AutoWSWChildConfig()
	{
		super("AutoWSWChildConfig", null);
		hmDatas = new HashMap<String, String>();
	}

	public HashMap<String, String> getDatas()
	{
		return hmDatas;
	}

	@Override
	protected void initAttributeListener()
	{
		// The size check stops the shared table from being filled again by later instances.
		if (AutoWSWChildConfig.HS_TITLEFIELDS.size() == 0)
		{
			AutoWSWChildConfig.HS_TITLEFIELDS.put("DefensePropertyConfig", new String[]
			{ "ID","Name","Hp","MinAttack","MaxAttack","Recharge","Range","DaytimeVision","NightVision" ,
					"CooldownTime","DamagePoint1","DamagePoint2","Cost","UpCost","SkillID"});
		}
		
		String[] ss = HS_TITLEFIELDS.get("DefensePropertyConfig");
		for (String fieldName : ss)
		{
			// One listener is added per column name. It stores the raw string under that name, so
			// a repeated attribute overwrites the earlier value.
			addAttributeListener(new AttributeListener(fieldName)
			{
				@Override
				public void setAttribute(ConfigItem item, String value)
				{
					hmDatas.put(fieldName, value);
				}
			});
		}
	}

	@Override
	protected void initChildListener()
	{

	}
}
