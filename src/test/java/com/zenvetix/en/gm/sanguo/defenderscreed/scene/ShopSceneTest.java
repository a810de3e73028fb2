/*
 * Tests the pre-battle shop, reached from the title through Easy and checkpoint 1-1: buying
 * generals and purses with gold, and spending level points. startToTitle sets mGame, so it must
 * run before any AppConfigRule or BattleRule is built. titleToShop marks the first-play help seen,
 * so the checkpoint opens the shop rather than the battle. Each purchase goes through an
 * AlertDialog; confirmBuy clicks its positive button and advances 0.1 so the result applies before
 * the checks.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;

import host.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The shop before a battle: generals, purses and soldier level points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class ShopSceneTest {
	private final GameHost mHost = new GameHost();
	private EnemyAtTheGates_en mGame;

	@After
	public void tearDown() {
		mHost.stop();
	}

	private void startToTitle() {
		mGame = mHost.start();
		mHost.advance(12);
	}

	/**
	 * Easy, then checkpoint 1-1 with its first-play help already seen.
	 */
	private SceneBase titleToShop() {
		new BattleRule(mGame).helpShowed(EnumCommon.EnumHelpType.FirstPlay.getID());
		mHost.tap(105, 330);
		mHost.advance(3);
		mHost.tap(220, 194);
		mHost.advance(3);
		return GameHost.shownScene();
	}

	private void confirmBuy() {
		// Needs a dialog to have been shown; with none, getLatestAlertDialog gives null and this
		// line throws.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		mHost.advance(0.1f);
	}

	@Test
	public void aGeneralIsBoughtWithGoldOnlyWhenThereIsEnough() {
		startToTitle();
		// 3000 gold is less than the 4000 the first general costs.
		new AppConfigRule(mGame).addGold(3000);
		SceneBase shop = titleToShop();
		assertEquals("ShopScene", shop.getClass().getSimpleName());
		Button buy = (Button) shop.getEntityManager().getEntity("btnBuy");
		// Zhang Fei costs 4000.
		mHost.tap(175, 417);
		mHost.advance(0.5f);
		// The buy button shows but stays disabled.
		assertTrue(buy.getEntity().isVisible());
		assertTrue(buy.isDisabled());
		mHost.tap(125, 328);
		// Tapping the disabled buy button at (125, 328) opens no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// 3000 + 2000 = 5000, enough for a 4000 general.
		new AppConfigRule(mGame).addGold(2000);
		// Guan Yu, 4000.
		mHost.tap(283, 417);
		mHost.advance(0.5f);
		assertFalse(buy.isDisabled());
		mHost.tap(125, 328);
		confirmBuy();
		// 5000 - 4000 = 1000 left.
		assertEquals(1000, new AppConfigRule(mGame).getGold());
		// The general at list index 2 now reports isStart, and the selected ID is 3, one more than
		// that index.
		assertTrue(new BattleRule(mGame).getGenerals().get(2).isStart());
		assertEquals(3, GameConfig.mSelectGeneralsID);
		// The shop's gold text already shows the new total.
		assertEquals("1000", ((Text) shop.getEntityManager().getEntity("txt_Gold")).getEntity().getText().toString());
	}

	@Test
	public void pursesAreBoughtWithGold() {
		startToTitle();
		new AppConfigRule(mGame).addGold(1000);
		SceneBase shop = titleToShop();
		// After this tap the shop shows purses, as the purse purchase below relies on.
		mHost.tap(205, 30);
		mHost.advance(0.1f);
		// Two of the first purse, 200 each.
		mHost.tap(646, 328);
		// Quantity 2 at 200 each shows a cost of 400 before confirming.
		assertEquals("400", ((Text) shop.getEntityManager().getEntity("txt_BuyGold")).getEntity().getText().toString());
		mHost.tap(398, 328);
		confirmBuy();
		// 1000 - 400 = 600, and the first purse's count becomes 2.
		assertEquals(600, new AppConfigRule(mGame).getGold());
		assertEquals(2, new BattleRule(mGame).getEMPs().get(0).getCount());
	}

	@Test
	public void levelPointsAreSpentAndTakenBackAndSavedOnGo() {
		startToTitle();
		// Clearing 1-1 for the first time gives one level point.
		new BattleRule(mGame).saveCheckPointScore(1, 3);
		SceneBase shop = titleToShop();
		// Counts the unspent level points.
		Text points = (Text) shop.getEntityManager().getEntity("txt_LvCount");
		mHost.tap(330, 30);
		mHost.advance(0.1f);
		assertEquals("1", points.getEntity().getText().toString());
		// The farmer's level: + then -, then + again.
		mHost.tap(215, 334);
		assertEquals("0", points.getEntity().getText().toString());
		mHost.tap(72, 334);
		assertEquals("1", points.getEntity().getText().toString());
		mHost.tap(215, 334);
		// The tap at (740, 30) is the go step that saves the points spent.
		mHost.tap(740, 30);
		// After go, index 8 of the stored app config reads 0, and the first soldier's level is
		// saved as 2.
		assertEquals(0, new AppConfigRule(mGame).getAppConfig()[8]);
		assertEquals(2, new ShuSoliderRule(mGame).getSoliderInfos().get(0).mLevel);
	}
}
