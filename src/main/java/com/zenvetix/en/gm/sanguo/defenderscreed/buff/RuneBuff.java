/*
 * Builds, once at class load, a static table from each rune effect type to its RuneInfo. Each
 * RuneInfo holds the horizontal and vertical grid spans, a BuffInfo template with duration, type
 * and value, and a code for which side the rune affects.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;

import java.util.HashMap;

/**
 * 符文的buff列表
 */
public final class RuneBuff
{
	/**
	 * Public and mutable, and shared by all readers. A type with no entry here returns null from
	 * get.
	 */
	public static HashMap<EnumEMPType, RuneInfo> HSBuffs;

	/**
	 * Runs once, when the class is first used, so the table is complete before any lookup.
	 */
	static
	{
		// Each RuneInfo takes the type, the X span, the Y span, the buff and the side code, in
		// that order. Inside each BuffInfo, the integer after the value widens to long and becomes
		// mParentGUID, for example 3 for the slowdown rune.
		HSBuffs = new HashMap<EnumCommon.EnumEMPType, RuneInfo>();
		// ---------------------------------------
		// **************减速-地*******************
		HSBuffs.put(EnumEMPType.EMP_Deceleration, new RuneInfo(EnumEMPType.EMP_Deceleration, 3, 3, new BuffInfo(
				10f, EnumBuffType.WalkSpeed, -0.5f, 3), 2));
		// **************鼓舞-地*******************
		HSBuffs.put(EnumEMPType.EMP_Inspire, new RuneInfo(EnumEMPType.EMP_Inspire, 1, 3, new BuffInfo(10f,
				EnumBuffType.AttackSpeed, -0.5f, 3, true), 1));
		// **************驱魔法阵-地*******************
		HSBuffs.put(EnumEMPType.EMP_Dizzy, new RuneInfo(EnumEMPType.EMP_Dizzy, 3, 3, new BuffInfo(5f,
				EnumBuffType.Dizzy, 0f, 0), 2));
		// ****************额外食物
		HSBuffs.put(EnumEMPType.EMP_ExtraFood, new RuneInfo(EnumEMPType.EMP_ExtraFood, 1, 1, new BuffInfo(0f,
				EnumBuffType.RunneFood, 1f, 0), 1));

		// --------------------------------------
		// **************物理阻断-人*******************
		HSBuffs.put(EnumEMPType.EMP_Blockoff, new RuneInfo(EnumEMPType.EMP_Blockoff, 1, 1, new BuffInfo(10f,
				EnumBuffType.RuneStopWalk, 0f, 0), 2));
		// ---------------------------------------
		// **************加血-人*******************
		HSBuffs.put(EnumEMPType.EMP_HP_recovery, new RuneInfo(EnumEMPType.EMP_HP_recovery, 5, 1, new BuffInfo(
				0f, EnumBuffType.RuneFullHP, 1f, 0), 1));
		// **************狂暴-人*******************
		HSBuffs.put(EnumEMPType.EMP_Fury, new RuneInfo(EnumEMPType.EMP_Fury, 1, 1, new BuffInfo(0f,
				EnumBuffType.RuneFury, 1f, 0), 1));
	}
}
