/*
 * A parent config node that registers AutoWSWChildConfig as its child type and gathers each
 * child's attribute map into a list.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.andengine.config.base.ConfigItem;

import java.util.ArrayList;
import java.util.HashMap;

public class AutoWSWConfig extends ConfigItem
{
	public AutoWSWConfig()
	{
		// The second argument names the child node type that this item accepts.
		super("AutoWSWConfig", "AutoWSWChildConfig");
	}

	public ArrayList<HashMap<String, String>> getAllEntityConfigs()
	{
		ArrayList<AutoWSWChildConfig> lst = getChildren(AutoWSWChildConfig.class);
		ArrayList<HashMap<String, String>> lstDatas = new ArrayList<HashMap<String, String>>();
		for (AutoWSWChildConfig info : lst)
		{
			// Each list entry is the child's own map as returned by getDatas, so changes to it
			// reach the child.
			lstDatas.add(info.getDatas());
		}
		return lstDatas;
	}

	@Override
	protected void initAttributeListener()
	{
		
	}

	@Override
	protected void initChildListener()
	{
		addChildListener(AutoWSWChildConfig.class);
	}
}
