/*
 * Drives the game through a GameHost in Robolectric and checks the splash, the title intro and
 * each title-menu button by tapping screen coordinates and advancing the host's clock. Each test
 * starts the host, usually via startToTitleMenu, which advances 12 to reach the finished title.
 * Several tests change static settings such as WSWGameConfig, GameConfig.GIVING_DAYS or the
 * texture-load flags, and put them back in finally blocks so later tests in the same JVM start
 * clean. Some tests stop and restart the host in one test to check that a saved setting comes
 * back.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.data.WSWGPUDataRule;
import com.zenvetix.andengine.data.WSWGameConfig;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;

import host.GameHost;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.system.WSWLoadTextureConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The opening screens and the title menu, through the game's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class TitleTest {
	/**
	 * One host per test instance; JUnit makes a new instance for each test, so tests do not share
	 * a host.
	 */
	private final GameHost mHost = new GameHost();

	@After
	public void tearDown() {
		// The quit test ends with the process marked killed, and only in that case is stop
		// skipped.
		if (!ShadowProcess.wasKilled(Process.myPid())) {
			mHost.stop();
		}
	}

	/**
	 * Starts the game and waits for the title's intro to end.
	 */
	private SceneBase startToTitleMenu() {
		// The clock does not move until advance is called.
		mHost.start();
		// By the startup test, the splash changes to LogoScene between 3 and 5, and the banner
		// test shows the intro still running at 7 but finished by 12.
		mHost.advance(12);
		return GameHost.shownScene();
	}

	@Test
	public void startGoesThroughTheSplashAndLoadingToTheTitle() {
		mHost.start();
		// The scene class is compared by simple name only.
		assertEquals("LogoTopScene", GameHost.shownScene().getClass().getSimpleName());
		mHost.advance(3);
		assertEquals("LogoTopScene", GameHost.shownScene().getClass().getSimpleName());
		mHost.advance(2);
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
	}

	@Test
	public void withAutoGpuAMemoryFullEventWhileLoadingLowersTheQualityAndTheLoadGoesOn() {
		startToTitleMenu();
		// Turns on the automatic GPU setting; the finally block turns it off again, even if a tap
		// throws.
		WSWGameConfig.init(true);
		try {
			// Simulates a GPU-memory-full event, which is raised before the tap so that it is
			// already set when loading starts.
			WSWLoadTextureConfig.setGPUMemoryFull(true);
			mHost.tap(105, 330);
			mHost.advance(3);
		} finally {
			WSWGameConfig.init(false);
		}
		// The load still reaches SelectBattleScene, and the GPU rule has dropped to level 2
		// instead of loading every texture.
		assertEquals("SelectBattleScene", GameHost.shownScene().getClass().getSimpleName());
		assertEquals(2, WSWGPUDataRule.Instance.getGPU());
		assertFalse(WSWLoadTextureConfig.isLoadTextureAll());
	}

	@Test
	public void onAGivingDayTheSplashShowsTheHolidayArtUntilATouchGoesToTheTitle() {
		String day = GameConfig.GIVING_DAYS[0];
		// Makes today, in the same format the game uses, the first giving day.
		GameConfig.GIVING_DAYS[0] = DateTimeRule.GetLocalFormatTime();
		try {
			mHost.start();
		} finally {
			// The array is static, so it is restored right after start; by then the splash has
			// already picked its art.
			GameConfig.GIVING_DAYS[0] = day;
		}
		SceneBase splash = GameHost.shownScene();
		ITextureRegion holiday = WSWAndEngineActivity.getResourceManager().getTextureRegion(splash, "givingDaybgCard");
		boolean isHolidayShown = false;
		// Looks for any direct child Sprite whose region is the same object as the holiday region;
		// |= keeps a true once it is found.
		for (int i = 0; i < splash.getScene().getChildCount(); i++) {
			IEntity e = splash.getScene().getChild(i);
			isHolidayShown |= e instanceof Sprite && ((Sprite) e).getTextureRegion() == holiday;
		}
		assertTrue(isHolidayShown);
		// On a normal start LogoScene is showing by 5; here the splash is still up at 10 because
		// it waits for a touch.
		mHost.advance(10);
		assertEquals("LogoTopScene", GameHost.shownScene().getClass().getSimpleName());
		mHost.tap(400, 240);
		mHost.advance(2);
		// A touch on the holiday splash leads to IndexScene rather than LogoScene.
		assertEquals("IndexScene", GameHost.shownScene().getClass().getSimpleName());
	}

	@Test
	public void titleIntroShowsTheMenuWithHardAndSurvivalLocked() {
		SceneBase title = startToTitleMenu();
		assertEquals("LogoScene", title.getClass().getSimpleName());
		Button easy = (Button) title.getEntityManager().getEntity("btnEasy");
		Button hard = (Button) title.getEntityManager().getEntity("btnHard");
		assertTrue(easy.getEntity().isVisible());
		assertFalse(easy.isDisabled());
		assertTrue(hard.getEntity().isVisible());
		assertTrue(hard.isDisabled());
		// A disabled button sends no event.
		mHost.tap(250, 330);
		assertEquals(title, GameHost.shownScene());
		// A locked Survival stays pressable and only explains its rule.
		mHost.tap(395, 330);
		// The toast's text is the survivalTitle string resource.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.survivalTitle), ShadowToast.getTextOfLatestToast());
		assertEquals(title, GameHost.shownScene());
	}

	@Test
	public void soundToggleIsSavedAndAppliedOnTheNextStart() {
		startToTitleMenu();
		// The tap at (712, 332) is the sound toggle, and index 0 of the saved app config holds its
		// value.
		mHost.tap(712, 332);
		assertFalse(GameConfig.isPlaySound);
		assertEquals(0, new AppConfigRule(RuntimeEnvironment.getApplication()).getAppConfig()[0]);
		// Stops the host and starts it again so the title is built from the saved settings; tile 1
		// of btn_sound is the frame the restarted title is expected to show.
		mHost.stop();
		SceneBase title = startToTitleMenu();
		assertFalse(GameConfig.isPlaySound);
		assertEquals(1, ((TiledSprite) title.getEntityManager().getEntity("btn_sound").getEntity()).getCurrentTileIndex());
	}

	@Test
	public void vibrationToggleIsSavedAndAppliedOnTheNextStart() {
		startToTitleMenu();
		// Works the same way as the sound test, using index 1 of the app config and the btn_shake
		// tile.
		mHost.tap(712, 402);
		assertFalse(GameConfig.isVibrate);
		assertEquals(0, new AppConfigRule(RuntimeEnvironment.getApplication()).getAppConfig()[1]);
		mHost.stop();
		SceneBase title = startToTitleMenu();
		assertFalse(GameConfig.isVibrate);
		assertEquals(1, ((TiledSprite) title.getEntityManager().getEntity("btn_shake").getEntity()).getCurrentTileIndex());
	}

	@Test
	public void pocketChangeButtonShowsThePlaceholder() {
		startToTitleMenu();
		mHost.tap(655, 452);
		assertEquals("PocketChange shop is not available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsAShareIntent() {
		startToTitleMenu();
		mHost.tap(185, 397);
		// nextIntent returns the next intent the app started, or null when there is none.
		Intent share = mHost.nextIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreGamesOpensTheMarket() {
		startToTitleMenu();
		mHost.tap(285, 397);
		assertViews(R.string.url_more_games, mHost.nextIntent());
	}

	@Test
	public void commentOpensTheGamesMarketPage() {
		startToTitleMenu();
		mHost.tap(395, 397);
		assertViews(R.string.url_comment, mHost.nextIntent());
	}

	@Test
	public void multiplayerAndReloadedOpenTheirMarketPages() {
		startToTitleMenu();
		// Each nextIntent call takes one intent, so the two taps are checked in the order they
		// were made.
		mHost.tap(565, 330);
		assertViews(R.string.url_multiplayer, mHost.nextIntent());
		mHost.tap(565, 400);
		assertViews(R.string.url_reloaded, mHost.nextIntent());
	}

	@Test
	public void aboutDoesNothing() {
		SceneBase title = startToTitleMenu();
		mHost.tap(95, 452);
		assertEquals(title, GameHost.shownScene());
		assertNull(mHost.nextIntent());
	}

	@Test
	public void backOnTheTitleAsksToQuitAndYesEndsTheProgram() {
		startToTitleMenu();
		mHost.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit Game", shadowOf(dialog).getTitle());
		// Yes is the positive button; the short advance lets the quit run before the kill is
		// checked.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		mHost.advance(0.1f);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void bannerShowsOnTheTitleAfterTheIntroAndHidesWhenItStops() {
		mHost.start();
		mHost.advance(7);
		assertEquals("LogoScene", GameHost.shownScene().getClass().getSimpleName());
		// At 7 the title is already up but its intro is not over, and the banner is not shown yet.
		assertFalse(mHost.isBannerShown());
		mHost.advance(5);
		assertTrue(mHost.isBannerShown());
		// Tapping Easy leaves the title, which hides the banner.
		mHost.tap(105, 330);
		mHost.advance(2);
		assertEquals("SelectBattleScene", GameHost.shownScene().getClass().getSimpleName());
		assertFalse(mHost.isBannerShown());
	}

	/**
	 * Checks for a view intent whose data string is exactly the URL resource.
	 */
	private static void assertViews(int urlID, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(RuntimeEnvironment.getApplication().getString(urlID), intent.getDataString());
	}
}
