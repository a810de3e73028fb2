/*
 * Holds spawn settings for the KongMingLight event and decides, per wave value, whether it
 * appears.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;

//孔明灯
public class KongMingLightInfo {
	
	//出现概率
	public float mAppearPresent;
	
	//第几个波次出现  如: new int[]{1,2,3};	
	public int[] mRunTimes;
	
	//临近与怪物的出现
	public float mDelayTime;

	//从天而降的农民存在时长	
	public float mFarmerPresent;	
	
	//从天而降的农民创建数量
	public int mFarmerMin;	
	public int mFarmerMax;
		
	//从天而降的符文存在时长	
	public float mRunePresent1;	
	
	//从天而降的符文创建数量
	public int mRuneMin;	
	public int mRuneMax;
	
	//已经使用
	public int useCount;

	public KongMingLightInfo(float mAppearPresent,
			int[] mRunTimes, float mDelayTime, float mFarmerPresent,
			int mFarmerMin, int mFarmerMax, float mRunePresent,
			int mRuneMin, int mRuneMax) {

		this.mAppearPresent = mAppearPresent;
		this.mRunTimes = mRunTimes;
		this.mDelayTime = mDelayTime;
		this.mFarmerPresent = mFarmerPresent;
		
		
		this.mFarmerMin = mFarmerMin;
		this.mFarmerMax = mFarmerMax;
		
		this.mRunePresent1 = mRunePresent;
		
		this.mRuneMin = mRuneMin;
		this.mRuneMax = mRuneMax;
		
		this.useCount = 0;

	}	

	/**
	 * useCount indexes the next entry of mRunTimes; once currentRun reaches it, that entry is
	 * spent whatever the roll. Then the getInteger(1, 100) result scaled by 0.01 is compared with
	 * mAppearPresent: a roll of 25 gives 0.25, which shows the event when mAppearPresent is 0.3.
	 * Only one entry is spent per call, even if currentRun has passed several.
	 */
	public boolean isApperar(float currentRun){
		
		if(mRunTimes.length == useCount){//已经用完次数
			return false;
		}
		
		if(mRunTimes.length > useCount ){	
			//时机未到
			if(currentRun < mRunTimes[useCount]){
				return false;
			}
			
			++useCount;			
			
			int i = WSWRandomUtil.getInteger(1, 100);	
			if(i*0.01f <= mAppearPresent){
				WSWLog.i("出现孔明灯");
				return true;
			}
		}		


		return false;
	}
}
