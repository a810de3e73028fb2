package com.zenvetix.billing3;

/**
 * google pay的相关操作过程
 */
public interface IGooglePay {
	/**
	 * google pary 是否可以购买
	 */
	boolean IsCanBuy();

	/**
	 * 初始化买东西
	 * 参数提供是否支持以后进行下一步操作
	 * */
	void onBillingSupported(boolean issupported);
}
