/*
 * Carries the data for one buff: duration, type, value, an optional range, the target's GUID and
 * flags for general or level-linked buffs. Callers pick the constructor that matches the extras
 * they need, count the duration down with onUpdateTimes, and clone the buff with BuffInfoCopy.
 * mBackvalue keeps the value given at construction, so mValue can be altered and the starting
 * number still read.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;

/**
 * buff的详细数据
 */
public class BuffInfo
{
	/**
	 * 持续时间
	 */
	public float mDelayTimes;

	/**
	 * buff的类型
	 */
	public EnumBuffType mEnumBuffType;

	/**
	 * buff数据
	 */
	public float mValue;
	public float mRange;

	/**
	 * 作用对象的GUID
	 */
	public long mParentGUID;

	/**
	 * 备份数据 上面的数据可能经过buff影响，使用这个记住原来的数据
	 */
	public float mBackvalue;

	/**
	 * 是否是大将的buff
	 */
	public boolean isGeneralsBuff;

	/**
	 * 大将技能ID
	 */
	public int generalsSkillID;

	/**
	 * buff等级变动时，是否移除该buff
	 */
	public boolean isBuffLvRemove;

	/**
	 * Only this constructor sets mRange. mBackvalue, isGeneralsBuff, generalsSkillID and
	 * isBuffLvRemove stay at Java's defaults of 0 and false.
	 */
	public BuffInfo(float pDelayTimes, EnumBuffType pEnumBuffType, float pValue, float pRange, long pParentGUID)
	{
		mDelayTimes = pDelayTimes;
		mEnumBuffType = pEnumBuffType;
		mValue = pValue;
		mParentGUID = pParentGUID;
		mRange = pRange;
	}

	public BuffInfo(float pDelayTimes, EnumBuffType pEnumBuffType, float pValue, long pParentGUID)
	{
		mDelayTimes = pDelayTimes;
		mEnumBuffType = pEnumBuffType;
		mValue = pValue;
		mBackvalue = pValue;
		mParentGUID = pParentGUID;
		isGeneralsBuff = false;
	}
	
	
	/**
	 * Same as the four-argument form, plus the flag that marks the buff for removal when its level
	 * changes.
	 */
	public BuffInfo(float pDelayTimes, EnumBuffType pEnumBuffType, float pValue, long pParentGUID, boolean pIsBuffLvRemove)
	{
		mDelayTimes = pDelayTimes;
		mEnumBuffType = pEnumBuffType;
		mValue = pValue;
		mBackvalue = pValue;
		mParentGUID = pParentGUID;
		isGeneralsBuff = false;
	
		isBuffLvRemove = pIsBuffLvRemove;
	}

	public BuffInfo(float pDelayTimes, EnumBuffType pEnumBuffType, float pValue, long pParentGUID,
			boolean pIsGeneralsBuff, int pgeneralsSkillID)
	{
		mDelayTimes = pDelayTimes;
		mEnumBuffType = pEnumBuffType;
		mValue = pValue;
		mBackvalue = pValue;
		mParentGUID = pParentGUID;
		isGeneralsBuff = pIsGeneralsBuff;
		generalsSkillID = pgeneralsSkillID;
	}
	
	/**
	 * 复制buff
	 * @return
	 */
	public BuffInfo BuffInfoCopy()
	{
		// The copy goes through the four-argument constructor, so its mBackvalue starts equal to
		// this buff's current mValue rather than to its backup. The three flags are copied
		// afterwards.
		BuffInfo buffinfo = new BuffInfo(mDelayTimes, mEnumBuffType, mValue, mParentGUID);
		 buffinfo.isGeneralsBuff = this.isGeneralsBuff;
		 buffinfo.generalsSkillID = this.generalsSkillID;
		 buffinfo.isBuffLvRemove=this.isBuffLvRemove;
		 return buffinfo;
		 
	}

	public void onUpdateTimes(float pSecondsElapsed)
	{
		// JumpLightning buffs never count down here, so their mDelayTimes keeps its initial value.
		if(mEnumBuffType==EnumBuffType.JumpLightning){return;}
		// The duration can go negative. For example, 0.3 left minus 0.5 elapsed gives -0.2.
		mDelayTimes -= pSecondsElapsed;
	}
}
