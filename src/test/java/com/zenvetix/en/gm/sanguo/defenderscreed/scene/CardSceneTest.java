/*
 * Checks the daily card that may show at the end of the title intro. installedYesterday writes
 * yesterday's date into the card table so that today's card is free. Each test also clears the
 * static GameConfig.serverDate, so a date left by an earlier test cannot count. The card appears
 * only after the date service has set serverDate. When the service gives no date, as it does
 * offline, the title shows instead.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.CardRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;

import host.GameHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The daily card: the server date from the date service decides whether the card shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class CardSceneTest {
	private final GameHost mHost = new GameHost();

	@After
	public void tearDown() {
		// Stops the host every time; no test here kills the process.
		mHost.stop();
	}

	/**
	 * Starts the game and plays the intro to its end: the host's clock waits while the title asks
	 * the date service, as piped lines of the start command do.
	 */
	private void startToTitleEnd() {
		mHost.start();
		mHost.advance(12);
	}

	/**
	 * Adds up every EMP entry's count, so a flip that gives one purse raises the total by exactly
	 * one.
	 */
	private static int purseCount() {
		int count = 0;
		for (EMPInfo emp : new BattleRule(RuntimeEnvironment.getApplication()).getEMPs()) {
			count += emp.getCount();
		}
		return count;
	}

	/**
	 * The game was installed yesterday: its first day's card (used up at install) is yesterday's.
	 */
	private static void installedYesterday() {
		// OPEN_READWRITE without CREATE_IF_NECESSARY needs the database file to exist already, and
		// this CardRule call runs before it opens the file.
		new CardRule(RuntimeEnvironment.getApplication()).getUseCount();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("EnemyAtTheGates_en.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// Sets every Card row's date to yesterday in the rule's DAY_FORMAT.
		db.execSQL("update Card set DayDate=?", new Object[] {
				new SimpleDateFormat(DateTimeRule.DAY_FORMAT).format(yesterday.getTime()) });
		db.close();
	}

	@Test
	public void aCardFlipGivesGoldOrAPurseOnceADay() {
		GameConfig.serverDate = null;
		installedYesterday();
		startToTitleEnd();
		// The date service is expected to answer with the same day as the local clock.
		assertEquals(DateTimeRule.GetLocalFormatTime(), GameConfig.serverDate);
		assertEquals("CardScene", GameHost.shownScene().getClass().getSimpleName());
		AppConfigRule appConfig = new AppConfigRule(RuntimeEnvironment.getApplication());
		int gold = appConfig.getGold();
		int purses = purseCount();
		mHost.tap(109, 203);
		mHost.advance(1);
		// A flip gives one of two rewards, so the test accepts either more gold or one more purse.
		assertTrue(appConfig.getGold() > gold || purseCount() == purses + 1);
		// After a flip, leaving the card goes straight to the title with no dialog.
		mHost.tap(400, 440);
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
		// The same day again: the card rule refuses a second flip.
		mHost.stop();
		// On a restart the same day the card is already used, so the intro ends on the title.
		startToTitleEnd();
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
	}

	@Test
	public void leavingWithoutAFlipAsksAndOnlyConfirmLeavesAndUsesTheDaysCard() {
		GameConfig.serverDate = null;
		installedYesterday();
		startToTitleEnd();
		mHost.tap(400, 440);
		// Cancelling keeps the card on screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		mHost.advance(1);
		assertEquals("CardScene", GameHost.shownScene().getClass().getSimpleName());
		mHost.tap(400, 440);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		mHost.advance(1);
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
		// Confirming uses up today's card even though it was never flipped.
		assertFalse(new CardRule(RuntimeEnvironment.getApplication()).isCanUseCard(DateTimeRule.GetServerFormatTime()));
	}

	@Test
	public void offlineThereIsNoCard() {
		GameConfig.serverDate = null;
		installedYesterday();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the service sets no date, so serverDate stays null and no card
		// appears.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		mHost.start();
		mHost.advance(12);
		assertNull(GameConfig.serverDate);
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
	}
}
