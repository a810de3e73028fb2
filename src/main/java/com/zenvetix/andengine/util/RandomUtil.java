/*
 * Keeps one static Random for the whole program and maps its output into inclusive integer ranges
 * and half-open float ranges. init must run before any method that omits the Random argument.
 */
package com.zenvetix.andengine.util;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtil {
	
	private static Random mRandom;//随机数发生器
	
	public static void init() {
		mRandom = new Random();
		setSeed();
	}
	//公用一个RandomGenerator
	public static void init(Random sameRandom) {
		mRandom = sameRandom;
	}
	//设置随机数种子
	public static void setSeed() {
		setSeed(System.nanoTime());
	}
	//设置随机数种子
	public static void setSeed(long seed) {
		mRandom.setSeed(seed);
	}
	//返回一个大于或等于min且小于或等于max的随机整数
	public static Integer getInteger(Integer min, Integer max) {
		// Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, shifted to
		// 3 to 5.
		return mRandom.nextInt(max - min +1) + min;
	}
	
	public static Float getFloat(Float min, Float max) {
		// nextFloat is in [0, 1), so the result reaches min but stays below max.
		return mRandom.nextFloat() * (max - min) + min;
	}
	
	public static Integer getInteger(Random rand, Integer min, Integer max) {
		return rand.nextInt(max - min +1) + min;
	}
	
	public static Float getFloat(Random rand, Float min, Float max) {
		return rand.nextFloat() * (max - min) + min;
	}
}
