/*
 * Checks that CardRule grants one card use per server day and that the flip count grows only when
 * the day before also has a row. The static GameConfig.serverDate sets what DateTimeRule takes as
 * today, so tearDown clears it to keep it from reaching other tests.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardRuleTest {

	@After
	public void tearDown() {
		GameConfig.serverDate = null;
	}

	@Test
	public void theDailyCardComesOncePerServerDayAndGrowsOnConsecutiveDays() {
		CardRule mCardRule = new CardRule(RuntimeEnvironment.getApplication());

		// First day seen from the server: one flip, used once.
		GameConfig.serverDate = "2030-01-01\n";
		// The trailing newline is ignored, and -1 gives the day before the server date.
		assertEquals("2029-12-31", DateTimeRule.getDayDate(-1));
		assertTrue(mCardRule.isCanUseCard(DateTimeRule.GetServerFormatTime()));
		assertEquals(1, mCardRule.getUseCount());
		mCardRule.useCard();
		assertFalse(mCardRule.isCanUseCard(DateTimeRule.GetServerFormatTime()));

		// The next day follows yesterday's row: two flips.
		GameConfig.serverDate = "2030-01-02";
		assertTrue(mCardRule.isCanUseCard(DateTimeRule.GetServerFormatTime()));
		assertEquals(2, mCardRule.getUseCount());

		// A missed day starts again at one.
		GameConfig.serverDate = "2030-01-04";
		assertTrue(mCardRule.isCanUseCard(DateTimeRule.GetServerFormatTime()));
		assertEquals(1, mCardRule.getUseCount());
	}
}
