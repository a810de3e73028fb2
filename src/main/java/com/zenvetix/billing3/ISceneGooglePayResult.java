package com.zenvetix.billing3;

import com.zenvetix.billing3.util.Purchase;

/**
 * google pary支付结果回调接口
 */
public interface ISceneGooglePayResult {

	/**
	 * 付费成功 游戏给其发东西  purchase消耗后 反馈
	 * 
	 * @param purchase 消耗的内容
	 */
	void onSceneResultSuccess(Purchase purchase);

	/**
	 * 付费失败 不给其发道具
	 * 
	 * @param reason  付费失败的商品SKU
	 */
	void onSceneResultFaile(String reason);

}
