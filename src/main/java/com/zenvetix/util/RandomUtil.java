/*
 * Shares one time-seeded Random that returns integers in [0, upper) or in the inclusive range
 * [lower, upper].
 */
package com.zenvetix.util;

import java.util.Random;

public class RandomUtil {
	
	private static Random r = new Random(
			System.currentTimeMillis());
	
	public static int getRandomInteger(int upper) {
		return r.nextInt(upper);
	}
	
	public static int getRandomInteger(int lower, int upper) {
		// With lower 3 and upper 5, nextInt(3) gives 0..2, and adding 3 gives 3..5.
		int gap = r.nextInt(upper - lower + 1);
		return gap + lower;
	}
}
