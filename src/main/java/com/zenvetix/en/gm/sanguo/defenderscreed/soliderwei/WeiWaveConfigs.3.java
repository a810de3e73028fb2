package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.ArrayList;

/**
 * Holds only static lookups. Each call builds and returns a new list of WeiWaveInfo entries for
 * one battle and checkpoint. No state is kept between calls.
 */
public final class WeiWaveConfigs {
	// Hard difficulty has its own table; otherwise each battle has 8 checkpoints in the table below.
	public static ArrayList<WeiWaveInfo> getSendWeis(int battleIndex, int checkpointIndex) {
		// Stays null only until one of the two branches below assigns it.
		ArrayList<WeiWaveInfo> lst = null;
		// Only the value 1 selects the hard table. Any other value, including 0 and negative
		// numbers, falls through to the table below. The field is read once per call, so changing
		// it mid-battle affects only later calls.
		if (GameConfig.mSelectDifficulty==1) {
			// Whatever the hard lookup returns is handed back unchanged. This method adds no
			// empty-list default for that branch.
			lst = getSendHardWeis(battleIndex,checkpointIndex);
		}else {
			// A new list on every call means a caller can remove or reorder entries without
			// changing what the next call returns.
			lst = new ArrayList<WeiWaveInfo>();
			// Example: battle 2, checkpoint 3 gives (2-1)*8+(3-1) = 10, and battle 8, checkpoint 8
			// gives 63. Neither index is range-checked. Battle 1, checkpoint 9 gives 8, the same
			// key as battle 2, checkpoint 1. Battle 2, checkpoint 0 gives 7, the same key as
			// battle 1, checkpoint 8. An index past the table, such as battle 9, checkpoint 1 (key
			// 64), or any negative key matches no case and yields an empty list.
			switch((battleIndex-1)*8+(checkpointIndex-1)) {
			//第1关
			case 0:
				// new int[1] is a one-element array holding 0, while new int[]{1} holds 1. The two
				// forms are not interchangeable when an entry is edited. Entries are appended in
				// source order, so a line's position here is its index in the returned list.
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(9, new int[1], 12, 740, 1));
				break;
			// Key 1, battle 1 checkpoint 2. The first two entries use the zero-filled array form,
			// and the last two use an explicit 1.
			case 1:
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 370, 1));
				lst.add(new WeiWaveInfo(15, new int[]{1}, 10, 740, 1));
				break;
			// Key 2 mixes the zero-filled form with explicit values 1 and 2 in one list. List
			// order is the order written.
			case 2:
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 10, 1110, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 10, 1110, 1));
				break;
			// Key 3 closes with a single-element array holding 1000. Values of 1000 and above
			// appear in this table only as the sole element of the array.
			case 3:
				lst.add(new WeiWaveInfo(10, new int[1], 15, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 10, 1110, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 1110, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 10, 1110, 1));
				// This entry's fourth argument is 3000, the largest in key 3.
				lst.add(new WeiWaveInfo(11, new int[]{1000}, 10, 3000, 1));
				break;
			// Key 4, battle 1 checkpoint 5. From here on, every entry uses the explicit array
			// form.
			case 4:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 15, 370, 1));
				lst.add(new WeiWaveInfo(9, new int[]{10}, 15, 650, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				break;
			case 5:
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 13, 650, 1));
				lst.add(new WeiWaveInfo(11, new int[]{1}, 15, 740, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 1480, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 13, 1480, 1));
				break;
			case 6:
				lst.add(new WeiWaveInfo(10, new int[]{1}, 13, 800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(9, new int[]{3}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(9, new int[]{3}, 12, 2220, 1));
				break;
			// Key 7 is battle 1's last checkpoint. With nine entries, it is the longest list in
			// battle 1.
			case 7:
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1950, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1000}, 15, 3000, 1));
				break;
			// Key 8 begins battle 2: (2-1)*8+(1-1) = 8.
			case 8:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 13, 740, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{3}, 12, 1480, 1));
				lst.add(new WeiWaveInfo(10, new int[]{13}, 12, 2540, 1));
				break;
			case 9:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 13, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 2300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 3000, 1));
				break;
			case 10:
				lst.add(new WeiWaveInfo(10, new int[]{1}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 660, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{30}, 12, 1980, 1));
				break;
			case 11:
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 10, 1480, 1));
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 1320, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(11, new int[]{1}, 12, 1850, 1));
				// The array value 2000 appears in key 11 and again at the end of key 15 (battle 2,
				// checkpoints 4 and 8).
				lst.add(new WeiWaveInfo(12, new int[]{2000}, 10, 2500, 1));
				// Key 12, battle 2 checkpoint 5.
				break;
			case 12:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 11, 1900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 1980, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 10, 2220, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1850, 1));
				break;
			case 13:
				lst.add(new WeiWaveInfo(12, new int[]{10}, 12, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 11, 1200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 10, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{13}, 11, 3810, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 11, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 2500, 1));
				break;
			case 14:
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{31}, 11, 2700, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 11, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 10, 2300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 12, 3250, 1));
				break;
			case 15:
				// Key 15 is battle 2's last checkpoint and ends with the 2000 entry also used in
				// key 11.
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 10, 2220, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 12, 3300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 1320, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 11, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2000}, 11, 2500, 1));
				break;
			// Key 16 begins battle 3.
			case 16:
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(11, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				// 7000 here is the largest fourth argument in battle 3's first checkpoint.
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 3300, 1));
				break;
			case 17:
				lst.add(new WeiWaveInfo(12, new int[]{1}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 12, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 13, 6000, 1));
				break;
			case 18:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 6000, 1));
				break;
			// Key 19, battle 3 checkpoint 4, ends with array value 1001. Key 23 ends the same way.
			case 19:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{30}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(13, new int[]{30}, 13, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 6000, 1));
				// This is the first use of 1001 in this table.
				lst.add(new WeiWaveInfo(12, new int[]{1001}, 13, 4000, 1));
				break;
			// In key 20, several entries take a third argument of 8, below the 10 to 15 used in
			// most other entries.
			case 20:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(14, new int[]{10}, 8, 2600, 1));
				lst.add(new WeiWaveInfo(13, new int[]{10}, 8, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 10, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 8, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 10, 6000, 1));
				break;
			case 21:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 8, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 8, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 8, 4000, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 8, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 8, 6000, 1));
				break;
			// Key 22, battle 3 checkpoint 7, is the only case whose entries pass 3 as the last
			// argument. Every other entry in this table passes 1.
			case 22:
				lst.add(new WeiWaveInfo(13, new int[]{20}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1900, 1));
				lst.add(new WeiWaveInfo(13, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				// These two entries are the only ones here whose last argument is not 1.
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 3));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 7000, 3));
				break;
			// Key 23 is battle 3's last checkpoint.
			case 23:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(13, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 12, 2000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(13, new int[]{33}, 12, 7600, 1));
				lst.add(new WeiWaveInfo(13, new int[]{32}, 12, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1001}, 15, 4000, 1));
				break;
			// Key 24 begins battle 4.
			case 24:
				lst.add(new WeiWaveInfo(13, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(13, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 12, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 850, 1));
				break;
			case 25:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(14, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(14, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{6}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1700, 1));
				break;
			case 26:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(14, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				break;
			case 27:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 4700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2600, 1));
				// Array value 2001 appears at the end of keys 27 and 31.
				lst.add(new WeiWaveInfo(12, new int[]{2001}, 15, 3500, 1));
				break;
			case 28:
				lst.add(new WeiWaveInfo(13, new int[]{40}, 15, 850, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 5400, 1));
				break;
			// Key 29's last entry passes 19100 as the fourth argument. That same value appears in
			// keys 33 and 53.
			case 29:
				lst.add(new WeiWaveInfo(13, new int[]{40}, 15, 850, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 19100, 1));
				break;
			case 30:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 11, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 10000, 1));
				break;
			// Key 31 is battle 4's last checkpoint.
			case 31:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 10100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2001}, 15, 3500, 1));
				break;
			// Key 32 begins battle 5.
			case 32:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 11100, 1));
				break;
			case 33:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 19100, 1));
				break;
			case 34:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 10000, 1));
				break;
			// Key 35 ends with array value 1002. Keys 39 and 51 end the same way.
			case 35:
				lst.add(new WeiWaveInfo(15, new int[]{20}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
			case 36:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 1700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				break;
			case 37:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				break;
			case 38:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3400, 1));
				break;
			case 39:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 13, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
			// Key 40 begins battle 6.
			case 40:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 41:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{17}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 42:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 43:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				// Array value 2002 closes keys 43 and 47.
				lst.add(new WeiWaveInfo(12, new int[]{2002}, 15, 4000, 1));
				break;
			case 44:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				break;
			case 45:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				break;
			case 46:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				break;
			case 47:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2002}, 15, 4000, 1));
				break;
			// Key 48 begins battle 7. Lists grow to fourteen entries from here.
			case 48:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 9900, 1));
				break;
			case 49:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 12000, 1));
				break;
			case 50:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 7700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 2200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{15}, 15, 7700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2900, 1));
				break;
			case 51:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 6600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
				
			case 52:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2}, 13, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 12000, 1));
				break;
			case 53:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{15}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 19100, 1));
				break;
			case 54:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 9900, 1));
				break;
			// Key 55 holds two values of 1000 and above, 1003 mid-list and 2003 last. They appear
			// only in this case.
			case 55:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1003}, 13, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2003}, 15, 4500, 1));
				break;
			// Key 56 begins battle 8. Every case from here to key 63 has at least one array value
			// of 1000 or above, except key 60, which has only 1006 at the end.
			case 56:
				lst.add(new WeiWaveInfo(15, new int[]{16}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 20600, 1));
				// 1004 here and 2004 in key 57 appear nowhere else.
				lst.add(new WeiWaveInfo(12, new int[]{1004}, 15, 5500, 1));
				break;
			case 57:
				lst.add(new WeiWaveInfo(15, new int[]{16}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 21400, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 16500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2004}, 15, 5500, 1));
				break;
			// Key 58 is the longest list so far, at seventeen entries. It ends with 1005, and key
			// 59 ends with 2005.
			case 58:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 10500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1005}, 15, 7000, 1));
				break;
			case 59:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 20600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2005}, 15, 7000, 1));
				break;
			// Key 60 ends with 1006. Key 62 uses 1006 mid-list as well.
			case 60:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 11200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1006}, 15, 8500, 1));
				break;
			// Key 61 has no entry with a first argument of 15, unlike the other cases from key 19
			// on, which all start with 15.
			case 61:
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 12600, 1));
				// Array value 2006 closes keys 61 and 62.
				lst.add(new WeiWaveInfo(12, new int[]{2006}, 15, 7500, 1));
				break;
			// At eighteen entries, key 62 is the longest list in this table. It holds both 1006
			// and 2006.
			case 62:
				lst.add(new WeiWaveInfo(15, new int[]{20}, 15, 900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1006}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2006}, 13, 7500, 1));
				break;
			// Key 63 is the highest key, battle 8 checkpoint 8. Any larger battle or checkpoint
			// index matches no case.
			case 63:
				// This is the only entry whose first-position array value, 1007, is of 1000 or
				// above at the start of a list. Key 63 also uses 2007 mid-list.
				lst.add(new WeiWaveInfo(15, new int[]{1007}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2007}, 15, 9500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 14000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 4700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 10500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 18000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				break;
			}
		}
		// The normal branch never returns null. The hard branch returns whatever the hard lookup
		// gave.
		return lst;
	}

}
