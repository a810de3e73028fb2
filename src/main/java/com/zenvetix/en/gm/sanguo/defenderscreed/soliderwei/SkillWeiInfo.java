/*
 * Immutable pair of a skill id and its numeric values array, as read by the units through
 * getValues.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

/**
 * 技能魏信息
 */
public class SkillWeiInfo
{
	/**
	 * 数值
	 */
	private float[] mlstValues;
	private int mSkillID;

	public SkillWeiInfo(int SkillID, float[] lstValues)
	{
		mlstValues = lstValues;
		mSkillID = SkillID;
	}

	/**
	 * 获取技能ID
	 * 
	 * @return
	 */
	public int getSkillID()
	{
		return mSkillID;
	}

	/**
	 * 获取技能数值
	 * 
	 * @return
	 */
	public float[] getValues()
	{
		// Returns the stored array itself, so callers can change it.
		return mlstValues;
	}
}
