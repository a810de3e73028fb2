/*
 * Process-wide static settings: the database name and version used by the SQLite helper, and the
 * automatic GPU stepping flag.
 */
package com.zenvetix.andengine.data;

/**
 * 功 能：游戏配置
 */
public class WSWGameConfig {

	public static String mGPUDataBaseName = "WSWGameConfig.db";
	public static int mDATABASE_VERSION = 1;
	
	public static boolean isAutoGPU = false;
	
	public static void init(boolean isAutoGPUVolidate) {
		isAutoGPU = isAutoGPUVolidate;
	}
}
