/*
 * Builds a static two-level table once, at class load. It maps each general type to that general's
 * skill IDs, and each skill ID to an array of float parameters. Readers look up the general first
 * and then the skill ID to get the numbers. The table holds seven generals, each owning five
 * consecutive IDs, so IDs 0 to 34 are unique across all generals.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;

import java.util.HashMap;

/**
 * 大将buff列表
 */
public final class GeneralsSkill
{
	/**
	 * The map is public and mutable and shared by every reader. For an ID a general does not list,
	 * HashMap.get returns null, so callers must handle that case. Example: get(GuanYu).get(10)
	 * yields {10f, 500f}.
	 */
	public static HashMap<EnumGeneralsType, HashMap<Integer, float[]>> mHSGeneralsSkills = new HashMap<EnumGeneralsType, HashMap<Integer, float[]>>();
	/**
	 * Array length varies from zero to two by skill, so code reading an entry must check its
	 * length before indexing.
	 */
	static
	{
		/************************HuangZhong************************/
		HashMap<Integer, float[]> hs1 = new HashMap<Integer, float[]>();
		hs1.put(0, new float[]
		{ 5f, -0.5f });
		hs1.put(1, new float[]
		{ 5f, -0.5f });
		hs1.put(2, new float[]
		{ 0.2f });
		hs1.put(3, new float[]
		{ 0.2f });
		hs1.put(4, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.HuangZhong, hs1);
		/************************ZhangFei************************/
		HashMap<Integer, float[]> hs2 = new HashMap<Integer, float[]>();
		hs2.put(5, new float[]
		{ 5f });
		hs2.put(6, new float[]
		{ 5f });
		hs2.put(7, new float[]
		{ 0.2f });
		hs2.put(8, new float[]
		{ 0.2f });
		hs2.put(9, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.ZhangFei, hs2);
		/**********************GuanYu************************/
		HashMap<Integer, float[]> hs3 = new HashMap<Integer, float[]>();
		hs3.put(10, new float[]
		{ 10f, 500f });
		hs3.put(11, new float[]
		{ 10f, 500f });
		hs3.put(12, new float[]
		{ 0.2f });
		hs3.put(13, new float[]
		{ 0.2f });
		hs3.put(14, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.GuanYu, hs3);
		/**********************ZhaoYun************************/
		HashMap<Integer, float[]> hs4 = new HashMap<Integer, float[]>();
		// These two skills carry no parameters, so index 0 does not exist in their arrays.
		hs4.put(15, new float[]
		{});
		hs4.put(16, new float[]
		{});
		hs4.put(17, new float[]
		{ 0.2f });
		hs4.put(18, new float[]
		{ 0.2f });
		hs4.put(19, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.ZhaoYun, hs4);
		/**********************ZhuGeLiang************************/
		HashMap<Integer, float[]> hs5 = new HashMap<Integer, float[]>();
		hs5.put(20, new float[]
		{ 5f, -0.5f });
		hs5.put(21, new float[]
		{ 5f, -0.5f });
		hs5.put(22, new float[]
		{ 0.5f });
		hs5.put(23, new float[]
		{});
		hs5.put(24, new float[]
		{ -0.5f });
		mHSGeneralsSkills.put(EnumGeneralsType.ZhuGeLiang, hs5);
		/**********************SunShangXiang************************/
		HashMap<Integer, float[]> hs6 = new HashMap<Integer, float[]>();
		hs6.put(25, new float[]
		{});
		hs6.put(26, new float[]
		{});
		hs6.put(27, new float[]
		{ -0.1f });
		hs6.put(28, new float[]
		{ -0.25f });
		hs6.put(29, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.SunShangXiang, hs6);
		/**********************LiuBei************************/
		HashMap<Integer, float[]> hs7 = new HashMap<Integer, float[]>();
		hs7.put(30, new float[]
		{ 10f, 0.2f });
		hs7.put(31, new float[]
		{ 10f, 0.2f });
		hs7.put(32, new float[]
		{ -0.25f });
		hs7.put(33, new float[]
		{ -0.25f });
		hs7.put(34, new float[]
		{ -0.2f });
		mHSGeneralsSkills.put(EnumGeneralsType.LiuBei, hs7);
	}
}
