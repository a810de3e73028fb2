package com.zenvetix.ads.fullscreenad;

/**
 * 广告显示的地点
 */
public enum EnumLocationADType {
	//游戏首页
	Home,
	//游戏暂停
	Pause,
	//游戏失败
	GameOver,
	//关卡完成
	StageClear,
	//关卡失败
	StageFail,
	//退出
	Exit
}
