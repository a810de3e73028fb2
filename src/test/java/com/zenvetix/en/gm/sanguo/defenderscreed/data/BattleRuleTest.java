/*
 * Checks BattleRule's progress rules against its stored data under Robolectric's application
 * context. setUp resets the two static GameConfig fields that these tests read or change,
 * difficulty and level count, and then builds a fresh BattleRule, so every test starts on Easy
 * with no level points. Each test saves scores or buys through the rule and reads the result back
 * through the same rule.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BattleRuleTest {

	BattleRule mBattleRule;

	@Before
	public void setUp() {
		// The hard-mode test sets this to 1, so the reset keeps that choice from reaching the next
		// test.
		GameConfig.mSelectDifficulty = 0;
		GameConfig.mLvCount = 0;
		mBattleRule = new BattleRule(RuntimeEnvironment.getApplication());
	}

	/**
	 * As these assertions read the array from saveCheckPointScore: slot 0 is the soldier pool
	 * opened, 1 the next checkpoint opened, 2 hard mode opened, 3 the stars gained.
	 */
	@Test
	public void clearingACheckpointOpensTheNextAndReportsAFirstClear() {
		// List index 1 is checkpoint 2 of battle 1, which starts closed.
		assertFalse(mBattleRule.getCheckPointByBattleID(1).get(1).isStart());

		// 1-1 first clear with 2 stars: battle 1 brings the archer, one level point is stored.
		assertArrayEquals(new int[] { 1, 1, 0, 2 }, mBattleRule.saveCheckPointScore(1, 2));
		CheckPointInfo next = mBattleRule.getCheckPointByBattleID(1).get(1);
		assertEquals(2, next.getCheckPointIndex());
		assertTrue(next.isStart());
		// Index 8 of the app config array holds the stored level points.
		assertEquals(1, new AppConfigRule(RuntimeEnvironment.getApplication()).getAppConfig()[8]);

		// A replay only reports the extra star.
		assertArrayEquals(new int[] { 0, 0, 0, 1 }, mBattleRule.saveCheckPointScore(1, 3));
		assertEquals(3, mBattleRule.getCheckPointByBattleID(1).get(0).getMaxScore());
		// The star ranking holds the stars of all checkpoints.
		assertEquals(3, mBattleRule.getRankInfo(0).mMaxScore);

		// 8-1 brings no soldier, 2-1 the drummer (pool 2).
		assertEquals(2, mBattleRule.saveCheckPointScore(9, 1)[0]);
		// Ids run eight to a battle, (battle - 1) * 8 + checkpoint, so id 9 is 2-1 and id 57 is
		// 8-1.
		assertEquals(0, mBattleRule.saveCheckPointScore(57, 1)[0]);
	}

	@Test
	public void hardModeAndSurvivalOpenOnlyWhenTheirRuleHolds() {
		// This clears 1-1 to 8-7, with three stars only on ids 1 to 9: nine 3-star stages, one
		// short of survival, and 8-8 still uncleared.
		for (int id = 1; id <= 63; id++) {
			mBattleRule.saveCheckPointScore(id, id < 10 ? 3 : 2);
		}
		assertFalse(mBattleRule.isHardUnLock());
		assertFalse(mBattleRule.isStartInfinite());

		// 8-8 opens hard 1-1; the tenth 3-star stage opens survival once.
		assertEquals(1, mBattleRule.saveCheckPointScore(64, 3)[2]);
		assertTrue(mBattleRule.isHardUnLock());
		assertTrue(mBattleRule.isStartInfinite());
		assertTrue(mBattleRule.getCheckPointByBattleID(1).get(0).isHardStart());
		assertFalse(mBattleRule.getCheckPointByBattleID(1).get(1).isHardStart());

		// Hard clears open hard checkpoints one by one and give no level point.
		GameConfig.mSelectDifficulty = 1;
		// Kept so the last assertion can show that a hard clear leaves the level count as it was.
		int lvCount = GameConfig.mLvCount;
		assertArrayEquals(new int[] { 0, 1, 0, 1 }, mBattleRule.saveCheckPointScore(1, 1));
		assertTrue(mBattleRule.getCheckPointByBattleID(1).get(1).isHardStart());
		assertEquals(lvCount, GameConfig.mLvCount);
	}

	@Test
	public void generalsPursesAndHelpsChangeTheStoredCounts() {
		assertFalse(mBattleRule.getGenerals().get(1).isStart());
		assertTrue(mBattleRule.buyGenerals(2));
		assertTrue(mBattleRule.getGenerals().get(1).isStart());
		// A general already bought cannot be bought again.
		assertFalse(mBattleRule.buyGenerals(2));

		// The signed count comes first, then the type id. Worked example: 2, then 1, then -2 would
		// give -1 and is refused, so the count stays 1.
		assertTrue(mBattleRule.addEMP(2, 1));
		assertTrue(mBattleRule.addEMP(-1, 1));
		assertFalse(mBattleRule.addEMP(-2, 1));
		assertEquals(1, mBattleRule.getEMPs().get(0).getCount());
		assertEquals(0, mBattleRule.getEMPs().get(1).getCount());

		int firstPlay = EnumHelpType.FirstPlay.getID();
		assertTrue(mBattleRule.getNeedHelps().contains(firstPlay));
		mBattleRule.helpShowed(firstPlay);
		assertFalse(mBattleRule.getNeedHelps().contains(firstPlay));
		// Every other help type is still pending.
		assertEquals(EnumHelpType.values().length - 1, mBattleRule.getNeedHelps().size());
	}
}
