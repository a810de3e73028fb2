package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.andengine.util.RandomUtil;

public class WSWRandomUtil {

	
	/**
	 * 获取一个随机Integer整形
	 * @param min 最小值
	 * @param max 最大值
	 * @return
	 */
	public static Integer getInteger(Integer min, Integer max) {
		return RandomUtil.getInteger(min, max);
	}
	
}
