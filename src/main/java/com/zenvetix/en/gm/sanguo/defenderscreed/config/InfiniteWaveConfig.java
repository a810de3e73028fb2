/*
 * Generates enemy compositions for endless mode in blocks of 100 waves. When getWaveCongifs is
 * asked for a wave whose remainder by 100 is 1, initHsWave clears the shared static map and fills
 * it for that wave and the next 99. Other waves are only read from the map, so a block's first
 * wave must be requested before the rest, or null comes back. Each wave spends an HP budget on
 * randomly drawn enemy IDs allowed for that wave, then splits them into small groups held in
 * pooled WeiWaveInfo objects.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import com.zenvetix.andengine.util.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.WeiWaveInfoPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWaveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class InfiniteWaveConfig {

	/**
	 * 每一波发送小怪的个数 随机一下，别固定
	 */
	private static final int MIN_COUNT = 1;

	private static final int MAX_COUNT = 3;

	/**
	 * 每个小波的魏兵
	 */
	private static HashMap<Integer, ArrayList<WeiWaveInfo>> hsWaves = new HashMap<Integer, ArrayList<WeiWaveInfo>>();

	/**
	 * 随机获得一个小波中发送的魏兵个数
	 * 
	 * @return
	 */
	private static int getRandomSendWeiCount() {
		return WSWRandomUtil.getInteger(MIN_COUNT, MAX_COUNT);
	}

	/**
	 * Grows by one every five waves and is clamped to 18..30: wave 1 gives 17 + 6/5 = 18, wave 20
	 * gives 17 + 5 = 22, and wave 60 reaches 30, where later waves stay capped.
	 */
	public static int getRefreshInterval(int Wave) {

		int t = 17 + ((Wave + 5) / 5);

		if (t < 18) {
			t = 18;
		}

		if (t > 30) {
			t = 30;
		}

		return t;
	}

	/**
	 * Linear in the wave: wave 10 gives 1500 + 1000 = 2500 HP.
	 */
	public static int getBossHP(int Wave) {

		return 1500 + (Wave * 100);
	}

	/**
	 * Adds 0.03 per wave, so wave 10 walks at 1.05.
	 */
	public static float getBossWalkSpeed(int Wave) {

		return 0.75f + (0.03f * Wave);
	}

	/**
	 * Wave 10 gives 200 + 150 = 350.
	 */
	public static int getBossAttack(int Wave) {

		return 200 + (15 * Wave);
	}

	/**
	 * 获取各种波该出现的魏兵IDs
	 * 
	 * @param Wave
	 * @return
	 */
	public static Integer[] getWaveWeiIDs(int Wave) {
		// Waves 1 to 24 each have their own list. Beyond that, only a few selected waves between
		// 40 and 750 differ, and every other wave uses the default list. A new array is built on
		// each call, so callers may change it.
		Integer[] weiIDs;

		switch (Wave) {
			case 1:
				weiIDs = new Integer[] { 0, 1 };
				break;
			case 2:
				weiIDs = new Integer[] { 0, 1, 2 };
				break;
			case 3:
				weiIDs = new Integer[] { 1, 2, 10 };
				break;
			case 4:
				weiIDs = new Integer[] { 1, 2, 3, 10 };
				break;
			case 5:
				weiIDs = new Integer[] { 2, 3, 10, 30 };
				break;
			case 6:
				weiIDs = new Integer[] { 3, 10, 20, 30 };
				break;
			case 7:
				weiIDs = new Integer[] { 3, 10, 20, 23, 30 };
				break;
			case 8:
				weiIDs = new Integer[] { 3, 10, 13, 20, 23, 30 };
				break;
			case 9:
				weiIDs = new Integer[] { 3, 10, 13, 20, 23, 30, 31 };
				break;
			case 10:
				weiIDs = new Integer[] { 3, 10, 13, 23, 30, 31, 32, 40 };
				break;
			case 11:
				weiIDs = new Integer[] { 3, 10, 13, 14, 20, 23, 30, 31, 32 };
				break;
			case 12:
				weiIDs = new Integer[] { 3, 13, 14, 20, 23, 26, 30, 31, 32, 33 };
				break;
			case 13:
				weiIDs = new Integer[] { 3, 13, 14, 15, 20, 23, 26, 30, 31, 32,
						33, 40 };
				break;
			case 14:
				weiIDs = new Integer[] { 3, 6, 9, 14, 15, 16, 20, 23, 26, 31,
						32, 33 };
				break;
			case 15:
				weiIDs = new Integer[] { 26, 33, 43 };
				break;

			case 16:
				weiIDs = new Integer[] { 6, 9, 14, 15, 16, 26, 27, 28, 33, 36,
						39 };
				break;
			case 17:
				weiIDs = new Integer[] { 6, 9, 15, 16, 17, 26, 28, 33, 36, 39 };
				break;
			case 18:
				weiIDs = new Integer[] { 6, 9, 16, 19, 26, 28, 39, 36, 33, 43 };
				break;
			case 19:
				weiIDs = new Integer[] { 6, 9, 16, 19, 26, 28, 39, 36, 33, 39 };
				break;
			case 20:
				weiIDs = new Integer[] { 19, 46, 28 };
				break;
			case 21:
				weiIDs = new Integer[] { 6, 9, 19, 28, 29, 39, 36, 43, 46 };
				break;
			case 22:
				weiIDs = new Integer[] { 6, 9, 19, 28, 29, 39, 36, 43, 46, 49 };
				break;
			case 23:
				weiIDs = new Integer[] { 6, 9, 19, 17, 26, 29, 31, 32, 33, 36,
						43, 46 };
				break;
			case 24:
				weiIDs = new Integer[] { 9, 19, 26, 28, 33, 36, 39, 43, 46, 49 };
				break;

			case 40:
				weiIDs = new Integer[] { 19, 28, 46 };
				break;
			case 60:
				weiIDs = new Integer[] { 49 };
				break;
			case 80:
				weiIDs = new Integer[] { 19, 28, 49 };
				break;
			case 100:
				weiIDs = new Integer[] { 39, 49 };
				break;
			case 120:
				weiIDs = new Integer[] { 9, 49 };
				break;
			case 140:
				weiIDs = new Integer[] { 19, 39 };
				break;
			case 160:
				weiIDs = new Integer[] { 9, 39 };
				break;
			case 180:
				weiIDs = new Integer[] { 19, 28, 49 };
				break;
			case 200:
				weiIDs = new Integer[] { 49 };
				break;
			case 250:
				weiIDs = new Integer[] { 19, 49 };
				break;
			case 300:
				weiIDs = new Integer[] { 9, 49 };
				break;
			case 350:
				weiIDs = new Integer[] { 28, 49 };
				break;
			case 450:
				weiIDs = new Integer[] { 39, 46 };
				break;
			case 500:
				weiIDs = new Integer[] { 49 };
				break;
			case 550:
				weiIDs = new Integer[] { 19, 49 };
				break;
			case 600:
				weiIDs = new Integer[] { 9, 49 };
				break;
			case 650:
				weiIDs = new Integer[] { 28, 49 };
				break;
			case 750:
				weiIDs = new Integer[] { 39, 46 };
				break;

			default:
				weiIDs = new Integer[] { 9, 19, 26, 28, 33, 36, 39, 43, 46, 49 };
				break;
		}

		return weiIDs;
	}

	/**
	 * 获取这一波的配置信息
	 */
	public static ArrayList<WeiWaveInfo> getWaveCongifs(int Wave) {

		// Only a wave with remainder 1 by 100 (1, 101, 201...) rebuilds the cache for itself and
		// the next 99 waves. Any other wave reads what the last rebuild left; for example, wave
		// 150 is present only after wave 101 was requested.
		switch (Wave % 100) {
			case 1:
				initHsWave(Wave);
				break;
			default:
				break;
		}

		return hsWaves.get(Wave);
	}

	/**
	 * 获取这波的总HP
	 * 
	 * @param Wave
	 * @return
	 */
	private static int getWaveHP(int Wave) {
		// Wave 4 gets a budget of 1000 + 1000 = 2000.
		int hp = 1000 + Wave * 250;
		return hp;
	}

	/**
	 * 获取总血量范围内可出现的魏兵ID
	 * 
	 * @param hp
	 * @param weiIDs
	 * @return
	 */
	private static int getWeiID(int hp, ArrayList<Integer> weiIDs) {
		// Removes from the caller's list every ID whose HP exceeds the remaining budget; because
		// the budget only shrinks, a removed ID could never fit again. Returns a random remaining
		// ID, or -1 once none fits.
		int newWeiID = -1;
		for (int i = 0; i < weiIDs.size(); i++) {
			if (BaseWeiSolider.mHSBloods.get(weiIDs.get(i)).intValue() > hp) {
				weiIDs.remove(i);
				i--;
			}
		}

		if (weiIDs.size() > 0) {
			newWeiID = (weiIDs.get(WSWRandomUtil.getInteger(0,
					weiIDs.size() - 1)));
		}
		return newWeiID;
	}

	/**
	 * 生成这一大波内各小波的魏兵配置
	 * 
	 * @param Wave
	 * @return
	 */
	private static ArrayList<WeiWaveInfo> getWaves(int Wave) {
		ArrayList<Integer> lstWeiSoliders = new ArrayList<Integer>();
		ArrayList<WeiWaveInfo> lstWaves = new ArrayList<WeiWaveInfo>();
		int newWeiID;
		// 总血量
		int hp = getWaveHP(Wave);
		// 入场的魏兵IDs
		ArrayList<Integer> lstWeiIDs = new ArrayList<Integer>();
		Collections.addAll(lstWeiIDs, getWaveWeiIDs(Wave));
		// 最小魏兵的血量
		int minHP = BaseWeiSolider.mHSBloods.get(0).intValue();
		// 大波内小怪
		do {
			// Draws IDs until the leftover budget falls below the HP of ID 0 or no allowed ID
			// fits. IDs may repeat, because a chosen ID stays in lstWeiIDs. The stop threshold
			// uses ID 0 even when ID 0 is not in this wave's list, as in wave 3.
			newWeiID = getWeiID(hp, lstWeiIDs);
			if (newWeiID > -1) {
				hp -= BaseWeiSolider.mHSBloods.get(newWeiID).intValue();
				lstWeiSoliders.add(newWeiID);
			}
		} while (hp >= minHP && newWeiID != -1);

		// 每8波加入特殊魏兵 boss
		switch (Wave % 8) {
			case 0:
				// The added 2000 is not charged against the HP budget, because it is appended
				// after the drawing loop.
				lstWeiSoliders.add(2000);
				break;
		}

		// Splits the drawn list into groups. Each pass takes a random size from
		// getRandomSendWeiCount and moves that many random entries into one group, stopping early
		// when the list runs out, so the last group may be smaller.
		do {
			ArrayList<Integer> lstWaveWeiIDs = new ArrayList<Integer>();

			int weiCount = getRandomSendWeiCount();
			for (int i = 0; i < weiCount; i++) {

				int index = WSWRandomUtil.getInteger(0,
						lstWeiSoliders.size() - 1);
				lstWaveWeiIDs.add(lstWeiSoliders.get(index));

				lstWeiSoliders.remove(index);
				if (lstWeiSoliders.size() == 0) {
					break;
				}
			}
			WSWLog.i("大波：" + Wave + " 小波：" + lstWaveWeiIDs);
			// Each group is a WeiWaveInfo taken from the shared pool and filled with its ID list;
			// the returned list keeps the groups in creation order.
			lstWaves.add(WeiWaveInfoPool.Instance.obtainPoolItem());
			lstWaves.get(lstWaves.size() - 1).initPoolInfo(lstWaveWeiIDs);
		} while (lstWeiSoliders.size() != 0);
		WSWLog.i("大波：" + Wave + " 结束-----------------------------------------------------------");

		return lstWaves;
	}

	/**
	 * 从该波开始生成100波的魏兵配置信息
	 * 
	 * @param Wave
	 */
	private static void initHsWave(int Wave) {
		WSWLog.i("没有兵了，再加入100波  起始波数：" + Wave);
		// Clearing first drops the previous block, so the map holds only the current 100 waves.
		hsWaves.clear();
		for (int i = Wave; i < Wave + 100; i++) {
			hsWaves.put(i, getWaves(i));
		}
	}
}
