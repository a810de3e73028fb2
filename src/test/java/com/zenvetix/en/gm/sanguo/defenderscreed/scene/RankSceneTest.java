/*
 * Drives the game from launch to the ranking scene through GameHost, then checks the name prompt,
 * the stored rank entry and the text the board draws. Before each test, setUp saves two stars for
 * checkpoint 1-1 on difficulty 0, so the board has a score to show. Each test starts the host and
 * advances it 12 to reach the title, then calls openRanking. openRanking expects the loading scene
 * at once and the ranking scene two later. The board checks walk the shown scene's entity tree
 * looking for a visible Text that holds exactly the given string.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;

import host.GameHost;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The ranking against the score server's stand-in: the name is asked once, the stars are
 * committed and the board shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class RankSceneTest {
	/**
	 * JUnit builds a new test instance for every test method, so each test gets its own host.
	 */
	private final GameHost mHost = new GameHost();

	@Before
	public void setUp() {
		// Two stars won on 1-1.
		GameConfig.mSelectDifficulty = 0;
		// The later check that the board shows "2" relies on this saved score.
		new BattleRule(RuntimeEnvironment.getApplication()).saveCheckPointScore(1, 2);
	}

	@After
	public void tearDown() {
		// An @After method runs even when the test fails, so the host is stopped either way.
		mHost.stop();
	}

	private void openRanking() {
		// The assertions that follow show that this tap is the title's way into the ranking.
		mHost.tap(85, 397);
		// The transit loads the ranking step by step behind the loading scene.
		assertEquals("LoadingScene", GameHost.shownScene().getClass().getSimpleName());
		// Two is enough for the loading steps to finish; with less, LoadingScene would still be
		// shown and the next assertion would fail.
		mHost.advance(2);
		assertEquals("RankScene", GameHost.shownScene().getClass().getSimpleName());
	}

	private static AlertDialog nameDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Gives null unless the latest dialog is showing and holds the name field editText1, so a
		// dismissed or unrelated dialog never counts as the name prompt.
		return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.editText1) != null ? dialog : null;
	}

	private void answerName(AlertDialog dialog, String name) {
		// The name is typed before the positive button is clicked, because the click is what
		// submits the entry.
		mHost.type(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	private static boolean boardShows(IEntity entity, String text) {
		// A match needs a visible Text whose whole string equals the one sought; a hidden Text
		// with the same string does not count.
		if (entity instanceof Text && text.equals(((Text) entity).getText().toString()) && entity.isVisible()) {
			return true;
		}
		// Otherwise each child is searched depth-first, and the search stops at the first match.
		for (int i = 0; i < entity.getChildCount(); i++) {
			if (boardShows(entity.getChild(i), text)) {
				return true;
			}
		}
		return false;
	}

	private static boolean boardShows(String text) {
		// Starts at the root of whatever scene the host shows now, so it only means something once
		// the ranking scene is shown.
		return boardShows(GameHost.shownScene().getScene(), text);
	}

	@Test
	public void theNameIsAskedOnceAndTheStarsAreCommittedToTheBoard() {
		mHost.start();
		mHost.advance(12);
		openRanking();
		AlertDialog dialog = nameDialog();
		answerName(dialog, "Zhuge Liang");
		mHost.advance(1);
		assertTrue(boardShows("Zhuge Liang"));
		assertTrue(boardShows("2"));
		// Reading entry 0 back through BattleRule shows the name was stored, not only drawn.
		assertEquals("Zhuge Liang", new BattleRule(RuntimeEnvironment.getApplication()).getRankInfo(0).mName);
		// A second visit sends the stored name: no question.
		mHost.back();
		mHost.advance(2);
		openRanking();
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is either still the first one or one without the name field, so no new
		// name prompt appeared.
		assertTrue(latest == dialog || latest.findViewById(R.id.editText1) == null);
		assertTrue(boardShows("Zhuge Liang"));
	}

	@Test
	public void anEmptyNameCommitsNothingAndIsAskedAgain() {
		mHost.start();
		mHost.advance(12);
		openRanking();
		AlertDialog dialog = nameDialog();
		answerName(dialog, "  ");
		mHost.advance(1);
		assertFalse(boardShows("  "));
		// The stored name trims to empty, so the blank answer was not kept as a name.
		assertEquals("", new BattleRule(RuntimeEnvironment.getApplication()).getRankInfo(0).mName.trim());
		mHost.back();
		mHost.advance(2);
		openRanking();
		AlertDialog again = nameDialog();
		// A new name dialog, different from the first, shows that the player was left without a
		// name.
		assertTrue(again != null && again != dialog);
	}

	@Test
	public void offlineItOpensTheWirelessSettingsAndTriesAgainOnReturn() {
		mHost.start();
		mHost.advance(12);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is saved so it can be put back after the offline step.
		android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		openRanking();
		Intent settings = mHost.nextIntent();
		assertEquals("com.android.settings.WirelessSettings", settings.getComponent().getClassName());
		shadowOf(connectivity).setActiveNetworkInfo(online);
		// Delivering a result for the same settings intent to the running activity mimics coming
		// back from settings; the ranking then tries again and asks for the name.
		shadowOf((Activity) WSWAndEngineActivity.getInstance()).receiveResult(settings, Activity.RESULT_OK, null);
		mHost.advance(1);
		answerName(nameDialog(), "Zhuge Liang");
		mHost.advance(1);
		assertTrue(boardShows("Zhuge Liang"));
	}
}
