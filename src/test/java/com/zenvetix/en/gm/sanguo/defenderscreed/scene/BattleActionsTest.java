package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.RandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import host.GameHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The battle's own actions: upgrade and sell, move, merge, purses, the lantern's
 * drop, the general's skills, rain, and survival.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class BattleActionsTest {
	/**
	 * A soldier's index in the shop's list, and the prefix of its builder's name.
	 */
	private static final int FARMER = 0;
	private static final int ARCHER = 1;

	private final GameHost mHost = new GameHost();
	private EnemyAtTheGates_en mGame;

	@After
	public void tearDown() {
		mHost.stop();
	}

	/**
	 * Title (sound off: the host's music piles up over a long battle), Easy, the battle's page and
	 * its checkpoint, opened by clearing the one before. With the first play's guide pending, the
	 * list goes straight into the battle; the battle's banner is waited out.
	 */
	private BattleScene toBattle(int battle, int checkPoint) {
		// Worked: 1-2 gives id 2, and 1-1 (id 1) is cleared with one star to open it. 3-6 gives 2
		// × 8 + 6 = 22, so id 21 is cleared.
		int id = (battle - 1) * 8 + checkPoint;
		new BattleRule(mGame).saveCheckPointScore(id - 1, 1);
		mHost.tap(712, 332);
		// Set directly so the list opens on this battle's page.
		GameConfig.mSelectBattleID = battle;
		mHost.tap(105, 330);
		// 3 s for the list, then 5 s of loading, then 2.5 s for the start banner, which takes
		// every touch for 2 s.
		mHost.advance(3);
		tap(GameHost.shownScene().getEntityManager().getEntity(battle + "-" + checkPoint + "_CheckPointClick").getEntity());
		mHost.advance(5);
		BattleScene scene = (BattleScene) GameHost.shownScene();
		mHost.advance(2.5f);
		return scene;
	}

	/** Plays on until the battle's clock reads seconds. */
	private void playTo(BattleScene battle, float seconds) {
		// Advances by the gap between the target and the battle's own clock. That clock does not
		// move while the battle is paused.
		mHost.advance(seconds - battle.mRunSumTimes);
	}

	private void startToTitle() {
		mGame = mHost.start();
		mHost.advance(12);
	}

	/** The shop's level of a soldier type, as the shop saves it. */
	private void setShopLevel(int soldierID, int level) {
		ShuSoliderRule rule = new ShuSoliderRule(mGame);
		ArrayList<ShuSoliderInfo> infos = rule.getSoliderInfos();
		infos.get(soldierID).mNewLevel = level;
		rule.save(infos);
	}

	private static float cellX(int column) {
		// The point 37 px into the cell, about its middle, on the board's offset and tile size.
		return BattleField.OffsetX + column * BattleField.TileWidth + 37;
	}

	private static float cellY(int row) {
		return BattleField.OffsetY + row * BattleField.TileHeight + 37;
	}

	private static float[] centre(IEntity entity) {
		RectangularShape shape = (RectangularShape) entity;
		// The centre in scene coordinates, so the tap hits the entity wherever its parent layers
		// sit.
		return shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
	}

	private void tap(IEntity entity) {
		float[] p = centre(entity);
		mHost.tap(p[0], p[1]);
	}

	/** Taps the index-th button of a menu layer of the shown scene. */
	private void tapMenu(String layer, int index) {
		// Menu buttons are picked by their order among the layer's children.
		tap(GameHost.shownScene().getEntityManager().getEntity(layer).getEntity().getChild(index));
	}

	/** Long press on a defender and drop it on another cell. */
	private void dragDefender(int row, int column, int toRow, int toColumn) {
		mHost.drag(cellX(column), cellY(row), cellX(toColumn), cellY(toRow));
	}

	/** Drags a picture (a purse or a skill) onto a cell. */
	private void dragOnto(IEntity picture, int row, int column) {
		float[] p = centre(picture);
		mHost.drag(p[0], p[1], cellX(column), cellY(row), 0.1f);
	}

	private BaseShuSolider build(BattleScene battle, int row, int column, int soldierID) {
		mHost.tap(cellX(column), cellY(row));
		assertEquals("BattleAddDefenderScene", GameHost.shownScene().getClass().getSimpleName());
		// Builders are named by the soldier id followed by "_Builder".
		tap(GameHost.shownScene().getEntityManager().getEntity(soldierID + "_Builder").getEntity());
		assertSame(battle, GameHost.shownScene());
		// This is null when the build did not take place.
		return battle.mShuSoliders[row][column];
	}

	private int empCount(EnumEMPType type) {
		for (EMPInfo info : new BattleRule(mGame).getEMPs()) {
			if (info.getmEnumEMPType() == type) {
				return info.getCount();
			}
		}
		// -1 marks a type that has no row among the purses.
		return -1;
	}

	/** Dice that always roll their lowest or their highest face. */
	private static Random dice(final boolean high) {
		// Only nextInt(int) is fixed; every other method of Random keeps its normal behaviour.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				// bound − 1 is the top face and 0 the bottom one.
				return high ? bound - 1 : 0;
			}
		};
	}

	@Test
	public void aTappedDefenderIsUpgradedUpToItsShopLevelAndSold() {
		startToTitle();
		setShopLevel(ARCHER, 2);
		BattleScene battle = toBattle(1, 2);
		BaseShuSolider archer = build(battle, 2, 3, ARCHER);
		// The archer's build leaves 100 food.
		assertEquals(100, GameConfig.mFoodCount);
		// the first skill, for the next level's cost
		mHost.tap(cellX(3), cellY(2));
		assertEquals("BattleEditDefenderScene", GameHost.shownScene().getClass().getSimpleName());
		tapMenu("layerEdit", 1);
		assertSame(battle, GameHost.shownScene());
		assertEquals(2, archer.mLeavel);
		// Level 2 cost exactly the remaining 100.
		assertEquals(0, GameConfig.mFoodCount);
		// level 2 is the shop's cap: the skill buttons do nothing, selling gives 30% back
		mHost.tap(cellX(3), cellY(2));
		tapMenu("layerEdit", 2);
		assertEquals("BattleEditDefenderScene", GameHost.shownScene().getClass().getSimpleName());
		assertEquals(2, archer.mLeavel);
		tapMenu("layerEdit", 0);
		assertSame(battle, GameHost.shownScene());
		assertNull(battle.mShuSoliders[2][3]);
		// 60 is 30% of 200, the build and the upgrade together.
		assertEquals(60, GameConfig.mFoodCount);
	}

	@Test
	public void aDefenderDraggedToANeighbourMovesForFoodElseSnapsBack() {
		startToTitle();
		BattleScene battle = toBattle(1, 2);
		BaseShuSolider archer = build(battle, 2, 3, ARCHER);
		dragDefender(2, 3, 2, 4);
		assertSame(battle, GameHost.shownScene());
		assertNull(battle.mShuSoliders[2][3]);
		assertSame(archer, battle.mShuSoliders[2][4]);
		assertEquals(BattleField.getBeginXByColumnIndex(4), archer.getX(), 0.5f);
		// The move to the next cell cost 50 food, from 100 down to 50.
		assertEquals(50, GameConfig.mFoodCount);
		// two cells away is out of reach
		dragDefender(2, 4, 2, 6);
		// Time for the defender to slide back to its own cell.
		mHost.advance(0.2f);
		assertSame(battle, GameHost.shownScene());
		assertSame(archer, battle.mShuSoliders[2][4]);
		assertEquals(BattleField.getBeginXByColumnIndex(4), archer.getX(), 0.5f);
		assertEquals(50, GameConfig.mFoodCount);
	}

	@Test
	public void aDefenderDroppedOnItsOwnTypeMergesOrCancels() {
		startToTitle();
		setShopLevel(FARMER, 3);
		BattleScene battle = toBattle(1, 2);
		BaseShuSolider dragged = build(battle, 2, 3, FARMER);
		build(battle, 2, 4, FARMER);
		dragDefender(2, 3, 2, 4);
		assertEquals("BattleMoveUpLvScene", GameHost.shownScene().getClass().getSimpleName());
		// Child 0 of the merge menu confirms the merge.
		tapMenu("layerBattleMoveUpLvScene", 0);
		assertSame(battle, GameHost.shownScene());
		assertNull(battle.mShuSoliders[2][3]);
		assertSame(dragged, battle.mShuSoliders[2][4]);
		assertEquals(2, dragged.mLeavel);
		// a new farmer dropped on it, then the menu closed by a tap beside it
		BaseShuSolider other = build(battle, 2, 3, FARMER);
		dragDefender(2, 3, 2, 4);
		assertEquals("BattleMoveUpLvScene", GameHost.shownScene().getClass().getSimpleName());
		// A point outside the merge menu, which closes it without merging.
		mHost.tap(30, 460);
		assertSame(battle, GameHost.shownScene());
		assertSame(other, battle.mShuSoliders[2][3]);
		assertEquals(1, other.mLeavel);
		assertEquals(BattleField.getBeginXByColumnIndex(3), other.getX(), 0.5f);
		assertSame(dragged, battle.mShuSoliders[2][4]);
		assertEquals(2, dragged.mLeavel);
	}

	@Test
	public void aPurseDraggedOntoTheFieldTakesEffectAndIsUsedUp() {
		startToTitle();
		BattleRule rule = new BattleRule(mGame);
		rule.addEMP(1, EnumEMPType.EMP_Blockoff.getID());
		rule.addEMP(1, EnumEMPType.EMP_Dizzy.getID());
		rule.addEMP(1, EnumEMPType.EMP_ExtraFood.getID());
		BattleScene battle = toBattle(1, 2);
		assertEquals(3, battle.useEMPTypes.size());
		// a rock on an empty cell for 10 seconds; the purses behind move up a slot
		dragOnto(battle.hsAllEMPs.get(EnumEMPType.EMP_Blockoff)[0], 2, 5);
		assertNotNull(battle.mObstacleEntitys[2][5]);
		assertEquals(0, empCount(EnumEMPType.EMP_Blockoff));
		// With the rock's purse used up, Dizzy has moved into the first slot.
		assertEquals(BaseBattle.EMP_SELECT_X[0], battle.hsAllEMPs.get(EnumEMPType.EMP_Dizzy)[0].getX(), 0.5f);
		int food = GameConfig.mFoodCount;
		dragOnto(battle.hsAllEMPs.get(EnumEMPType.EMP_ExtraFood)[0], 1, 1);
		// One extra-food purse adds 400 food.
		assertEquals(food + 400, GameConfig.mFoodCount);
		assertEquals(0, empCount(EnumEMPType.EMP_ExtraFood));
		// Just past the rock's 10 seconds.
		mHost.advance(10.5f);
		assertNull(battle.mObstacleEntitys[2][5]);
		// the first enemy, stunned where it walks
		BaseWeiSolider wei = null;
		// Keeps the last enemy found. The check only needs one that walks.
		for (ArrayList<BaseWeiSolider> lst : battle.hsWeiSoliders.values()) {
			for (BaseWeiSolider info : lst) {
				wei = info;
			}
		}
		float x = wei.getX();
		mHost.advance(0.5f);
		// Enemies walk to the left, so x falls.
		assertTrue(wei.getX() < x);
		int column = BattleField.getColumnIndex(centre(wei.getActiveAnimatedSprite())[0]);
		// Clamped to column 9 for an enemy that is still right of the board.
		dragOnto(battle.hsAllEMPs.get(EnumEMPType.EMP_Dizzy)[0], wei.rowIndex, Math.min(column, 9));
		assertEquals(0, empCount(EnumEMPType.EMP_Dizzy));
		assertTrue(battle.useEMPTypes.isEmpty());
		x = wei.getX();
		mHost.advance(1);
		// A stunned enemy does not move for the whole second.
		assertEquals(x, wei.getX(), 0.01f);
	}

	/**
	 * Plays to second 50, when the lantern of 1-4 may rise, with dice that let it; once it is well
	 * in sight, taps it with dice that roll low (food) or high (a purse).
	 */
	private void tapTheLantern(BattleScene battle, boolean high) {
		// The lantern's chance comes at second 50. Low dice let it rise, and RandomUtil.init()
		// puts the normal dice back right after.
		playTo(battle, 49.5f);
		RandomUtil.init(dice(false));
		mHost.advance(0.7f);
		RandomUtil.init();
		assertTrue(battle.btnKongMing.getEntity().isVisible());
		// One more second so the lantern is well on screen before the tap.
		mHost.advance(1);
		// Fixed dice are used only for the tap's roll, then restored.
		RandomUtil.init(dice(high));
		tap(battle.btnKongMing.getEntity());
		RandomUtil.init();
		assertFalse(battle.btnKongMing.getEntity().isVisible());
	}

	/** An archer in front of each enemy of the first wave, which comes at second 10. */
	private void guardTheFirstWave(BattleScene battle) {
		// Second 11 puts the first wave on the field. Each row gets one archer per enemy in that
		// row, from column 0.
		playTo(battle, 11);
		for (int r = 0; r < 5; r++) {
			for (int c = 0; c < battle.hsWeiSoliders.get(r).size(); c++) {
				build(battle, r, c, ARCHER);
			}
		}
	}

	private void replay(BattleScene battle) {
		tap(battle.getEntityManager().getEntity("btnPause").getEntity());
		// Replay goes through the pause menu and comes back to the same scene object.
		tap(GameHost.shownScene().getEntityManager().getEntity("btnReplay").getEntity());
		assertSame(battle, GameHost.shownScene());
	}

	@Test
	public void theLanternGivesFoodOrAPurseThatIsPickedUpOrExpires() {
		startToTitle();
		BattleScene battle = toBattle(1, 4);
		// a purse of the last kind (slow down), three of them, left for 15 seconds; archers keep
		// the first enemies from the city meanwhile
		guardTheFirstWave(battle);
		tapTheLantern(battle, true);
		assertTrue(battle.mBossRuneEntity.isVisible());
		assertEquals(1, battle.lstBossRuneBtns.size());
		// Left alone, the purse expires after 15 seconds and nothing is stored.
		mHost.advance(15);
		assertFalse(battle.mBossRuneEntity.isVisible());
		assertTrue(battle.lstBossRuneBtns.isEmpty());
		assertEquals(0, empCount(EnumEMPType.EMP_Deceleration));
		// picked up: into the database and the purse bar
		replay(battle);
		tapTheLantern(battle, true);
		tap(battle.lstBossRuneBtns.get(0).getEntity());
		assertFalse(battle.mBossRuneEntity.isVisible());
		// Picking it up stores three purses.
		assertEquals(3, empCount(EnumEMPType.EMP_Deceleration));
		assertEquals(BaseBattle.EMP_SELECT_X[0], battle.hsAllEMPs.get(EnumEMPType.EMP_Deceleration)[0].getX(), 0.5f);
		// food, the least the lantern brings
		replay(battle);
		int food = GameConfig.mFoodCount;
		tapTheLantern(battle, false);
		assertFalse(battle.mBossRuneEntity.isVisible());
		// Low dice bring the least, 50 food.
		assertEquals(food + 50, GameConfig.mFoodCount);
	}

	@Test
	public void aGeneralsSkillNeedsFuryShowsTheGeneralAndSpendsTheFury() {
		startToTitle();
		new BattleRule(mGame).addEMP(1, EnumEMPType.EMP_Fury.getID());
		BattleScene battle = toBattle(1, 2);
		// the first enemies come at second 10
		mHost.advance(10);
		// Huang Zhong's arrows on every row need 3 fury
		IEntity arrows = battle.lstGeneralsSkillSprites.get(1);
		dragOnto(arrows, 2, 4);
		assertSame(battle, GameHost.shownScene());
		// With no fury, dragging the skill does nothing.
		assertEquals(0f, battle.getFury(), 0f);
		dragOnto(battle.hsAllEMPs.get(EnumEMPType.EMP_Fury)[0], 2, 4);
		// One fury purse gives 3 fury.
		assertEquals(3f, battle.getFury(), 0f);
		assertEquals(0, empCount(EnumEMPType.EMP_Fury));
		HashMap<BaseWeiSolider, Integer> hsHp = new HashMap<BaseWeiSolider, Integer>();
		for (ArrayList<BaseWeiSolider> lst : battle.hsWeiSoliders.values()) {
			for (BaseWeiSolider wei : lst) {
				hsHp.put(wei, wei.mHp);
			}
		}
		assertFalse(hsHp.isEmpty());
		dragOnto(arrows, 2, 4);
		assertEquals("BattleUseGeneralsSkillScene", GameHost.shownScene().getClass().getSimpleName());
		// Casting spends all 3 fury at once. The general is then shown for up to 3 s.
		assertEquals(0f, battle.getFury(), 0f);
		mHost.advance(3);
		assertSame(battle, GameHost.shownScene());
		boolean isHit = false;
		for (BaseWeiSolider wei : hsHp.keySet()) {
			// A hit means the enemy is dead or has less HP than before.
			isHit |= !wei.isLive() || wei.mHp < hsHp.get(wei);
		}
		assertTrue(isHit);
	}

	@Test
	public void aSkillTappedWithoutADragIsNotCastOnTheLastTarget() {
		startToTitle();
		new BattleRule(mGame).addEMP(1, EnumEMPType.EMP_Fury.getID());
		BattleScene battle = toBattle(1, 2);
		build(battle, 2, 3, ARCHER);
		dragOnto(battle.hsAllEMPs.get(EnumEMPType.EMP_Fury)[0], 2, 4);
		// Huang Zhong's shot on one archer needs 1.5 fury
		IEntity shot = battle.lstGeneralsSkillSprites.get(0);
		dragOnto(shot, 2, 3);
		// The single shot takes 1.5 of the 3 fury.
		assertEquals(1.5f, battle.getFury(), 0f);
		mHost.advance(3);
		assertSame(battle, GameHost.shownScene());
		// A plain tap, with no drag, must not repeat the last cast.
		tap(shot);
		assertSame(battle, GameHost.shownScene());
		assertEquals(1.5f, battle.getFury(), 0f);
	}

	@Test
	public void aRainLevelRainsForItsTimeAndSlowsTheEnemy() {
		startToTitle();
		// 3-6: light rain with a light wind from second 30, for 5 seconds
		BattleScene battle = toBattle(3, 6);
		// The rain picture is the first child of the rain layer.
		IEntity rain = battle.getEntityManager().getEntity("layerRain").getEntity().getChild(0);
		playTo(battle, 29);
		assertFalse(rain.isVisible());
		BaseWeiSolider wei = null;
		for (ArrayList<BaseWeiSolider> lst : battle.hsWeiSoliders.values()) {
			for (BaseWeiSolider info : lst) {
				wei = info;
			}
		}
		// The walking speed is read before the rain starts.
		float speed = wei.mWalkSpeed;
		playTo(battle, 31);
		assertTrue(rain.isVisible());
		assertTrue(wei.mWalkSpeed < speed);
		// Past second 35, the end of the 5 seconds of rain from second 30.
		playTo(battle, 35.5f);
		assertFalse(rain.isVisible());
	}

	@Test
	public void survivalRunsWavesUntilAnEnemyGetsThroughAndKeepsTheBestWave() {
		// ten stages with three stars open survival
		BattleRule rule = new BattleRule(RuntimeEnvironment.getApplication());
		for (int id = 1; id <= 10; id++) {
			rule.saveCheckPointScore(id, 3);
		}
		startToTitle();
		mHost.tap(712, 332);
		// Sound off, then survival. Survival opens the shop first.
		mHost.tap(395, 330);
		mHost.advance(3);
		assertEquals("ShopScene", GameHost.shownScene().getClass().getSimpleName());
		// From the shop into the survival battle.
		mHost.tap(740, 30);
		mHost.advance(5);
		BattleScene battle = (BattleScene) GameHost.shownScene();
		Text title = (Text) battle.getEntityManager().getEntity("txt_BattleTitle");
		assertEquals("1", title.getEntity().getText().toString());
		// At most 40 × 5 = 200 s. The loop stops as soon as the battle gives way.
		for (int i = 0; i < 40 && GameHost.shownScene() == battle; i++) {
			mHost.advance(5);
		}
		SceneBase over = GameHost.shownScene();
		assertEquals("BattleInfiniteGameOverScene", over.getClass().getSimpleName());
		int wave = battle.mInfiniteWaveIndex;
		assertTrue(wave >= 2);
		// The title shows the wave that was in play, one past the score.
		assertEquals(Integer.toString(wave + 1), title.getEntity().getText().toString());
		assertEquals(Integer.toString(wave), ((Text) over.getEntityManager().getEntity("txt_score")).getEntity().getText().toString());
		// The best wave is stored, and the game-over screen marks it as new.
		assertEquals(wave, new BattleRule(mGame).getBestInfiniteWaveScore());
		assertTrue(over.getEntityManager().getEntity("newbest").getEntity().isVisible());
	}

	@Test
	public void survivalWithEveryHelpSeenShowsItsWaveBarsInsteadOfTheEnemyBar() {
		BattleRule rule = new BattleRule(RuntimeEnvironment.getApplication());
		for (int id = 1; id <= 10; id++) {
			rule.saveCheckPointScore(id, 3);
		}
		// Every help marked as seen, so no guide covers the wave bars.
		for (int id : rule.getNeedHelps()) {
			rule.helpShowed(id);
		}
		startToTitle();
		mHost.tap(712, 332);
		mHost.tap(395, 330);
		mHost.advance(3);
		mHost.tap(740, 30);
		mHost.advance(5);
		BattleScene battle = (BattleScene) GameHost.shownScene();
		assertFalse(battle.getEntityManager().getEntity("enemybar_full").getEntity().isVisible());
		assertEquals(3, battle.getEntityManager().getEntity("layerWave").getEntity().getChildCount());
	}
}
