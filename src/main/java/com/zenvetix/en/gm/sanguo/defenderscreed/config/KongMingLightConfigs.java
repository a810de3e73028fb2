/*
 * Maps a battle number and a checkpoint within that battle to a KongMingLightInfo, or to null
 * where that checkpoint has none. getKongMingLightConfig is the entry point: it reads the static
 * flags GameConfig.isInfiniteWave and GameConfig.mSelectDifficulty, then either hands off to the
 * hard table in getHardKongMingLightConfig or uses its own normal table. Both tables fold the two
 * one-based indices into one key and switch on it. Each call builds a new KongMingLightInfo with a
 * new int array, so calls share nothing and need no particular order.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import com.zenvetix.en.gm.sanguo.defenderscreed.data.KongMingLightInfo;

/**
 * Holds only static lookup methods and no fields; being final, it cannot be subclassed.
 */
public final class KongMingLightConfigs {

	/**
	 * Package-private table for hard difficulty, returning null for any key without a case,
	 * including negative keys and keys above 63. Every entry here passes the same twelve-value int
	 * array and the same 15.0f, 0.6f, 0.90f and 1. Entries differ only in the first float, the two
	 * ints and the last argument.
	 */
	static KongMingLightInfo getHardKongMingLightConfig(int battleIndex, int indexInBattle) {
		KongMingLightInfo info = null;
		// zero-based checkpoint number, 8 checkpoints per battle
		int key = (battleIndex - 1) * 8 + (indexInBattle - 1);
		// Keys here run from 4 to 63, that is battles 1 to 8. Gaps such as 5, 7, 9 and 10 mean no
		// light at those checkpoints.
		switch(key) {
		// Key 4 is battle 1, checkpoint 5. Each case spells out its arguments in full instead of
		// sharing them, so editing one checkpoint never changes another.
		case 4:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 6:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600}, 
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 8:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600}, 
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 11:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600}, 
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 13:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600}, 
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 15:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600}, 
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 19:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 22:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 2);
			break;
		// Key 23 (battle 3, checkpoint 8) differs from its neighbour 22 only in the first float,
		// 0.3f instead of 0.2f, and the second int, 450 instead of 350.
		case 23:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 2);
			break;
		case 27:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 30:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 2);
			break;
		case 31:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 2);
			break;
		case 35:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 3);
			break;
		case 37:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 3);
			break;
		case 38:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 3);
			break;
		case 39:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 43:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 45:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 46:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 47:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
			break;
		case 50:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 51:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 52:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 53:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 54:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 55:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
			break;
		case 56:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 57:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 58:
			info = new KongMingLightInfo(
					0.1f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 59:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 60:
			info = new KongMingLightInfo(
					0.2f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
			break;
		case 61:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
			break;
		case 62:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
			break;
		case 63:
			info = new KongMingLightInfo(
					0.3f, 
					new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
					15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
			break;
		// Unlisted keys leave info null, which getKongMingLightConfig returns to its caller
		// unchanged.
		default:
			break;
		}
		return info;
	}

	/**
	 * Public lookup; null means no light, either because infinite-wave mode is on or because the
	 * key is unlisted. Both GameConfig flags are read at call time, so the result follows whatever
	 * mode is set at the moment of the call.
	 */
	public static KongMingLightInfo getKongMingLightConfig(int battleIndex, int indexInBattle) {
		KongMingLightInfo info = null;
		// Infinite-wave mode returns before the difficulty check, so neither table is consulted,
		// whatever the indices are.
		if (GameConfig.isInfiniteWave) {
			return info;
		}
		// Only the value 1 selects the hard table. Every other difficulty value, including 0 and
		// negatives, goes to the normal table below.
		if (GameConfig.mSelectDifficulty == 1) {
			info = getHardKongMingLightConfig(battleIndex, indexInBattle);
		} else {
			// zero-based checkpoint number, 8 checkpoints per battle
			int key = (battleIndex - 1) * 8 + (indexInBattle - 1);
			// Keys 3, 5 and 7 appear only in this normal table, and key 8 appears only in the hard
			// table. All other listed keys exist in both.
			switch(key) {
			// Early normal checkpoints use a one-value array {50} and 10.0f. The hard table
			// instead uses the twelve-value array with 15.0f.
			case 3:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.5f, 50, 100, 0.90f, 1, 3);
				break;
			case 4:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.5f, 50, 100, 0.90f, 1, 3);
				break;
			case 5:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.5f, 50, 100, 0.90f, 1, 3);
				break;
			case 6:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.5f, 50, 100, 0.90f, 1, 3);
				break;
			// Key 7, the last checkpoint of battle 1, matches keys 3 to 6 except for its ints, 300
			// and 400 instead of 50 and 100.
			case 7:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.5f, 300, 400, 0.90f, 1, 3);
				break;
			case 11:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 100, 0.90f, 1, 1);
				break;
			case 13:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 100, 0.90f, 1, 1);
				break;
			// From here the normal table mixes short entries with full twelve-value ones. Key 15
			// matches the hard entry except for the last argument, 2 instead of 3.
			case 15:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 2);
				break;
			case 19:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 100, 0.90f, 1, 1);
				break;
			case 22:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 2);
				break;
			// Keys 23, 31, 47, 54 to 58 and 60 to 63 have exactly the same arguments here as in
			// the hard table. Changing one of them in only one table makes the two difficulties
			// differ at that checkpoint.
			case 23:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 2);
				break;
			case 27:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 100, 0.90f, 1, 2);
				break;
			case 30:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 2);
				break;
			case 31:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 2);
				break;
			case 35:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 120, 0.90f, 1, 2);
				break;
			case 37:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 38:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			// Key 39 is the only entry in either table whose array has two values.
			case 39:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50, 135}, 
						10.0f, 0.3f, 50, 150, 0.90f, 1, 3);
				break;
			case 43:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 150, 0.90f, 1, 2);
				break;
			case 45:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 46:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
				break;
			case 47:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
				break;
			case 50:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 51:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 150, 0.90f, 1, 2);
				break;
			case 52:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 53:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 54:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
				break;
			case 55:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
				break;
			case 56:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 57:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 58:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			// Key 59 drops back to the short {50} form between full-array neighbours 58 and 60.
			// After key 51 it is the only short entry.
			case 59:
				info = new KongMingLightInfo(
						0.1f, 
						new int[]{50}, 
						10.0f, 0.2f, 50, 100, 0.90f, 1, 1);
				break;
			case 60:
				info = new KongMingLightInfo(
						0.2f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 150, 250, 0.90f, 1, 4);
				break;
			case 61:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 350, 0.90f, 1, 4);
				break;
			case 62:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
				break;
			case 63:
				info = new KongMingLightInfo(
						0.3f, 
						new int[]{50, 90, 135, 180, 210, 240, 300, 360, 420, 480, 540, 600},
						15.0f, 0.6f, 250, 450, 0.90f, 1, 4);
				break;
			// Any key outside the listed cases, including keys produced by out-of-range indices,
			// leaves info null.
			default:
				break;
			}
		}
		// This single return serves both difficulty paths. The infinite-wave path has already
		// returned null.
		return info;
	}
}
