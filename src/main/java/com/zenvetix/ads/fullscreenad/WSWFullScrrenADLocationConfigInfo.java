package com.zenvetix.ads.fullscreenad;

/**
 * 广告显示的地点配置信息
 */
 public final class WSWFullScrrenADLocationConfigInfo {
	/**
	 * One candidate ad for a location. Lower priority values are tried first, and ties are ordered
	 * at random.
	 */
	private EnumADType mEnumADType;
	 /**
	 * 广告显示的优先级 如果是几种同样的广告 
	 * 显示时会根据权重来判断应该显示上哪种广告
	 */
	private int mPriority;
	
	/**
	 * @param mEnumADType
	 * @param mPriority
	 */
	public WSWFullScrrenADLocationConfigInfo(EnumADType mEnumADType,
			int mPriority) {
		this.mEnumADType = mEnumADType;
		this.mPriority = mPriority;
	}

	/**
	 * @return the mEnumADType
	 */
	public EnumADType getmEnumADType() {
		return mEnumADType;
	}

	/**
	 * @return the mPriority
	 */
	public int getmPriority() {
		return mPriority;
	}
	 
}
