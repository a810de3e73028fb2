/*
 * Tests the gold shop opened from the pre-battle shop: gold packs, the offer list and the video
 * button, all driven by GameHost taps. startToBattles reaches battle selection with the first-play
 * help marked seen and sets mGame. battlesToGoldShop then opens checkpoint 1-1's shop and taps its
 * gold button, so the two must run in that order. IabHelper.setTestPurchaseSucceeds is static:
 * tests that call it with true get successful purchases, and tearDown puts it back to false.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.billing3.util.IabHelper;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;

import host.GameHost;

import net.cyvenor.sdk.AppListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The gold shop over the shop: gold packs by purchase that turn ads off for the two largest,
 * the offer wall and the video ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class ShopChildSceneTest {
	private final GameHost mHost = new GameHost();
	/**
	 * Set by startToBattles; every AppConfigRule reader here is built from it.
	 */
	private EnemyAtTheGates_en mGame;

	@After
	public void tearDown() {
		// The static flag is reset before the host stops, so a succeeding purchase cannot carry
		// into the next test.
		IabHelper.setTestPurchaseSucceeds(false);
		mHost.stop();
	}

	/**
	 * Title, then Easy (first-play help seen, so checkpoints lead to the shop).
	 */
	private void startToBattles() {
		mGame = mHost.start();
		mHost.advance(12);
		new BattleRule(mGame).helpShowed(EnumCommon.EnumHelpType.FirstPlay.getID());
		mHost.tap(105, 330);
		mHost.advance(3);
	}

	/**
	 * Checkpoint 1-1, then Gold+ in the shop.
	 */
	private SceneBase battlesToGoldShop() {
		mHost.tap(220, 194);
		mHost.advance(3);
		mHost.tap(628, 30);
		// No advance follows the tap, so the gold shop must be shown right after it.
		return GameHost.shownScene();
	}

	private SceneBase startToGoldShop() {
		startToBattles();
		return battlesToGoldShop();
	}

	@Test
	public void goldPacksAreOffWhileBillingIsUnavailable() {
		SceneBase goldShop = startToGoldShop();
		assertEquals("ShopChildScene", goldShop.getClass().getSimpleName());
		for (String id : new String[] { "btn1", "btn2", "btn3", "btn4" }) {
			// With purchases not succeeding, each of the four pack buttons is disabled.
			assertTrue(((Button) goldShop.getEntityManager().getEntity(id)).isDisabled());
		}
		// Tapping the first pack anyway grants no gold.
		mHost.tap(120, 245);
		mHost.advance(1);
		assertEquals(0, new AppConfigRule(mGame).getGold());
		// (710, 435) closes the gold shop back to ShopScene with no advance needed.
		mHost.tap(710, 435);
		assertEquals("ShopScene", GameHost.shownScene().getClass().getSimpleName());
	}

	@Test
	public void aSuccessfulPurchaseAddsThePacksGoldAndTheLargePacksTurnAdsOff() {
		IabHelper.setTestPurchaseSucceeds(true);
		startToGoldShop();
		mHost.tap(120, 245);
		mHost.advance(0.5f);
		// The first pack takes gold from 0 to 1000 but leaves ads on, and the purchase returns to
		// ShopScene.
		assertEquals(1000, new AppConfigRule(mGame).getGold());
		assertTrue(GameConfig.isShowAD);
		assertEquals("ShopScene", GameHost.shownScene().getClass().getSimpleName());
		mHost.tap(628, 30);
		// Reopening the gold shop and buying the pack at (480, 245) adds 12500, so 1000 + 12500 =
		// 13500.
		mHost.tap(480, 245);
		mHost.advance(0.5f);
		assertEquals(13500, new AppConfigRule(mGame).getGold());
		assertFalse(GameConfig.isShowAD);
		// Index 9 of the stored app config reads 0, so ads are off in storage as well as in the
		// static flag.
		assertEquals(0, new AppConfigRule(mGame).getAppConfig()[9]);
	}

	@Test
	public void freeGoldOpensTheOfferListFromTheBattlesAndTheGoldShopAndGivesNothing() {
		startToBattles();
		// The button at (715, 35) on battle selection opens the same offer list.
		mHost.tap(715, 35);
		assertEquals(AppListActivity.class.getName(), mHost.nextIntent().getComponent().getClassName());
		SceneBase goldShop = battlesToGoldShop();
		mHost.tap(225, 405);
		Intent offerList = mHost.nextIntent();
		assertEquals(AppListActivity.class.getName(), offerList.getComponent().getClassName());
		// Building the activity from the captured intent lets the test inspect the list it shows.
		AppListActivity offers = Robolectric.buildActivity(AppListActivity.class, offerList).setup().get();
		mHost.advance(1);
		// The list is empty, no gold is granted and the gold shop stays shown.
		assertEquals(0, offers.getListView().getAdapter().getCount());
		assertEquals(0, new AppConfigRule(mGame).getGold());
		assertEquals(goldShop, GameHost.shownScene());
	}

	@Test
	public void theVideoAdShowsItsPlaceholderAndGivesNothing() {
		startToGoldShop();
		mHost.tap(405, 405);
		// The video button only shows this toast.
		assertEquals("No video ad is available", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new AppConfigRule(mGame).getGold());
	}
}
