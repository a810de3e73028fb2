package com.zenvetix.ads.fullscreenad;

/**
 * 每个广告在当前游戏中的配置信息
 */
public class WSWFullScrrenADInfo {
	/**
	 * ID and secret are passed to the network's initialize call. TapForTap uses only the ID and
	 * HeyZap uses neither.
	 */
	private EnumADType mEnumADType;
	private String mGameAppID;
	private String mGameAppSecret;

	/**
	 * @param mEnumADType
	 * @param mGameAppID
	 * @param mGameAppSecret
	 */
	public WSWFullScrrenADInfo(EnumADType mEnumADType, String mGameAppID,
			String mGameAppSecret) {
		this.mEnumADType = mEnumADType;
		this.mGameAppID = mGameAppID;
		this.mGameAppSecret = mGameAppSecret;
	}

	/**
	 * @return the mEnumADType
	 */
	public EnumADType getmEnumADType() {
		return mEnumADType;
	}

	/**
	 * @return the mGameAppID
	 */
	public String getmGameAppID() {
		return mGameAppID;
	}

	/**
	 * @return the mGameAppSecret
	 */
	public String getmGameAppSecret() {
		return mGameAppSecret;
	}

}
