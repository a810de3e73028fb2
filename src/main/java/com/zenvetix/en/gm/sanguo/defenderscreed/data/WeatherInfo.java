/*
 * Value holder for one weather event: rain and wind types, delay before it starts, how long it
 * runs, and the lightning positions, with the list kept by reference.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import java.util.ArrayList;

public class WeatherInfo {
	public int mRainType;//雨的大小
	public int mWindType;//风的方向和大小
	public float mDelayTime;//延迟时间
	public float mRunTime;//运行时长
	public ArrayList<Float[]> mlstLight;//闪电位置
	
	public WeatherInfo(int iRainType, int iWindType, float fDelayTime, float fRunTime, ArrayList<Float[]> lstLightPos){
		mWindType = iWindType;
		mRainType = iRainType;
		mDelayTime = fDelayTime;
		mRunTime = fRunTime;
		mlstLight = lstLightPos;
	}
}
