/*
 * Walks from the title to battle selection with GameHost taps. Checks which difficulty opens, how
 * the battle layer pages, which checkpoints respond, and the gold after the daily call. Each test
 * starts the host and advances it 12 to reach the title; shownName gives the class name of the
 * scene shown now. Tap coordinates are points on the GameHost.SCREEN configuration, so a layout
 * change moves the targets.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;

import host.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the difficulty and the battle and checkpoint, and the daily PocketChange call on
 * the battle screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class SelectBattleSceneTest {
	private final GameHost mHost = new GameHost();

	@After
	public void tearDown() {
		mHost.stop();
	}

	private static String shownName() {
		return GameHost.shownScene().getClass().getSimpleName();
	}

	@Test
	public void easyOpensTheBattlesHardStaysLockedAndTheDailyCallGivesNothing() {
		EnemyAtTheGates_en game = mHost.start();
		mHost.advance(12);
		// The 300 gold is added before any scene reads it, so any grant from the daily call would
		// show up as more than 300.
		new AppConfigRule(game).addGold(300);
		SceneBase title = GameHost.shownScene();
		// btnHard is disabled on a new game, so the tap at (250, 330) must leave the same title
		// scene shown.
		assertTrue(((Button) title.getEntityManager().getEntity("btnHard")).isDisabled());
		mHost.tap(250, 330);
		mHost.advance(3);
		assertEquals(title, GameHost.shownScene());
		mHost.tap(105, 330);
		mHost.advance(3);
		assertEquals("SelectBattleScene", shownName());
		// Tapping (105, 330) selects difficulty 0.
		assertEquals(0, GameConfig.mSelectDifficulty);
		// The PocketChange daily call (0.5 s after the start) has been made: it grants nothing.
		assertEquals(300, GameConfig.mGold);
		assertEquals(300, new AppConfigRule(game).getGold());
		// No toast was shown either.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void pagesTurnALockedCheckpointDoesNothingAndAnOpenOneLeadsToTheShop() {
		EnemyAtTheGates_en game = mHost.start();
		mHost.advance(12);
		// The first-play help was seen, so a checkpoint leads to the shop rather than straight to battle.
		new BattleRule(game).helpShowed(EnumCommon.EnumHelpType.FirstPlay.getID());
		mHost.tap(105, 330);
		mHost.advance(3);
		SceneBase select = GameHost.shownScene();
		Button left = (Button) select.getEntityManager().getEntity("btn_left");
		// On the first page the left arrow is hidden.
		assertFalse(left.getEntity().isVisible());
		mHost.tap(683, 260);
		mHost.advance(0.5f);
		// Tapping (683, 260) pages right: within 0.5 the battle layer moves to x = -560, checked
		// to within 0.1, and the left arrow appears.
		assertEquals(-560, select.getEntityManager().getEntity("layerBattle").getEntity().getX(), 0.1f);
		assertTrue(left.getEntity().isVisible());
		mHost.tap(117, 260);
		mHost.advance(0.5f);
		// Tapping (117, 260) pages back to x = 0.
		assertEquals(0, select.getEntityManager().getEntity("layerBattle").getEntity().getX(), 0.1f);
		// 1-2 is locked on a new game.
		mHost.tap(340, 194);
		mHost.advance(3);
		// A tap on the locked checkpoint keeps the same scene instance shown.
		assertEquals(select, GameHost.shownScene());
		// (60, 445) leads back to IndexScene, and (105, 330) opens the selection again.
		mHost.tap(60, 445);
		mHost.advance(3);
		assertEquals("IndexScene", shownName());
		mHost.tap(105, 330);
		mHost.advance(3);
		assertEquals("SelectBattleScene", shownName());
		mHost.tap(220, 194);
		mHost.advance(3);
		assertEquals("ShopScene", shownName());
		// Opening checkpoint 1-1 stores battle 1 and checkpoint 1 before the shop shows.
		assertEquals(1, GameConfig.mSelectBattleID);
		assertEquals(1, GameConfig.mSelectCheckPoint);
	}
}
