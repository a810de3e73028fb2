package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;

/**
 * 符文buff的详细数据
 */
public class RuneInfo
{
	/**
	 * 一共有哪些符文
	 */
	public EnumEMPType mEnumEMPType;

	/**
	 * 网格跨度，纵向方向
	 */
	public int mRangeY;

	/**
	 * 网格跨度，左右方向 左右两边离中心网格的跨度
	 */
	public int mRangeX;

	/**
	 * 符文内容，最重要部分，数值等
	 */
	public BuffInfo mBuffInfo;

	/**
	 * 对蜀国有效 1 对魏国有效 2 都有效 3 都无效为 0
	 */
	public int mShuOrWeiOrNone;

	/**
	 * 
	 * @param pEnumEMPType 看这是个什么符文
	 * @param pRangeX 范围x
	 * @param pRangeY 范围y
	 * @param pBuffinfo 数值咯
	 * @param sow 对哪方有效
	 */
	public RuneInfo(EnumEMPType pEnumEMPType, int pRangeX, int pRangeY, BuffInfo pBuffinfo, int sow)
	{
		// The constructor takes X before Y, but the fields are stored Y first; callers must pass
		// the horizontal span first.
		mEnumEMPType = pEnumEMPType;
		mRangeY = pRangeY;
		mRangeX = pRangeX;
		mBuffInfo = pBuffinfo;
		mShuOrWeiOrNone = sow;
	}
}
