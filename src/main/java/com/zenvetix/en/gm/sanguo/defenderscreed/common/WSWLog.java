package com.zenvetix.en.gm.sanguo.defenderscreed.common;

/**
 * 调试工具
 *
 */
public class WSWLog {

	// ===========================================================
	// Methods
	// ===========================================================
	
	/**
	 * 输出消息
	 * @param msg
	 */
	public static void i(String msg) {
		// Forwards to the library logger; the other methods add a fixed prefix so that Shu, Wei
		// and general messages can be filtered.
		com.zenvetix.andengine.util.WSWLog.i(msg);
	}
	
	/**
	 * 蜀战内容
	 * @param msg
	 */
	public static void iShu(String msg) {
		com.zenvetix.andengine.util.WSWLog.i("[蜀国++++]"+msg);
	}
	
	/**
	 * 魏战内容
	 * @param msg
	 */
	public static void iWei(String msg) {
		com.zenvetix.andengine.util.WSWLog.i("[魏国----]"+msg);
	}
	
	/**
	 * 武将信息
	 * @param msg
	 */
	public static void iGenerals(String msg) {
		com.zenvetix.andengine.util.WSWLog.i("[蜀国武将]"+msg);
	}
	
}
