/*
 * Turns a folder path and a list of file names into texture region configs. Each config's file
 * path is the folder plus a slash plus the name, and its ID is the bare file name.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.andengine.config.resource.TextureRegionConfig;

import java.util.ArrayList;

/**
 * 动态加载纹理内存类
 */
public class WSWDynamicLoadTextureRegion
{
	/**
	 * 获取需要加载的纹理信息
	 * 
	 * @param mParentPath 材料路径
	 * @param mFileNames 加载的纹理文件名
	 * @return
	 */
	public static ArrayList<TextureRegionConfig> getLoadTextureRegion(String mParentPath, String... mFileNames)
	{
		ArrayList<TextureRegionConfig> lst = new ArrayList<TextureRegionConfig>();
		for (String mFileFullName : mFileNames)
		{
			// For example, "gfx" and "a.png" give the file "gfx/a.png" and the ID "a.png". With no
			// names, the method returns an empty list.
			String file=mParentPath+"/"+mFileFullName;
			TextureRegionConfig config=new TextureRegionConfig();
			config.setFile(file);
			config.setId(mFileFullName);
			lst.add(config);
		}
		return lst;
	}

}
