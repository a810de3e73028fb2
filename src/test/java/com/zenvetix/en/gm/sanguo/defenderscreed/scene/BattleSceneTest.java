package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.util.RandomUtil;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.CheckPointInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.AssassinWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import host.GameHost;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The battle, from the program's start: a new game's checkpoints
 * go straight from the battle list into the battle while the first play's guide is pending (1-1,
 * and 2-1 or 8-8 once the game's rules have opened them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class BattleSceneTest {
	private final GameHost mHost = new GameHost();
	private EnemyAtTheGates_en mActivity;

	@After
	public void tearDown() {
		mHost.stop();
	}

	private void startToBattleList() {
		mActivity = mHost.start();
		toBattleList();
	}

	/**
	 * A new game with five purses of extra food bought (through the game's rules), on the battle
	 * list.
	 */
	private void startWithExtraFood() {
		mActivity = mHost.start();
		// Written through the game's rules after the start and before the list is opened.
		new BattleRule(mActivity).addEMP(5, EnumEMPType.EMP_ExtraFood.getID());
		toBattleList();
	}

	/**
	 * Title, sound off, Easy: the battle list. The host plays each music as a one-second loop,
	 * which Robolectric's media player piles up over a long battle; without sound there is none.
	 */
	private void toBattleList() {
		// 12 s to the title menu. Then the sound toggle, Easy, and 3 s for the list.
		mHost.advance(12);
		mHost.tap(712, 332);
		mHost.tap(105, 330);
		mHost.advance(3);
		assertEquals("SelectBattleScene", shown());
	}

	/**
	 * Picks a checkpoint on the battle list and waits for its battle (the loading screen first).
	 */
	private BattleScene pickCheckPoint(String checkPoint) {
		tapButton(GameHost.shownScene(), checkPoint + "_CheckPointClick");
		assertEquals("LoadingScene", GameHost.shownScene().getClass().getSimpleName());
		// At most 100 × 0.1 s = 10 s of loading.
		for (int i = 0; i < 100 && !(GameHost.shownScene() instanceof BattleScene); i++) {
			mHost.advance(0.1f);
		}
		return battle();
	}

	private BattleScene battle() {
		// The scene manager's current scene stays the battle while its menus are shown, so this
		// cast holds during build and pause.
		return (BattleScene) WSWAndEngineActivity.getSceneManager().getCurrentScene();
	}

	private static String shown() {
		return GameHost.shownScene().getClass().getSimpleName();
	}

	/**
	 * A tap inside a button of the scene, one of its layout or one built in code (named by event).
	 */
	private void tapButton(SceneBase scene, String id) {
		// A point 20 px in from the button's top-left corner, which works for any button at least
		// that large.
		float[] p = scene.getEntityManager().getEntity(id).getEntity().convertLocalToSceneCoordinates(20, 20);
		mHost.tap(p[0], p[1]);
	}

	private void tapCell(int row, int column) {
		// The cell's middle: for row 2, column 3 that is (62 + 225 + 37, 79 + 150 + 37) = (324,
		// 266).
		mHost.tap(62 + 75 * column + 37, 79 + 75 * row + 37);
	}

	/**
	 * Tap on the empty cell, then the soldier's button of the build menu.
	 */
	private void build(int row, int column, EnumShuSoliderType type) {
		tapCell(row, column);
		assertEquals("BattleAddDefenderScene", shown());
		tapButton(GameHost.shownScene(), type.getPoolType() + "_Builder");
	}

	/**
	 * A drag of a purse from the bar onto a cell of the field.
	 */
	private void dragPurse(EnumEMPType type, int row, int column) {
		// The purse is taken from its slot on the bar at y 440, 20 px in from its left.
		mHost.drag(battle().hsAllEMPs.get(type)[0].getX() + 20, 440, 62 + 75 * column + 37, 79 + 75 * row + 37, 0.1f);
	}

	/**
	 * Plays from full food: two farmers, then two archers for each enemy in its row (up to six);
	 * with food to spare, an archer in every row. Purses of extra food in the bar are used when
	 * food runs low.
	 */
	private void defendToTheEnd() {
		build(0, 0, EnumShuSoliderType.SHUFarmer);
		build(1, 0, EnumShuSoliderType.SHUFarmer);
		// At most 300 one-second steps, and only while the battle is shown.
		for (int t = 0; t < 300 && GameHost.shownScene() == battle(); t++) {
			// Below 500 food, an extra-food purse is spent on a free cell.
			if (GameConfig.mFoodCount < 500 && battle().useEMPTypes.contains(EnumEMPType.EMP_ExtraFood)) {
				dragPurse(EnumEMPType.EMP_ExtraFood, 2, 5);
			}
			// The row that lacks archers most, the one with the fewest first.
			int row = 0;
			// Keeps building while the last pass found a row and the food still pays for an
			// archer.
			while (row >= 0 && GameConfig.mFoodCount >= EnumShuSoliderType.SHUArcher.getBuildCost()) {
				row = -1;
				// Starting at 6, a row that already has six archers is never picked.
				int fewest = 6;
				for (int r = 0; r < 5; r++) {
					int archers = 0;
					// Archers are counted from column 1 up to the first gap; column 0 holds the
					// farmers of rows 0 and 1.
					while (archers < 6 && battle().mShuSoliders[r][archers + 1] != null) {
						archers++;
					}
					int enemies = battle().hsWeiSoliders.get(r).size();
					// Two archers per enemy. An empty row gets one only when 500 food is to spare.
					int needed = enemies > 0 ? 2 * enemies : (GameConfig.mFoodCount >= 500 ? 1 : 0);
					if (archers < needed && archers < fewest) {
						row = r;
						fewest = archers;
					}
				}
				if (row >= 0) {
					// The archer goes into the next free column after the row's run.
					build(row, fewest + 1, EnumShuSoliderType.SHUArcher);
				}
			}
			mHost.advance(1);
		}
	}

	/**
	 * An enemy that reaches the city ends the battle: no defenders, about a minute.
	 */
	private void loseToTheFirstEnemy() {
		// At most 120 s without defenders.
		for (int t = 0; t < 120 && GameHost.shownScene() == battle(); t++) {
			mHost.advance(1);
		}
		assertEquals("BattleGameOverScene", shown());
	}

	private Sprite child(SceneBase scene, String textureRegion) {
		for (int i = 0; i < scene.getScene().getChildCount(); i++) {
			IEntity e = scene.getScene().getChild(i);
			// Texture regions are compared by identity with the scene's named region.
			if (e instanceof Sprite && ((Sprite) e).getTextureRegion() == WSWAndEngineActivity.getResourceManager().getTextureRegion(scene, textureRegion)) {
				return (Sprite) e;
			}
		}
		return null;
	}

	@Test
	public void firstPlayOfCheckpoint1_1GoesStraightIntoTheBattle() {
		startToBattleList();
		BattleScene battle = pickCheckPoint("1-1");
		assertEquals("BattleScene", shown());
		assertEquals("1-1", ((Text) battle.getEntityManager().getEntity("txt_BattleTitle").getEntity()).getText());
		// The guide's 50 food, an empty field, the start banner taking every touch for 2 s.
		assertEquals("50", ((Text) battle.getEntityManager().getEntity("txt_Food").getEntity()).getText());
		assertTrue(battle.isFirstPlay);
		for (BaseShuSolider[] row : battle.mShuSoliders) {
			for (BaseShuSolider info : row) {
				assertNull(info);
			}
		}
		assertTrue(battle.imgBattle.isVisible());
		// The tap falls during the banner and must not open the build menu.
		tapCell(2, 3);
		assertEquals("BattleScene", shown());
		mHost.advance(2);
		assertFalse(battle.imgBattle.isVisible());
		// The first wave, one enemy, 10 s into the battle.
		mHost.advance(10);
		int enemies = 0;
		for (int r = 0; r < 5; r++) {
			enemies += battle.hsWeiSoliders.get(r).size();
		}
		assertEquals(1, enemies);
	}

	@Test
	public void tappingAnEmptyCellBuildsADefenderForFood() {
		startToBattleList();
		BattleScene battle = pickCheckPoint("1-1");
		mHost.advance(2);
		tapCell(2, 3);
		assertEquals("BattleAddDefenderScene", shown());
		// Farmer and archer are open on a new game; 50 food pays the farmer only.
		SceneBase menu = GameHost.shownScene();
		assertNotNull(menu.getEntityManager().getEntity("0_Builder"));
		// Short of food, the archer's button sends the no-build event.
		assertEquals("1_NoBuilder", ((Button) menu.getEntityManager().getEntity("1_Builder")).getConfig().getOnButtonUp());
		tapButton(menu, "0_Builder");
		assertEquals("BattleScene", shown());
		assertEquals(EnumShuSoliderType.SHUFarmer, battle.mShuSoliders[2][3].mEnumShuSoliderType);
		assertEquals(0, GameConfig.mFoodCount);
		assertEquals("0", ((Text) battle.getEntityManager().getEntity("txt_Food").getEntity()).getText());
		// The cell is taken now: a tap on it opens the soldier's menu instead.
		tapCell(2, 3);
		assertEquals("BattleEditDefenderScene", shown());
	}

	@Test
	public void farmersGatherFood() {
		startToBattleList();
		pickCheckPoint("1-1");
		mHost.advance(2);
		build(2, 0, EnumShuSoliderType.SHUFarmer);
		assertEquals(0, GameConfig.mFoodCount);
		// The first harvest comes after 5 s, when the farmer's work reaches its eighth frame.
		mHost.advance(4);
		assertEquals(0, GameConfig.mFoodCount);
		// 7 s in, the first harvest of 35 food has arrived.
		mHost.advance(3);
		assertEquals(35, GameConfig.mFoodCount);
	}

	@Test
	public void wavesComeUntilAnEnemyBreaksThroughOrTheLastWaveIsCleared() {
		startWithExtraFood();
		BattleScene battle = pickCheckPoint("1-1");
		loseToTheFirstEnemy();
		assertNotNull(battle.mResultWeiInfo);
		// The enemy that got through is kept and has crossed the board's left edge.
		assertTrue(battle.mResultWeiInfo.getX() <= -37);
		// Replay: a full battle, its three waves fought off.
		tapButton(GameHost.shownScene(), "btnReplay");
		assertEquals("BattleScene", shown());
		// A replay is not the first play, so the guide's 50 becomes the full 200.
		assertEquals(200, GameConfig.mFoodCount);
		mHost.advance(2);
		defendToTheEnd();
		// Past the last of the three waves, their four enemies killed: the battle's soldier shows.
		assertEquals("BattleActivationScene", shown());
		// The wave index stands one past the last of the three waves.
		assertEquals(4, battle.getWaveIndex());
		assertEquals(4, battle.getKillCount());
	}

	@Test
	public void theClearGivesGoldAndStarsSavesAndOpensTheNextCheckpoint() {
		startWithExtraFood();
		BattleScene battle = pickCheckPoint("1-1");
		tapButton(battle, "btnPause");
		// The replay leaves the first play's 50-food guide behind.
		tapButton(GameHost.shownScene(), "btnReplay");
		mHost.advance(2);
		defendToTheEnd();
		int stars = battle.getResultStar();
		// The battle's soldier first, then the result.
		mHost.advance(3);
		mHost.tap(400, 240);
		assertEquals("BattlePassScene", shown());
		mHost.advance(3);
		// Worked: 10 + 5, plus 100 for three stars or 50 for two, gives 115, 65 or 15.
		int gold = 1 * 10 + 1 * 5 + (stars == 3 ? 100 : stars == 2 ? 50 : 0);
		SceneBase pass = GameHost.shownScene();
		assertEquals(Integer.toString(gold), ((Text) pass.getEntityManager().getEntity("txt_Gold").getEntity()).getText());
		assertEquals(gold, new AppConfigRule(RuntimeEnvironment.getApplication()).getGold());
		assertEquals(stars >= 2, pass.getEntityManager().getEntity("star2").getEntity().isVisible());
		assertEquals(stars == 3, pass.getEntityManager().getEntity("star3").getEntity().isVisible());
		// A first clear: a level point, and checkpoint 1-2 opens.
		assertTrue(pass.getEntityManager().getEntity("layerLV").getEntity().isVisible());
		ArrayList<CheckPointInfo> checkPoints = new BattleRule(RuntimeEnvironment.getApplication()).getCheckPointByBattleID(1);
		assertEquals(stars, checkPoints.get(0).getMaxScore());
		assertTrue(checkPoints.get(1).isStart());
		assertFalse(checkPoints.get(2).isStart());
		// Next: the shop before 1-2.
		tapButton(pass, "btnNext");
		mHost.advance(5);
		assertEquals("ShopScene", shown());
		assertEquals(1, GameConfig.mSelectBattleID);
		assertEquals(2, GameConfig.mSelectCheckPoint);
	}

	@Test
	public void theDefeatScreenGivesAHintAndOffersReplayShopAndMenu() {
		startToBattleList();
		BattleScene battle = pickCheckPoint("1-1");
		loseToTheFirstEnemy();
		// No soldier levelled up: the hint says so.
		SceneBase gameOver = GameHost.shownScene();
		// Child 1 of the add layer is the hint picture.
		Sprite hint = (Sprite) ((Entity) gameOver.getEntityManager().getEntity("layerAdd").getEntity()).getChild(1);
		assertEquals(WSWAndEngineActivity.getResourceManager().getTextureRegion(gameOver, "gameover02"), hint.getTextureRegion());
		assertFalse(gameOver.getEntityManager().getEntity("imgHelp25").getEntity().isVisible());
		tapButton(gameOver, "btnReplay");
		assertEquals("BattleScene", shown());
		// The replay resets the battle's clock to about zero.
		assertEquals(0, battle.mRunSumTimes, 0.2f);
		// The second defeat shows the shop's help once.
		loseToTheFirstEnemy();
		assertTrue(gameOver.getEntityManager().getEntity("imgHelp25").getEntity().isVisible());
		assertFalse(new BattleRule(RuntimeEnvironment.getApplication()).getNeedHelps().contains(EnumHelpType.GameOver.getID()));
		tapButton(gameOver, "btnConfig");
		mHost.advance(5);
		assertEquals("ShopScene", shown());
		// The defeat's shop button opens shop tab 3.
		assertEquals(3, GameConfig.mDefualtShopType);
	}

	@Test
	public void theDefeatScreensMenuGoesToTheTitleMenu() {
		startToBattleList();
		pickCheckPoint("1-1");
		loseToTheFirstEnemy();
		tapButton(GameHost.shownScene(), "btnChoose");
		mHost.advance(5);
		assertEquals("IndexScene", shown());
	}

	@Test
	public void pauseFreezesTheBattleAndOffersResumeReplayAndMenu() {
		startToBattleList();
		BattleScene battle = pickCheckPoint("1-1");
		mHost.advance(2);
		build(2, 0, EnumShuSoliderType.SHUFarmer);
		mHost.advance(10);
		tapButton(battle, "btnPause");
		assertEquals("BattlePauseScene", shown());
		float times = battle.mRunSumTimes;
		mHost.advance(5);
		// The battle's clock stands still while paused.
		assertEquals(times, battle.mRunSumTimes, 0.001f);
		tapButton(GameHost.shownScene(), "btnResume");
		assertEquals("BattleScene", shown());
		mHost.advance(1);
		assertTrue(battle.mRunSumTimes > times);
		// Replay: the field cleared, full food, the waves from the start.
		tapButton(battle, "btnPause");
		tapButton(GameHost.shownScene(), "btnReplay");
		assertEquals("BattleScene", shown());
		assertNull(battle.mShuSoliders[2][0]);
		assertEquals(200, GameConfig.mFoodCount);
		// The waves start again from 1.
		assertEquals(1, battle.getWaveIndex());
		tapButton(battle, "btnPause");
		tapButton(GameHost.shownScene(), "btnMenu");
		mHost.advance(5);
		assertEquals("IndexScene", shown());
	}

	@Test
	public void firstPlayHelpsShowOnce() {
		startToBattleList();
		BattleScene battle = pickCheckPoint("1-1");
		mHost.advance(2);
		// The guide's food, and the first play's help shown and recorded at once.
		assertEquals(50, GameConfig.mFoodCount);
		Entity help = battle.getEntityManager().getEntity("layerHelp").getEntity();
		assertTrue(help.isVisible());
		assertSame(WSWAndEngineActivity.getResourceManager().getTextureRegion(battle, "help1"), ((Sprite) help.getChild(1)).getTextureRegion());
		// The help is recorded as shown as soon as it appears, not when it is closed.
		assertFalse(new BattleRule(RuntimeEnvironment.getApplication()).getNeedHelps().contains(EnumHelpType.FirstPlay.getID()));
		// The next touch hides it and goes on to the field.
		build(2, 0, EnumShuSoliderType.SHUFarmer);
		assertFalse(help.isVisible());
		assertNotNull(battle.mShuSoliders[2][0]);
		tapButton(battle, "btnPause");
		tapButton(GameHost.shownScene(), "btnReplay");
		assertEquals(200, GameConfig.mFoodCount);
		// Back on the battle list, 1-1 now goes through the shop like every other checkpoint.
		tapButton(battle, "btnPause");
		tapButton(GameHost.shownScene(), "btnMenu");
		mHost.advance(5);
		assertEquals("IndexScene", shown());
		// Easy again, from the title menu.
		mHost.tap(105, 330);
		mHost.advance(5);
		assertEquals("SelectBattleScene", shown());
		tapButton(GameHost.shownScene(), "1-1_CheckPointClick");
		mHost.advance(5);
		assertEquals("ShopScene", shown());
	}

	@Test
	public void aSoldierTypeUnlockedByAClearIsShown() {
		// Battle 1 cleared and purses of extra food bought (through the game's rules): checkpoint
		// 2-1 is open.
		mActivity = mHost.start();
		BattleRule rule = new BattleRule(mActivity);
		// Ids 1 to 8 are battle 1.
		for (int checkPoint = 1; checkPoint <= 8; checkPoint++) {
			rule.saveCheckPointScore(checkPoint, 3);
		}
		rule.addEMP(10, EnumEMPType.EMP_ExtraFood.getID());
		toBattleList();
		// One page right is battle 2.
		tapButton(GameHost.shownScene(), "btn_right");
		mHost.advance(1);
		BattleScene battle = pickCheckPoint("2-1");
		assertEquals("BattleScene", shown());
		// Drummers are not yet among the battle's own soldiers.
		assertFalse(battle.mLstShuInfo.containsKey(EnumShuSoliderType.SHUDrummer.getPoolType()));
		mHost.advance(2);
		defendToTheEnd();
		// Battle 2 opens its drummers: their card, then the result on a touch.
		SceneBase activation = GameHost.shownScene();
		assertEquals("BattleActivationScene", shown());
		assertNotNull(child(activation, "SHUDrummerInfo"));
		assertNotNull(child(activation, "UnlockedTitle"));
		assertTrue(new ShuSoliderRule(RuntimeEnvironment.getApplication()).getIsStartInfos().containsKey(EnumShuSoliderType.SHUDrummer.getPoolType()));
		mHost.tap(400, 240);
		// A touch while the card comes in does not leave; after 3 s it does.
		assertEquals("BattleActivationScene", shown());
		mHost.advance(3);
		mHost.tap(400, 240);
		assertEquals("BattlePassScene", shown());
	}

	/**
	 * Every cell manned and re-manned (archers, wizards and infantry, heavy armour in front), food
	 * from purses, and enemies about to get through stunned by a purse.
	 */
	private void holdTheField() {
		// One soldier type for each of the ten columns, from column 0 to column 9.
		EnumShuSoliderType[] columns = { EnumShuSoliderType.SHUArcher, EnumShuSoliderType.SHUArcher, EnumShuSoliderType.SHUWizard,
				EnumShuSoliderType.SHUInfantry, EnumShuSoliderType.SHUArcher, EnumShuSoliderType.SHUWizard, EnumShuSoliderType.SHUInfantry,
				EnumShuSoliderType.SHUArcher, EnumShuSoliderType.SHUInfantry, EnumShuSoliderType.SHUHeavyArmor };
		// The second of the last stun, per row. A row is stunned at most once every 4 s.
		int[] lastStun = new int[5];
		// At most 900 s.
		for (int t = 0; t < 900 && GameHost.shownScene() == battle(); t++) {
			for (int r = 0; r < 5; r++) {
				for (int c = 0; c < 10; c++) {
					if (GameConfig.mFoodCount < 1000 && battle().useEMPTypes.contains(EnumEMPType.EMP_ExtraFood)) {
						dragPurse(EnumEMPType.EMP_ExtraFood, 2, 5);
					}
					// Cells holding a rock are skipped. Building stops once the battle is no
					// longer shown, since build expects its menu.
					if (battle().mShuSoliders[r][c] == null && battle().mObstacleEntitys[r][c] == null && GameHost.shownScene() == battle()) {
						build(r, c, columns[c]);
					}
				}
				// The enemy nearest the city when close, or an assassin (they leap over soldiers),
				// stunned for 5 s.
				BaseWeiSolider mTarget = null;
				for (BaseWeiSolider w : battle().getSortWeis(r)) {
					// Enemies come in the battle's sort order. An assassin is taken from twice as
					// far, x < 700.
					if (w.getX() < 350 || (w.getX() < 700 && w instanceof AssassinWeiSolider)) {
						mTarget = w;
						break;
					}
				}
				if (mTarget != null && t - lastStun[r] >= 4 && battle().useEMPTypes.contains(EnumEMPType.EMP_Dizzy)
						&& GameHost.shownScene() == battle()) {
					// The column is taken from x: for example x 340 gives (340 − 25) / 75 = 4, and
					// it is never below 0.
					dragPurse(EnumEMPType.EMP_Dizzy, r, Math.max(0, (int) ((mTarget.getX() - 25) / 75)));
					lastStun[r] = t;
				}
			}
			mHost.advance(1);
		}
	}

	@Test
	public void clearing8_8ShowsTheFinishScreenAndOpensHardMode() {
		// Battles 1 to 7 and 8-1 to 8-7 cleared, the battle's helps seen (the first play's guide still
		// pending, so 8-8 opens straight), purses bought (through the game's rules). The game's dice
		// are seeded, so the scripted defence meets the same waves on every run.
		mActivity = mHost.start();
		// A seeded Random makes every run meet the same waves.
		RandomUtil.init(new Random(1));
		BattleRule rule = new BattleRule(mActivity);
		// Every help is seen except the first play's, which keeps 8-8 going straight into the
		// battle.
		for (int id : rule.getNeedHelps()) {
			if (id != EnumHelpType.FirstPlay.getID()) {
				rule.helpShowed(id);
			}
		}
		// Ids 1 to 63 are everything before 8-8.
		for (int checkPoint = 1; checkPoint < 64; checkPoint++) {
			rule.saveCheckPointScore(checkPoint, 3);
		}
		rule.addEMP(200, EnumEMPType.EMP_ExtraFood.getID());
		rule.addEMP(200, EnumEMPType.EMP_Dizzy.getID());
		assertFalse(rule.isHardUnLock());
		toBattleList();
		// Seven pages right lead to battle 8.
		for (int i = 1; i < 8; i++) {
			tapButton(GameHost.shownScene(), "btn_right");
			mHost.advance(0.5f);
		}
		pickCheckPoint("8-8");
		mHost.advance(2);
		holdTheField();
		assertEquals("BattlePassScene", shown());
		tapButton(GameHost.shownScene(), "btnNext");
		mHost.advance(5);
		SceneBase finish = GameHost.shownScene();
		assertEquals("FinishScene", shown());
		assertTrue(finish.getEntityManager().getEntity("unlock_hardmode_text").getEntity().isVisible());
		assertFalse(finish.getEntityManager().getEntity("imgTobecontinued").getEntity().isVisible());
		assertTrue(rule.isHardUnLock());
		// Menu: the title menu, the next game on hard 1-1.
		tapButton(finish, "btnMenu");
		mHost.advance(5);
		assertEquals("IndexScene", shown());
		// After the finish the selection points at hard 1-1.
		assertEquals(1, GameConfig.mSelectDifficulty);
		assertEquals(1, GameConfig.mSelectBattleID);
		assertEquals(1, GameConfig.mSelectCheckPoint);
	}
}
