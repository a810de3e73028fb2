/*
 * Holds a colour together with a countdown in seconds. runState lowers the countdown by the
 * elapsed time and reports whether any time is left.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

import org.andengine.util.color.Color;

public class BuffColorInfo
{
	/**
	 * 颜色变换状态的时间
	 */
	float mDelayTime;

	/**
	 * 颜色变化值
	 */
	Color mAppandColor;

	public BuffColorInfo(float pDelayTimes, Color pAppandColor)
	{
		mDelayTime = pDelayTimes;
		mAppandColor = pAppandColor;
	}

	public Color getmAppandColor()
	{
		return mAppandColor;
	}

	/**
	 * 返回状态真假,假结束
	 * 
	 * @param pSecondElapsed .
	 * @return bool
	 */
	public boolean runState(float pSecondElapsed)
	{
		mDelayTime -= pSecondElapsed;
		// Reaching exactly zero counts as ended. For example, 0.5 left minus 0.5 elapsed returns
		// false.
		return mDelayTime > 0;
	}
}
