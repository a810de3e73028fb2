package com.zenvetix.ads.fullscreenad;

/**
 * Which ad network to use; initAD and showAD both switch on it.
 */
public enum EnumADType {
	//AppFlood(插屏)
	AppFlood,
	//ChartBoost(全屏)
	ChartBoost,
	//TapForTap(插屏)
	TapForTap, 
	HeyZap 
}
