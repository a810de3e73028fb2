/*
 * Runs one defence battle on a grid of RowMax rows and ColumnMax columns. Defenders and obstacles
 * sit in two cell arrays. Enemies live in per-row lists and in one list of all enemies. Effects,
 * bars and units come from DrawablePools and return to them when done. onStart builds what lasts
 * for the scene and must run before initScene, which resets a run from the static GameConfig
 * selection (battle, checkpoint, survival flag, food, help). Each frame, onUpdate sends waves,
 * then updates defenders, enemies, the update list, obstacles, cooldowns, lantern, weather and
 * help, and checks for victory. Once isBattleEnd is set by victory or failure, frames do nothing
 * until initScene clears it.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.config.entity.ImageConfig;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableGeneralsSkillEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableObstacleEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableShuChildEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableShuEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableSoliderSkillEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.DrawableWeiEntityPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.WeiWaveInfoPool;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.SortBaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumBattleType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.InfiniteWaveConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.KongMingLightConfigs;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.WeatherConfigs;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.GeneralsInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.KongMingLightInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.WeatherInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.EnumObstacle.EnumObstacleType;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.GeneralsSkillDropSprite;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.ObstacleEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.Raining;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.RunneDropSprite;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.GuanYuExplosion;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.HuangZhongArrow;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.LiuBeiFire;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.SunShangXiangIce;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.ZhaoYunRock;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.ZhuGeLiangLightning;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuChildPoolType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWaveConfigs;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWaveInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWenguan;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWenguanFire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

/**
 * 战斗基类: the 5x10 field of defenders, the enemy rows, the pools, food, purses, the Kong Ming
 * lantern, the general's skills, weather, the waves and the end of the battle. BattleScene adds
 * the touches on the field and the drops on top of it.
 */
public class BaseBattle extends SceneBase {

	// ===========================================================
	// Constants
	// ===========================================================
	/** x of the slots of the purse bar, one slot per purse type */
	public static final int[] EMP_SELECT_X = { 170, 230, 290, 350, 410, 470, 530 };
	/**
	 * One y for every purse and its slot; initEMPs picks each owned purse's x from EMP_SELECT_X by
	 * how many owned purses came before it.
	 */
	static final int EMP_SELECT_Y = 420;
	/** the two active skills of the general, left of the purse bar */
	static final int[] SKILL_X = { 20, 90 };
	/**
	 * Same row as the purse bar; showHelp also points the hand at (SKILL_X[0], SKILL_Y) for the
	 * Generals and Fury helps.
	 */
	static final int SKILL_Y = 420;

	/** (row, column) offsets of the 3x3 block around a cell, as in BaseShuSolider */
	public static final Point[] MOVE_POSITIONS = { new Point(1, 1),
			new Point(1, 0), new Point(1, -1), new Point(0, 1),
			new Point(0, 0), new Point(0, -1), new Point(-1, 1),
			new Point(-1, 0), new Point(-1, -1) };

	// 开局粮草
	static final int START_FOOD = 200;
	// 怒气上限 = 全体技能的消耗
	static final float FURY_MAX = GeneralsSkillDropSprite.SKILL2_USE_FURY_VALUE;
	// 每杀一个敌人得到的怒气 (not for kills by the general's own skills)
	static final float FURY_KILL = 0.1f;
	// 开战图片显示时长
	static final float BATTLE_IMG_TIMES = 2f;
	/**
	 * Passed as the last argument of every registerThePool call in initPools.
	 */
	static final int POOL_MAX = 200;

	// ===========================================================
	// Fields
	// ===========================================================
	public BattleRule mBattleRule;

	// ---------------- 格子
	public BaseShuSolider[][] mShuSoliders = new BaseShuSolider[BattleField.RowMax][BattleField.ColumnMax];
	/**
	 * Same shape as mShuSoliders. move refuses a target cell that holds an obstacle, and onUpdate
	 * frees an obstacle once it reports isRemove.
	 */
	public ObstacleEntity[][] mObstacleEntitys = new ObstacleEntity[BattleField.RowMax][BattleField.ColumnMax];
	/**
	 * The selected cell, set by setCurrentLattice and by setCell after a move; soliderAddNew,
	 * soliderSale, soliderUpSkill and moveUpLv all act on it.
	 */
	public int currentRowIndex;
	public int currentColumnIndex;
	/**
	 * initScene and moveUpLv set it back to null.
	 */
	public Point mMoveLvUpPoint;
	public float mOrgWidth;
	public float mOrgHeight;
	/** 移动范围: the target highlight, then BattleScene puts the 9 checkers in front of it */
	public Entity layerMove;
	/**
	 * The selection frame that setCurrentLattice moves onto a cell; initScene hides it.
	 */
	Image mSelectImage;
	/** 已开启的兵种, by soldier ID (= pool type) */
	public HashMap<Integer, ShuSoliderInfo> mLstShuInfo;

	// ---------------- 敌军
	public HashMap<Integer, ArrayList<BaseWeiSolider>> hsWeiSoliders = new HashMap<Integer, ArrayList<BaseWeiSolider>>();
	/**
	 * Traitors are kept here after initTraitorSolider takes them out of their row list;
	 * freeWeiSolider and initScene empty it.
	 */
	public ArrayList<BaseWeiSolider> lstTraitorSolider = new ArrayList<BaseWeiSolider>();
	// every enemy on the field, dying ones and traitors included
	ArrayList<BaseWeiSolider> lstAllWeis = new ArrayList<BaseWeiSolider>();
	/**
	 * initScene sets this to false and mWeiWarriorBoss to null; nothing else here writes them.
	 */
	public boolean isWeiWarrior;
	public BaseWeiSolider mWeiWarriorBoss;
	/** 本关出现的魏兵ID */
	public ArrayList<Integer> mTexttureWeiIDs = new ArrayList<Integer>();
	/**
	 * The comparator getSortWeis uses to order a row's enemies.
	 */
	SortBaseWeiSolider mSortBaseWeiSolider = new SortBaseWeiSolider();

	// ---------------- 出兵
	ArrayList<WeiWaveInfo> lstWaves;
	/**
	 * In normal mode this is the 0-based index into lstWaves; in survival it is the 1-based wave
	 * number.
	 */
	int mWaveIndex;
	/**
	 * Survival only: the next small wave of lstWaves to send.
	 */
	int mSendIndex;
	/**
	 * Seconds in the current phase of sendWaves. initScene can set it below zero in survival so
	 * the first wave waits.
	 */
	float mWaveRunTimes;
	/**
	 * Normal mode only: true once the current wave's mWaveBeginSecond has passed and its refreshes
	 * are running.
	 */
	boolean isWaveRun;

	// ---------------- 结果
	public BaseWeiSolider mResultWeiInfo;
	/**
	 * Four zeros after each initScene; at victory it becomes the array from
	 * BattleRule.saveCheckPointScore, and [0] decides which result scene opens.
	 */
	public int[] mSaveCheckPointResult = new int[4];
	public int mResultUseRuneCount;
	public int mLvUpSoliderCount;
	public int mResultDeadShuCount;
	public int mResultUseGeneralSkillCount;
	public int mResultBuilderFarmerCount;
	/**
	 * Counts only enemies that are no longer alive when removeWeiSolider frees them; those that
	 * leave the screen alive are not counted.
	 */
	int mKillCount;
	/**
	 * The last finished survival wave; sendWaves sets it just before it starts the next wave.
	 */
	public int mInfiniteWaveIndex;
	/**
	 * Seconds since initScene, summed only while the battle runs; it hides the opening picture and
	 * times the lantern.
	 */
	public float mRunSumTimes;
	/**
	 * Set by volidateFailure or volidateSuccess. While true, onUpdate returns at once, and
	 * volidateFailure does nothing.
	 */
	boolean isBattleEnd;
	public boolean isFirstPlay;

	// ---------------- 池
	DrawablePool mPoolShu;
	/**
	 * Shared by many short-lived children, each keyed by an EnumShuChildPoolType: food bars, fury
	 * flash, lightning, fireballs and the general's kill effects.
	 */
	public DrawablePool mPoolShuChild;
	public DrawablePool mPoolWei;
	public DrawablePool mPoolGeneralsSkill;
	public DrawablePool mPoolSoliderSkill;
	public DrawablePool mPoolObstacle;
	/**
	 * Arrows, fire and other effects that onUpdate advances each frame and drops once isCanDelete
	 * is true; initScene calls destoryEntity on each and empties it.
	 */
	public ArrayList<ISceneOnUpdate> lstISceneOnUpdate = new ArrayList<ISceneOnUpdate>();

	// ---------------- 界面
	protected Text txt_BattleTitle;
	/**
	 * Shows GameConfig.mFoodCount; only addFood writes it.
	 */
	Text txt_Food;
	public Sprite imgBattle;
	Sprite mEnemyBar;
	/**
	 * Full width of the enemy bar, read once in onStart before refreshEnemyBar shrinks the sprite.
	 */
	float mEnemyBarWidth;

	// ---------------- 锦囊
	public HashMap<EnumEMPType, Sprite[]> hsAllEMPs = new HashMap<EnumEMPType, Sprite[]>();
	/**
	 * Purse types owned at the start of a run, in bar order; its size gives the next free x in
	 * initEMPs.
	 */
	public ArrayList<EnumEMPType> useEMPTypes = new ArrayList<EnumEMPType>();
	/**
	 * The nine checkers of layerRune, in the order onStart creates them.
	 */
	public ArrayList<Sprite> mRuneSprites = new ArrayList<Sprite>();
	/**
	 * Shows the 3x3 block a purse would cover; hidden in initScene.
	 */
	public Entity layerRune;
	/**
	 * One checker per row, stacked down one column, for purses that cover a whole column.
	 */
	public Entity layerHPRune;
	/**
	 * Parent of every purse and slot sprite; hiding it hides the whole bar.
	 */
	Entity mRunBar;

	// ---------------- 孔明灯与Boss掉落
	public Button btnKongMing;
	/**
	 * Null when the checkpoint has no lantern, which turns off the lantern check in onUpdate.
	 */
	public KongMingLightInfo mKongMingLightInfo;
	public Entity mBossRuneEntity;
	/**
	 * While this list is not empty, onUpdate does not declare victory; initScene releases and
	 * clears each button.
	 */
	public ArrayList<Button> lstBossRuneBtns = new ArrayList<Button>();

	// ---------------- 武将
	public HashMap<Integer, float[]> mHSGeneralsSkills;
	/**
	 * The last skill passed to useGeneralsSkill.
	 */
	public int mUseGeneralsSkillID;
	public Entity layerGenerals;
	/**
	 * One hidden checker per cell, all inside layerGenerals.
	 */
	public Sprite[][] mGeneralsSprites = new Sprite[BattleField.RowMax][BattleField.ColumnMax];
	/**
	 * The two skill sprites built in onStart; addGeneralAnger dims or lights each by its mUseFury.
	 */
	ArrayList<GeneralsSkillDropSprite> lstGeneralsSkillSprites = new ArrayList<GeneralsSkillDropSprite>();
	/**
	 * Kept between 0 and FURY_MAX by addGeneralAnger.
	 */
	float mFury;

	// ---------------- 天气
	Raining mRaining;

	// ---------------- 指点: the help shown over the battle until the next touch
	Entity layerHelp;
	/**
	 * Covers the whole 800x480 screen while the help shows. It unregisters itself on the first
	 * touch down, and returns false, so the touch is not reported as handled.
	 */
	Rectangle mHelpTouch;

	/**
	 * Fills hsWeiSoliders with an empty list for every row before any enemy is added.
	 */
	public BaseBattle() {
		for (int r = 0; r < BattleField.RowMax; r++) {
			hsWeiSoliders.put(r, new ArrayList<BaseWeiSolider>());
		}
	}

	// ===========================================================
	// Scene
	// ===========================================================

	/**
	 * Builds what lives as long as the scene: rules, general, soldier types, pools and the
	 * battle's own entities. initScene (called by BattleScene.onStart and by every Replay) then
	 * sets up a run.
	 */
	@Override
	public void onStart() {
		// Lets SceneBase set up the layout first; getEntityManager and getScene are used below.
		super.onStart();
		// BattleRule opens and closes its database on each call, so one instance serves the whole
		// scene.
		mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());

		// 选择的武将
		GameConfig.mSelectGenerals = null;
		// Kept as the fallback when no general matches GameConfig.mSelectGeneralsID.
		GeneralsInfo mHuangZhong = null;
		for (GeneralsInfo info : mBattleRule.getGenerals()) {
			if (info.getiD() == GameConfig.mSelectGeneralsID) {
				GameConfig.mSelectGenerals = info;
			}
			if (info.getEnumGeneralsType() == EnumGeneralsType.HuangZhong) {
				mHuangZhong = info;
			}
		}
		// An ID that matched no general falls back to HuangZhong.
		if (GameConfig.mSelectGenerals == null) {
			GameConfig.mSelectGenerals = mHuangZhong;
		}
		EnumGeneralsType mGeneralsType = GameConfig.mSelectGenerals.getEnumGeneralsType();
		// Skill data for the selected general only; initPools still registers every general's
		// skill IDs.
		mHSGeneralsSkills = GeneralsSkill.mHSGeneralsSkills.get(mGeneralsType);

		// 已开启的兵种和它们的等级上限
		mLstShuInfo = new ShuSoliderRule(WSWAndEngineActivity.getInstance()).getIsStartInfos();
		if (mLstShuInfo == null) {
			mLstShuInfo = new HashMap<Integer, ShuSoliderInfo>();
		}

		// Must run before any code below that obtains from a pool, and before the first initScene.
		initPools();

		txt_BattleTitle = (Text) getEntityManager().getEntity("txt_BattleTitle");
		txt_Food = (Text) getEntityManager().getEntity("txt_Food");
		imgBattle = (Sprite) getEntityManager().getEntity("imgBattle").getEntity();
		mEnemyBar = (Sprite) getEntityManager().getEntity("enemybar_full").getEntity();
		// Read now, while the bar sprite still has its full width.
		mEnemyBarWidth = mEnemyBar.getWidth();

		// 地图和城池, behind the layout
		EnumBattleType mBattleType = EnumBattleType.getEnumBattleTypeType(GameConfig.mSelectBattleID);
		if (mBattleType != null && mBattleType.mapName.length() > 0) {
			// Index 0 puts the map behind every child already attached, and index 1 puts the city
			// just above it.
			getScene().attachChild(WSWEntity.createSprite(this, 0, 0, mBattleType.mapName), 0);
			getScene().attachChild(WSWEntity.createSprite(this, 0, 0, mBattleType.cityName), 1);
		}

		// 武将技能目标格子
		layerGenerals = new Entity();
		for (int r = 0; r < BattleField.RowMax; r++) {
			for (int c = 0; c < BattleField.ColumnMax; c++) {
				Point p = BattleField.TilePositionToScreen(r, c);
				mGeneralsSprites[r][c] = WSWEntity.createSprite(this, p.x, p.y, "movechecker", false);
				layerGenerals.attachChild(mGeneralsSprites[r][c]);
			}
		}
		getScene().attachChild(layerGenerals);

		// 锦囊作用范围: 3x3 around the cell, or one column
		layerRune = new Entity();
		// i % 3 - 1 and i / 3 - 1 each give -1, 0 or 1. For example, i = 5 gives (+1 column, 0
		// rows), so the sprite sits at (TileWidth, 0) from the layer origin.
		for (int i = 0; i < 9; i++) {
			Sprite s = WSWEntity.createSprite(this, (i % 3 - 1) * BattleField.TileWidth, (i / 3 - 1) * BattleField.TileHeight, "movechecker");
			mRuneSprites.add(s);
			layerRune.attachChild(s);
		}
		getScene().attachChild(layerRune);
		layerHPRune = new Entity();
		// One checker per row at y = r * TileHeight, so the layer covers one column from row 0 to
		// the last row.
		for (int r = 0; r < BattleField.RowMax; r++) {
			layerHPRune.attachChild(WSWEntity.createSprite(this, 0, r * BattleField.TileHeight, "movechecker"));
		}
		getScene().attachChild(layerHPRune);

		// 移动: child 0 is the target highlight until BattleScene inserts the checkers
		layerMove = new Entity();
		// Child 0 of layerMove; BattleScene later puts the checkers in front of it.
		layerMove.attachChild(WSWEntity.createSprite(this, 0, 0, "selectLattice"));
		getScene().attachChild(layerMove);

		ImageConfig mSelectConfig = new ImageConfig();
		mSelectConfig.setTextureRegion("selectLattice");
		// Built from an ImageConfig so it is an Image with hide(), which initScene uses.
		mSelectImage = (Image) mSelectConfig.create(getEntityManager());
		getScene().attachChild(mSelectImage.getEntity());

		// 锦囊栏: [0] the purse to drag, [1] its slot with the count
		mRunBar = new Entity();
		// Every purse type gets a purse and a slot off screen at x = -800; initEMPs later moves
		// the owned ones into the bar.
		for (EnumEMPType mEnumEMPType : EnumEMPType.values()) {
			RunneDropSprite mRune = WSWEntity.createRunneDropSprite(this, -800, EMP_SELECT_Y, mEnumEMPType.toString());
			Sprite mSlot = WSWEntity.createSprite(this, -800, EMP_SELECT_Y, "EMPSlot");
			// Child 0 of the slot is the count text; initEMPs passes it to the purse.
			mSlot.attachChild(WSWEntity.createText(this, 20f, 3f, "scoreFont", "0", 10));
			mRunBar.attachChild(mRune);
			mRunBar.attachChild(mSlot);
			hsAllEMPs.put(mEnumEMPType, new Sprite[] { mRune, mSlot });
		}
		getScene().attachChild(mRunBar);

		// 武将主动技能: skill indexes 3 and 4 (single 1.5 fury, all 3 fury)
		String[] mSkillIndexs = mGeneralsType.getSkillIndexs().split(",");
		for (int i = 0; i < SKILL_X.length; i++) {
			int skillID = Integer.parseInt(mSkillIndexs[3 + i]);
			GeneralsSkillDropSprite mSkill = WSWEntity.createGeneralsSkillDropSprite(this, SKILL_X[i], SKILL_Y, mGeneralsType.toString() + skillID);
			// i is the skill's slot, 0 or 1.
			mSkill.initGenerlasSkill(this, skillID, i);
			getScene().attachChild(mSkill);
			// Registered so the skill can be dragged onto the field.
			getScene().registerTouchArea(mSkill);
			lstGeneralsSkillSprites.add(mSkill);
		}

		// Boss掉落面板: child 0 flashes, child 1 pulses
		mBossRuneEntity = new Entity();
		// Both children start at the entity's origin; initScene hides the panel.
		mBossRuneEntity.attachChild(WSWEntity.createSprite(this, 0, 0, "runeBg"));
		mBossRuneEntity.attachChild(WSWEntity.createSprite(this, 0, 0, "runeLight"));
		getScene().attachChild(mBossRuneEntity);

		// 孔明灯: child 0 is the lantern animation
		btnKongMing = WSWEntity.createButton(this, 0, 480, "btnKongMing", "btnKongMing");
		btnKongMing.getEntity().attachChild(WSWEntity.createAnimatedSprite(this, 0, 0, "KongMingLight"));
		getScene().attachChild(btnKongMing.getEntity());

		// 天气
		WeatherInfo mWeatherInfo = WeatherConfigs.getWeatherConfig(GameConfig.mSelectBattleID, GameConfig.mSelectCheckPoint);
		if (mWeatherInfo != null) {
			mRaining = new Raining(this);
			mRaining.init(mWeatherInfo);
			mRaining.drawRain();
		}

		// 指点: a touch anywhere hides the help and goes on to the battle
		layerHelp = getEntityManager().getEntity("layerHelp").getEntity();
		mHelpTouch = new Rectangle(0, 0, 800, 480, WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					layerHelp.setVisible(false);
					// Unregistered on the first press, so the rectangle reacts once per shown
					// help.
					getScene().unregisterTouchArea(this);
				}
				return false;
			}
		};
	}

	private void initPools() {
		// Every pool gets one key per type of its enum; obtainPoolItem and recyclePoolItem must
		// use the same key.
		mPoolShu = new DrawablePool(new DrawableShuEntityPool(this, 0));
		for (EnumShuSoliderType mType : EnumShuSoliderType.values()) {
			mPoolShu.registerThePool(mType.getPoolType(), 0, 1, POOL_MAX);
		}
		mPoolShuChild = new DrawablePool(new DrawableShuChildEntityPool(this, 0));
		for (EnumShuChildPoolType mType : EnumShuChildPoolType.values()) {
			mPoolShuChild.registerThePool(mType.getPoolType(), 0, 1, POOL_MAX);
		}
		mPoolWei = new DrawablePool(new DrawableWeiEntityPool(this, 0));
		for (EnumWeiSoliderType mType : EnumWeiSoliderType.values()) {
			mPoolWei.registerThePool(mType.getPoolType(), 0, 1, POOL_MAX);
		}
		// 武将技能图标: the pool type is the skill ID
		mPoolGeneralsSkill = new DrawablePool(new DrawableGeneralsSkillEntityPool(this, 0));
		// Registers the skill IDs of every general, not only the selected one.
		for (HashMap<Integer, float[]> hs : GeneralsSkill.mHSGeneralsSkills.values()) {
			for (int skillID : hs.keySet()) {
				mPoolGeneralsSkill.registerThePool(skillID, 0, 1, POOL_MAX);
			}
		}
		// 士兵技能图标: soldier pool type*100+skill, Inspire purse id*1000
		mPoolSoliderSkill = new DrawablePool(new DrawableSoliderSkillEntityPool(this, 0));
		// Keys combine a soldier's pool type and a skill: a knight pool type of 3 would give key
		// 302. Drummer skills 1 to 3 get 3xx-style keys the same way.
		mPoolSoliderSkill.registerThePool(EnumShuSoliderType.SHUKnight.getPoolType() * 100 + 2, 0, 1, POOL_MAX);
		for (int i = 1; i <= 3; i++) {
			mPoolSoliderSkill.registerThePool(EnumShuSoliderType.SHUDrummer.getPoolType() * 100 + i, 0, 1, POOL_MAX);
		}
		// The Inspire purse uses its ID times 1000, so its key cannot collide with a soldier key
		// of the form type*100+skill while pool types stay under 10.
		mPoolSoliderSkill.registerThePool(EnumEMPType.EMP_Inspire.getID() * 1000, 0, 1, POOL_MAX);
		mPoolObstacle = new DrawablePool(new DrawableObstacleEntityPool(this, 0));
		for (EnumObstacleType mType : EnumObstacleType.values()) {
			mPoolObstacle.registerThePool(mType.getPoolType(), 0, 1, POOL_MAX);
		}
	}

	/**
	 * 重新开始: clears the field and sets up the waves, food, purses, lantern and weather of the
	 * selected battle and checkpoint.
	 */
	public void initScene() {
		// Logs battle, checkpoint and survival flag at each run.
		WSWLog.i("战斗开始 " + GameConfig.mSelectBattleID + "-" + GameConfig.mSelectCheckPoint + " 无限模式:" + GameConfig.isInfiniteWave);
		// ============清场
		for (int r = 0; r < BattleField.RowMax; r++) {
			for (int c = 0; c < BattleField.ColumnMax; c++) {
				if (mShuSoliders[r][c] != null) {
					freeShuSolider(mShuSoliders[r][c]);
				}
				if (mObstacleEntitys[r][c] != null) {
					freeObstacle(r, c);
				}
			}
		}
		// Iterates over a copy because freeWeiSolider removes the enemy from lstAllWeis.
		for (BaseWeiSolider mWeiInfo : new ArrayList<BaseWeiSolider>(lstAllWeis)) {
			mWeiInfo.clearBuffEntity();
			freeWeiSolider(mWeiInfo);
		}
		// Iterates over a copy so destoryEntity may change the list; the list is then cleared in
		// one step.
		for (ISceneOnUpdate info : new ArrayList<ISceneOnUpdate>(lstISceneOnUpdate)) {
			info.destoryEntity();
		}
		lstISceneOnUpdate.clear();
		lstTraitorSolider.clear();
		isWeiWarrior = false;
		mWeiWarriorBoss = null;
		mResultWeiInfo = null;

		// ============结果
		mResultUseRuneCount = 0;
		mLvUpSoliderCount = 0;
		mResultDeadShuCount = 0;
		mResultUseGeneralSkillCount = 0;
		mResultBuilderFarmerCount = 0;
		mKillCount = 0;
		mInfiniteWaveIndex = 0;
		mRunSumTimes = 0;
		mSaveCheckPointResult = new int[4];
		isBattleEnd = false;

		// Zeroed first so addFood(START_FOOD) gives exactly 200 and refreshes the food text.
		GameConfig.mFoodCount = 0;
		addFood(START_FOOD);
		// Resets each open soldier type's state and ends any cooldown left from the last run.
		for (ShuSoliderInfo info : mLstShuInfo.values()) {
			info.init();
			info.isCoolTime = false;
			if (info.mCoolTimeEntity != null) {
				info.mCoolTimeEntity.setVisible(false);
			}
		}

		// ============选择
		currentRowIndex = 0;
		currentColumnIndex = 0;
		mMoveLvUpPoint = null;
		layerMove.setVisible(false);
		mSelectImage.hide();
		layerRune.setVisible(false);
		layerHPRune.setVisible(false);
		layerGenerals.setVisible(false);
		// Stops any running move and puts both skill icons back where they were created.
		for (GeneralsSkillDropSprite mSkill : lstGeneralsSkillSprites) {
			mSkill.clearEntityModifiers();
			mSkill.setPosition(mSkill.getInitialX(), mSkill.getInitialY());
		}

		// Reads the owned purses from the database again, since purses used or bought since the
		// last run change the counts.
		initEMPs();

		// ============孔明灯 与 Boss掉落
		mKongMingLightInfo = KongMingLightConfigs.getKongMingLightConfig(GameConfig.mSelectBattleID, GameConfig.mSelectCheckPoint);
		hideKongMing();
		mBossRuneEntity.setVisible(false);
		// Boss drops left from the last run are released so they cannot block victory.
		for (Button btn : lstBossRuneBtns) {
			btn.release();
		}
		lstBossRuneBtns.clear();

		// ============天气
		if (mRaining != null) {
			// Rain is stopped and re-initialised only when the new checkpoint has weather.
			mRaining.stopRain();
			WeatherInfo mWeatherInfo = WeatherConfigs.getWeatherConfig(GameConfig.mSelectBattleID, GameConfig.mSelectCheckPoint);
			if (mWeatherInfo != null) {
				mRaining.init(mWeatherInfo);
			}
		}

		// ============出兵
		mSendIndex = 0;
		mWaveRunTimes = 0;
		isWaveRun = false;
		mTexttureWeiIDs.clear();
		// startInfiniteWave sets mWaveRunTimes to 0, and the next line turns it negative. If the
		// first small wave's mWaveBeginSecond were 5, the time would be -5, and sendWaves would
		// wait 5 seconds.
		if (GameConfig.isInfiniteWave) {
			startInfiniteWave(1);
			// the first wave waits as long as a normal first wave
			mWaveRunTimes = -lstWaves.get(0).mWaveBeginSecond;
		} else {
			// Normal mode collects every distinct enemy ID of the checkpoint's waves, in
			// first-seen order.
			mWaveIndex = 0;
			lstWaves = WeiWaveConfigs.getSendWeis(GameConfig.mSelectBattleID, GameConfig.mSelectCheckPoint);
			for (WeiWaveInfo info : lstWaves) {
				for (int weiID : info.getApearSoliderTypes()) {
					if (!mTexttureWeiIDs.contains(weiID)) {
						mTexttureWeiIDs.add(weiID);
					}
				}
			}
			txt_BattleTitle.setText(GameConfig.mSelectBattleID + "-" + GameConfig.mSelectCheckPoint);
		}
		// In normal mode, index 0 sets the enemy bar to zero width.
		refreshEnemyBar();

		// Shown for BATTLE_IMG_TIMES seconds; onUpdate hides it.
		imgBattle.setVisible(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops the rain when the scene stops.
		if (mRaining != null) {
			mRaining.stopRain();
		}
	}

	@Override
	public void onEvent(String event) {
		super.onEvent(event);
		// The pause button opens the pause child scene.
		if (event.equals("btnPause")) {
			showChildScene(BattlePauseScene.class.getSimpleName());
		}
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		// Nothing moves after victory or defeat.
		if (isBattleEnd) {
			return;
		}
		mRunSumTimes += secondsElapsed;
		// Hides the opening picture once two seconds have run.
		if (imgBattle.isVisible() && mRunSumTimes >= BATTLE_IMG_TIMES) {
			imgBattle.setVisible(false);
		}

		// Waves go first, so enemies sent this frame are updated in the same frame.
		sendWaves(secondsElapsed);

		// ============蜀兵
		for (int r = 0; r < BattleField.RowMax; r++) {
			for (int c = 0; c < BattleField.ColumnMax; c++) {
				if (mShuSoliders[r][c] != null) {
					mShuSoliders[r][c].onSoliderUpdate(secondsElapsed);
				}
			}
		}
		// ============魏兵
		for (BaseWeiSolider mWeiInfo : new ArrayList<BaseWeiSolider>(lstAllWeis)) {
			if (isBattleEnd) {
				return;
			}
			// Skips enemies already detached from their layer.
			if (mWeiInfo.hasParent()) {
				mWeiInfo.onSoliderUpdate(secondsElapsed);
			}
		}
		if (isBattleEnd) {
			return;
		}
		// ============箭、石、火、烟……: every entity removes itself once it reports it can be deleted
		for (ISceneOnUpdate info : new ArrayList<ISceneOnUpdate>(lstISceneOnUpdate)) {
			// An earlier entity's update may have removed this one from the live list; the copy
			// would still hold it, so it is skipped.
			if (!lstISceneOnUpdate.contains(info)) {
				continue;
			}
			info.onChildUpdate(secondsElapsed);
			if (info.isCanDelete()) {
				lstISceneOnUpdate.remove(info);
			}
		}
		// ============岩石
		for (int r = 0; r < BattleField.RowMax; r++) {
			for (int c = 0; c < BattleField.ColumnMax; c++) {
				if (mObstacleEntitys[r][c] != null) {
					mObstacleEntitys[r][c].onObstacleEntityUpdate(secondsElapsed);
					if (mObstacleEntitys[r][c].isRemove) {
						freeObstacle(r, c);
					}
				}
			}
		}
		// ============冷却
		for (ShuSoliderInfo info : mLstShuInfo.values()) {
			if (info.isCoolTime) {
				info.onBaseBattleUpdate(secondsElapsed);
				if (info.mSumTimes >= info.mEnumShuSoliderType.mCoolTimes) {
					info.isCoolTime = false;
				}
			}
		}
		// ============孔明灯
		if (mKongMingLightInfo != null && !btnKongMing.getEntity().isVisible() && mKongMingLightInfo.isApperar(mRunSumTimes)) {
			showKongMing();
		}
		if (mRaining != null) {
			mRaining.onRunUpdate(secondsElapsed);
		}
		// a purse picked up after the bar was emptied opens it again
		if (!mRunBar.isVisible() && useEMPTypes.size() > 0) {
			openEMP();
		}
		// ============指点: one help at a time, once each; ShuHurt and SoliderLV are shown by
		// BattleEditDefenderScene.
		if (GameConfig.mSelectHelpType != null && GameConfig.mSelectHelpType != EnumHelpType.ShuHurt
				&& GameConfig.mSelectHelpType != EnumHelpType.SoliderLV && !layerHelp.isVisible()) {
			showHelp(GameConfig.mSelectHelpType);
		}
		// ============胜利: every wave sent, the field empty and no boss drop left to pick up
		if (!GameConfig.isInfiniteWave && mWaveIndex >= lstWaves.size() && lstAllWeis.size() == 0 && lstBossRuneBtns.size() == 0) {
			volidateSuccess();
		}
	}

	/**
	 * The help's bar and picture, and the hand at the button it names, at the soldier that raised
	 * it or at the general's first skill; recorded as shown.
	 */
	private void showHelp(EnumHelpType mHelpType) {
		// The hand's point; it stays null when no point or soldier is set, and then no hand is
		// drawn.
		Point p = null;
		IEntity mSolider = null;
		switch (mHelpType) {
		case GetEMP:
		case ClickKongMing:
		case EMP_Blockoff:
		case EMP_Deceleration:
			p = GameConfig.mHelpPointValue;
			break;
		case Generals:
		case Fury:
			p = new Point(SKILL_X[0], SKILL_Y);
			break;
		case MoveSoliderShu:
			// mHelpPointValue is the row to move to here
			mSolider = GameConfig.mHelpShuSolider;
			break;
		default:
			mSolider = GameConfig.mHelpWeiSolider;
			break;
		}
		// A soldier target puts the hand at the centre of the soldier's tile.
		if (mSolider != null) {
			p = new Point((int) mSolider.getX() + BattleField.TileWidth / 2, (int) mSolider.getY() + BattleField.TileHeight / 2);
		}
		// the bar on the half of the screen away from the hand
		int barY = p != null && p.y < 240 ? 360 : 0;
		// Drops the previous help's children, so only this help's bar, picture and hand remain.
		layerHelp.detachChildren();
		layerHelp.attachChild(WSWEntity.createSprite(this, 0, barY, "helpBlureBar"));
		layerHelp.attachChild(WSWEntity.createSprite(this, 150, barY + 40, "help" + mHelpType.getID()));
		// The GetEMP help also shows the purse that was won and its count, at the right of the
		// bar.
		if (mHelpType == EnumHelpType.GetEMP) {
			Sprite mRune = WSWEntity.createSprite(this, 670, barY + 30, "get" + GameConfig.mHelpEnumEMPType.toString());
			mRune.attachChild(WSWEntity.createText(this, 20f, 3f, "scoreFont", "" + GameConfig.mHelpCount, 10));
			layerHelp.attachChild(mRune);
		}
		if (p != null) {
			layerHelp.attachChild(WSWEntity.createSprite(this, p.x, p.y, "hand_for_help"));
		}
		// over what the battle attached since
		layerHelp.detachSelf();
		getScene().attachChild(layerHelp);
		layerHelp.setVisible(true);
		getScene().registerTouchArea(mHelpTouch);

		// The help is stored as shown, then the list of helps still needed is re-read so later
		// checks such as volidateFuryHelpShow see the change.
		mBattleRule.helpShowed(mHelpType.getID());
		GameConfig.mHelpIDs = mBattleRule.getNeedHelps();
		// Clearing the request and its targets keeps onUpdate from showing it again.
		GameConfig.mSelectHelpType = null;
		GameConfig.mHelpPointValue = null;
		GameConfig.mHelpWeiSolider = null;
		GameConfig.mHelpShuSolider = null;
	}

	// ===========================================================
	// 出兵
	// ===========================================================

	/**
	 * Normal waves wait mWaveBeginSecond, then send one refresh every getRefreshInterval() until
	 * isEnd(), and hand over one interval after the last refresh. A survival wave spreads its small
	 * waves over InfiniteWaveConfig.getRefreshInterval(wave) seconds.
	 */
	private void sendWaves(float secondsElapsed) {
		// Time is added before either mode checks it.
		mWaveRunTimes += secondsElapsed;
		if (GameConfig.isInfiniteWave) {
			if (mWaveRunTimes < 0) {
				return;
			}
			// In survival the small waves are spread evenly over the wave's interval. With an
			// interval of 30 and 6 small waves, the step is 5, so sends happen at 0, 5, ... 25
			// seconds, and the next wave starts at 30.
			int mInterval = InfiniteWaveConfig.getRefreshInterval(mWaveIndex);
			float mStep = (float) mInterval / lstWaves.size();
			// A long frame can send several small waves in one call.
			while (mSendIndex < lstWaves.size() && mWaveRunTimes >= mSendIndex * mStep) {
				WeiWaveInfo info = lstWaves.get(mSendIndex++);
				for (int weiID : info.getAllWeiIDs()) {
					// Each enemy goes to a random row from 0 to RowMax-1.
					addWeiSolider(WSWRandomUtil.getInteger(0, BattleField.RowMax - 1), weiID, 0);
				}
				// The small wave's info goes back to its pool once all its enemies are sent.
				WeiWaveInfoPool.Instance.recyclePoolItem(info);
			}
			// mInfiniteWaveIndex records the finished wave before the next one replaces lstWaves.
			if (mWaveRunTimes >= mInterval) {
				mInfiniteWaveIndex = mWaveIndex;
				startInfiniteWave(mWaveIndex + 1);
			}
			return;
		}
		// In normal mode, once every wave is done, nothing more is sent.
		if (mWaveIndex >= lstWaves.size()) {
			return;
		}
		WeiWaveInfo info = lstWaves.get(mWaveIndex);
		// When the wait ends, the time is set to one full interval, so the first refresh fires in
		// this same frame. With mWaveBeginSecond 3 and an interval of 2, refreshes come at 3, 5, 7
		// seconds.
		if (!isWaveRun && mWaveRunTimes >= info.mWaveBeginSecond) {
			isWaveRun = true;
			mWaveRunTimes = info.getRefreshInterval();
		}
		if (isWaveRun && mWaveRunTimes >= info.getRefreshInterval()) {
			mWaveRunTimes = 0;
			// A wave that reports isEnd hands over after one more interval and moves the enemy bar
			// on.
			if (info.isEnd()) {
				mWaveIndex++;
				isWaveRun = false;
				refreshEnemyBar();
			} else {
				// The map gives a count per enemy ID; each enemy of that count gets its own random
				// row.
				HashMap<Integer, Integer> hsWeis = info.getSendWeis();
				for (int weiID : hsWeis.keySet()) {
					for (int i = 0; i < hsWeis.get(weiID); i++) {
						addWeiSolider(WSWRandomUtil.getInteger(0, BattleField.RowMax - 1), weiID, 0);
					}
				}
			}
		}
	}

	private void startInfiniteWave(int wave) {
		// Resets the send index and the clock, and loads the wave's small waves from
		// InfiniteWaveConfig.
		mWaveIndex = wave;
		mSendIndex = 0;
		mWaveRunTimes = 0;
		lstWaves = InfiniteWaveConfig.getWaveCongifs(wave);
		// In survival the title shows the wave number instead of battle-checkpoint.
		txt_BattleTitle.setText(Integer.toString(wave));
		WSWLog.i("无限模式 第" + wave + "波");
	}

	/** 敌军进度: the full bar grows with the waves sent */
	private void refreshEnemyBar() {
		// With 4 waves and mWaveIndex 1, the bar is a quarter of its full width; survival and an
		// empty wave list leave it as it is.
		if (!GameConfig.isInfiniteWave && lstWaves.size() > 0) {
			mEnemyBar.setWidth(mEnemyBarWidth * mWaveIndex / lstWaves.size());
		}
	}

	/** 当前波 (1-based) */
	public int getWaveIndex() {
		// Normal mode adds 1 to the 0-based index; survival's mWaveIndex is already the wave
		// number.
		return GameConfig.isInfiniteWave ? mWaveIndex : mWaveIndex + 1;
	}

	// ===========================================================
	// 蜀兵
	// ===========================================================

	public void setCurrentLattice(int rowIndex, int columnIndex) {
		currentRowIndex = rowIndex;
		currentColumnIndex = columnIndex;
		// Moves the selection frame to the cell's screen position.
		Point p = BattleField.TilePositionToScreen(rowIndex, columnIndex);
		mSelectImage.getEntity().setPosition(p.x, p.y);
	}

	public Image getSelectImage() {
		return mSelectImage;
	}

	public BaseShuSolider getSelectBaseShuSolider() {
		return getSelectBaseShuSolider(currentRowIndex, currentColumnIndex);
	}

	/** null for an empty cell or a cell off the field */
	public BaseShuSolider getSelectBaseShuSolider(int rowIndex, int columnIndex) {
		// Off-field cells give null, just as empty ones do, so callers can probe neighbours
		// without bounds checks.
		if (rowIndex < 0 || rowIndex >= BattleField.RowMax || columnIndex < 0 || columnIndex >= BattleField.ColumnMax) {
			return null;
		}
		return mShuSoliders[rowIndex][columnIndex];
	}

	/** the defenders of a row, left to right, empty cells left out */
	public ArrayList<BaseShuSolider> getShuSoliders(int rowIndex) {
		ArrayList<BaseShuSolider> lst = new ArrayList<BaseShuSolider>();
		// Walks the row's cells from column 0 upwards.
		for (BaseShuSolider info : mShuSoliders[rowIndex]) {
			if (info != null) {
				lst.add(info);
			}
		}
		return lst;
	}

	/** 建造: a soldier of that type on the selected cell */
	public void soliderAddNew(int soliderID) {
		ShuSoliderInfo mShuSoliderInfo = mLstShuInfo.get(soliderID);
		int cost = mShuSoliderInfo.mEnumShuSoliderType.getBuildCost();
		// An occupied cell or too little food cancels the build, and nothing is charged.
		if (mShuSoliders[currentRowIndex][currentColumnIndex] != null || GameConfig.mFoodCount < cost) {
			return;
		}
		// Reuses a pooled soldier of the type's pool type.
		BaseShuSolider info = (BaseShuSolider) mPoolShu.obtainPoolItem(mShuSoliderInfo.mEnumShuSoliderType.getPoolType());
		// 等级上限 from the shop's soldier levels
		info.mMaxLevel = mShuSoliderInfo.mLevel;
		// Attaches the soldier to its row's layer.
		info.initValue(layerRow(currentRowIndex), currentRowIndex, currentColumnIndex);
		mShuSoliders[currentRowIndex][currentColumnIndex] = info;
		// Food is taken only after the soldier is on the grid.
		addFood(-cost);
		// Lets the type's info record the build.
		mShuSoliderInfo.createShuSolider();
		// Farmers built are counted for the result.
		if (mShuSoliderInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer) {
			mResultBuilderFarmerCount++;
		}
		WSWLog.iShu("建造 " + mShuSoliderInfo.mEnumShuSoliderType + " r:" + currentRowIndex + " c:" + currentColumnIndex);
	}

	/** 卖掉 the selected soldier */
	public void soliderSale() {
		BaseShuSolider info = getSelectBaseShuSolider();
		if (info == null) {
			return;
		}
		// The sale price is added before the soldier goes back to the pool.
		addFood(info.getSaleCost());
		freeShuSolider(info);
	}

	/** 升级: the selected soldier learns or raises skill skillIndex */
	public void soliderUpSkill(int skillIndex) {
		BaseShuSolider info = getSelectBaseShuSolider();
		if (info == null || info.isMax()) {
			return;
		}
		// The price of the next level.
		int cost = info.getLvUpCost(info.mLeavel + 1);
		// Food is checked first, but charged only when upLevel succeeds, so a refused skill costs
		// nothing.
		if (GameConfig.mFoodCount >= cost && info.upLevel(skillIndex)) {
			addFood(-cost);
			info.addSumCost(cost);
			mLvUpSoliderCount++;
		}
	}

	/**
	 * 移动 the soldier to the cell of mMoveToPos, paying cost; without pay, or when the cell is
	 * taken, it goes back to its own cell.
	 */
	public void move(BaseShuSolider info, boolean isPay, int cost) {
		// getPosition turns the drop point into a cell, with x as the row and y as the column, as
		// the indexing below shows.
		Point toPoint = info.mMoveToPos == null ? null : BattleField.getPosition(info.mMoveToPos.x, info.mMoveToPos.y);
		// The move happens only when it is paid for and the target cell has neither a defender nor
		// an obstacle.
		if (isPay && toPoint != null && mShuSoliders[toPoint.x][toPoint.y] == null && mObstacleEntitys[toPoint.x][toPoint.y] == null) {
			setCell(info, toPoint.x, toPoint.y);
			addFood(-cost);
		}
		// Runs in every case: a moved soldier snaps to its new cell, and a refused one goes back
		// to its old cell.
		backToCell(info);
	}

	/**
	 * 合并升级: the dragged soldier and the one on its target cell become one, which learns
	 * skillID; a level-1 target joins the dragged soldier, otherwise the dragged (level-1) soldier
	 * joins the target. Cancelled, the dragged soldier goes back.
	 */
	public void moveUpLv(boolean isUpLv, int skillID) {
		BaseShuSolider info = getSelectBaseShuSolider();
		if (info == null) {
			return;
		}
		// The soldier standing on the drop cell, if any.
		Point toPoint = info.mMoveToPos == null ? null : BattleField.getPosition(info.mMoveToPos.x, info.mMoveToPos.y);
		BaseShuSolider toInfo = toPoint == null ? null : mShuSoliders[toPoint.x][toPoint.y];
		// A merge needs the flag, a soldier on the target and a target other than the dragged
		// soldier itself.
		if (isUpLv && toInfo != null && toInfo != info) {
			// If the target is level 1, the dragged soldier survives and moves onto the target's
			// cell. Otherwise the target survives in place and the dragged soldier is freed.
			BaseShuSolider mKeep = toInfo.mLeavel == 1 ? info : toInfo;
			BaseShuSolider mGone = mKeep == info ? toInfo : info;
			freeShuSolider(mGone);
			if (mKeep == info) {
				setCell(info, toPoint.x, toPoint.y);
			}
			// The survivor takes on the freed soldier's type cost only when the skill is learned.
			if (mKeep.upLevel(skillID)) {
				mKeep.addSumCost(mGone.mEnumShuSoliderType.getCost());
				mLvUpSoliderCount++;
			}
			info = mKeep;
		}
		// Clears the merge point, whatever the outcome.
		mMoveLvUpPoint = null;
		backToCell(info);
	}

	private void setCell(BaseShuSolider info, int rowIndex, int columnIndex) {
		// The old cell is emptied before the new one is filled.
		mShuSoliders[info.rowIndex][info.columnIndex] = null;
		mShuSoliders[rowIndex][columnIndex] = info;
		// Each row has its own layer, so a change of row re-parents the sprite.
		if (info.rowIndex != rowIndex) {
			info.detachSelf();
			layerRow(rowIndex).attachChild(info);
		}
		info.setNewPosition(rowIndex, columnIndex);
		// The selection follows the soldier to its new cell.
		currentRowIndex = rowIndex;
		currentColumnIndex = columnIndex;
	}

	private void backToCell(BaseShuSolider info) {
		// Snaps the sprite to its cell and undoes any drag scale.
		Point p = BattleField.TilePositionToScreen(info.rowIndex, info.columnIndex);
		info.setPosition(p.x, p.y);
		info.setScale(1f);
		info.mMoveToPos = null;
	}

	/** 阵亡: called after the death animation */
	public void removeShuSolider(BaseShuSolider info) {
		// Counts toward the star rating in getResultStar.
		mResultDeadShuCount++;
		freeShuSolider(info);
	}

	private void freeShuSolider(BaseShuSolider info) {
		// The cell is cleared only if it still holds this soldier, so a freed soldier cannot empty
		// a cell another soldier now holds.
		if (mShuSoliders[info.rowIndex][info.columnIndex] == info) {
			mShuSoliders[info.rowIndex][info.columnIndex] = null;
		}
		// Hides the soldier's actions before it returns to the pool.
		info.hideAllAction();
		mPoolShu.recyclePoolItem(info.mEnumShuSoliderType.getPoolType(), info);
	}

	public void addFood(int food) {
		GameConfig.mFoodCount += food;
		// Food never goes below zero; a spend larger than the stock leaves 0.
		if (GameConfig.mFoodCount < 0) {
			GameConfig.mFoodCount = 0;
		}
		txt_Food.setText(Integer.toString(GameConfig.mFoodCount));
	}

	/** 粮草 with a "+food" bar rising from (x, y) */
	public void addFood(float x, float y, int food) {
		addFood(food);
		// A pooled bar whose child 0 is the text.
		Sprite mBar = (Sprite) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.Farmer.getPoolType());
		((org.andengine.entity.text.Text) mBar.getChild(0)).setText("+" + food);
		// Clears modifiers left from the bar's last use before new ones are added.
		mBar.clearEntityModifiers();
		mBar.setPosition(x, y);
		mBar.setAlpha(1f);
		mBar.setVisible(true);
		// Attached only on first use; recycled bars keep their parent.
		if (!mBar.hasParent()) {
			getScene().attachChild(mBar);
		}
		// The bar rises 40 pixels and fades out over one second; the fade's listener then recycles
		// it.
		mBar.registerEntityModifier(new MoveYModifier(1f, y, y - 40));
		mBar.registerEntityModifier(new AlphaModifier(1f, 1f, 0f, mFoodEndListener));
	}

	IEntityModifier.IEntityModifierListener mFoodEndListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// Hides the bar and returns it to the Farmer pool type it came from.
			pItem.setVisible(false);
			mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.Farmer.getPoolType(), pItem);
		}
	};

	private Entity layerRow(int rowIndex) {
		// Each row's layer comes from the layout under the name "layerRow" plus the row index.
		return getEntityManager().getEntity("layerRow" + rowIndex).getEntity();
	}

	private void freeObstacle(int rowIndex, int columnIndex) {
		// The cell is cleared before the obstacle is removed and recycled.
		ObstacleEntity mObstacle = mObstacleEntitys[rowIndex][columnIndex];
		mObstacleEntitys[rowIndex][columnIndex] = null;
		mObstacle.remove();
		mPoolObstacle.recyclePoolItem(mObstacle.mEnumObstacleType.getPoolType(), mObstacle);
	}

	// ===========================================================
	// 魏兵
	// ===========================================================

	/**
	 * 出兵: enemy weiID at the right end of the row, offsetX further right (callers pass 0).
	 * @return null for an unknown ID
	 */
	public BaseWeiSolider addWeiSolider(int rowIndex, int weiID, int offsetX) {
		// Turns the enemy ID into a type; an unknown ID is logged and returns null.
		EnumWeiSoliderType mType = WeiWaveConfigs.getEnumWeiSoliderTypeByID(weiID);
		if (mType == null) {
			WSWLog.iWei("Error:未知的魏兵ID " + weiID);
			return null;
		}
		// Takes a pooled enemy of the type's pool type and places it on the row's layer.
		BaseWeiSolider info = (BaseWeiSolider) mPoolWei.obtainPoolItem(mType.getPoolType());
		info.initValue(layerRow(rowIndex), rowIndex, weiID);
		info.setPosition(info.getX() + offsetX, info.getY());
		// a dying enemy leaves its row list at once (BaseWeiSolider.loseBlood)
		hsWeiSoliders.get(rowIndex).add(info);
		// The enemy keeps a reference to its row list.
		info.addParentList(hsWeiSoliders.get(rowIndex));
		// Every enemy is also in lstAllWeis, which drives updates and the victory check.
		lstAllWeis.add(info);
		return info;
	}

	/**
	 * 召唤步卒: skill 5 calls a level-1 infantry to the cells in front, above and below; skill 18
	 * one behind.
	 */
	public void addWeiSoliderBySkill(BaseWeiSolider mWeiInfo, int skillID) {
		// The caller's current x is the reference point for the summoned soldiers.
		float x = mWeiInfo.getX();
		switch (skillID) {
		case 5:
			// One tile to the left in the caller's own row; the rows above and below get soldiers
			// only when they exist, at the caller's own x.
			addWeiSoliderAt(mWeiInfo.rowIndex, x - BattleField.TileWidth);
			if (mWeiInfo.rowIndex - 1 >= 0) {
				addWeiSoliderAt(mWeiInfo.rowIndex - 1, x);
			}
			if (mWeiInfo.rowIndex + 1 < BattleField.RowMax) {
				addWeiSoliderAt(mWeiInfo.rowIndex + 1, x);
			}
			break;
		case 18:
			// One tile to the right in the caller's row.
			addWeiSoliderAt(mWeiInfo.rowIndex, x + BattleField.TileWidth);
			break;
		default:
			break;
		}
	}

	private void addWeiSoliderAt(int rowIndex, float x) {
		// Uses enemy ID 0 and then moves the new soldier to the given x; an unknown ID makes this
		// do nothing.
		BaseWeiSolider info = addWeiSolider(rowIndex, 0, 0);
		if (info != null) {
			info.setPosition(x, info.getY());
		}
	}

	/** 策反: the traitor leaves its row list, so defenders stop aiming at it */
	public void initTraitorSolider(BaseWeiSolider mWeiInfo) {
		// The traitor is also stored in lstTraitorSolider only once.
		hsWeiSoliders.get(mWeiInfo.rowIndex).remove(mWeiInfo);
		if (!lstTraitorSolider.contains(mWeiInfo)) {
			lstTraitorSolider.add(mWeiInfo);
		}
	}

	/** called after the death animation or once off the screen */
	public void removeWeiSolider(BaseWeiSolider mWeiInfo) {
		// An enemy not in lstAllWeis is ignored, so a second removal call does nothing.
		if (!lstAllWeis.contains(mWeiInfo)) {
			return;
		}
		// Only dead enemies count as kills; each kill not made by the general's skills adds
		// FURY_KILL, so ten such kills add 1.0 fury.
		if (!mWeiInfo.isLive()) {
			mKillCount++;
			if (!mWeiInfo.isKillByGenerals) {
				addGeneralAnger(FURY_KILL);
			}
		}
		freeWeiSolider(mWeiInfo);
	}

	private void freeWeiSolider(BaseWeiSolider mWeiInfo) {
		// Removes the enemy from every list, whichever row list still holds it, before it goes
		// back to the pool.
		lstAllWeis.remove(mWeiInfo);
		lstTraitorSolider.remove(mWeiInfo);
		for (ArrayList<BaseWeiSolider> lst : hsWeiSoliders.values()) {
			lst.remove(mWeiInfo);
		}
		mWeiInfo.deaded();
		mWeiInfo.detachSelf();
		mPoolWei.recyclePoolItem(mWeiInfo.mEnumWeiSoliderType.getPoolType(), mWeiInfo);
	}

	/** the enemies of a row, left to right */
	public ArrayList<BaseWeiSolider> getSortWeis(int rowIndex) {
		// An unknown row gives an empty list; otherwise the copy is sorted, and the row list
		// itself is left unchanged.
		ArrayList<BaseWeiSolider> lst = new ArrayList<BaseWeiSolider>();
		if (hsWeiSoliders.containsKey(rowIndex)) {
			lst.addAll(hsWeiSoliders.get(rowIndex));
			Collections.sort(lst, mSortBaseWeiSolider);
		}
		return lst;
	}

	/** 全屏火球: the Wenguan on the field throws one fireball down every row */
	public void fireFullScreen() {
		WeiWenguan mWenguan = null;
		// With several live Wenguan, the last one in lstAllWeis throws.
		for (BaseWeiSolider info : lstAllWeis) {
			if (info instanceof WeiWenguan && info.isLive()) {
				mWenguan = (WeiWenguan) info;
			}
		}
		if (mWenguan == null) {
			return;
		}
		SoundManager.play("FireRock");
		// One fireball per row, placed at the Wenguan's x and the row's screen y, and updated
		// through lstISceneOnUpdate.
		for (int r = 0; r < BattleField.RowMax; r++) {
			WeiWenguanFire mFire = (WeiWenguanFire) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.WenguanFire.getPoolType());
			lstISceneOnUpdate.add(mFire);
			mFire.initValue(mWenguan, layerRow(r), mWenguan.getInitAttack(), r);
			mFire.setPosition(mWenguan.getX(), BattleField.getScrrenYByRowIndex(r));
		}
	}

	// ===========================================================
	// 胜负
	// ===========================================================

	/** 失败: an enemy passed the left edge */
	public void volidateFailure() {
		// Only the first call ends the battle.
		if (isBattleEnd) {
			return;
		}
		isBattleEnd = true;
		WSWLog.i("关卡失败");
		// Survival and normal mode each have their own game-over scene.
		if (GameConfig.isInfiniteWave) {
			showChildScene(BattleInfiniteGameOverScene.class.getSimpleName());
		} else {
			showChildScene(BattleGameOverScene.class.getSimpleName());
		}
	}

	/** 胜利: saves the stars; a newly unlocked soldier is shown before the result */
	private void volidateSuccess() {
		isBattleEnd = true;
		// Eight checkpoints per battle, so battle 3, checkpoint 5 gives (3-1)*8+5 = 21.
		int mCheckPointID = (GameConfig.mSelectBattleID - 1) * 8 + GameConfig.mSelectCheckPoint;
		mSaveCheckPointResult = mBattleRule.saveCheckPointScore(mCheckPointID, getResultStar());
		WSWLog.i("关卡胜利 星:" + getResultStar());
		// A non-zero [0] is a newly unlocked soldier, so the activation scene opens instead of the
		// pass scene.
		if (mSaveCheckPointResult[0] > 0) {
			showChildScene(BattleActivationScene.class.getSimpleName());
		} else {
			showChildScene(BattlePassScene.class.getSimpleName());
		}
	}

	/** 星级 by the defenders lost: none 3, up to 3 two, more one */
	public int getResultStar() {
		// No dead defenders give 3 stars; 3 dead give 2; 4 dead give 1.
		if (mResultDeadShuCount == 0) {
			return 3;
		} else if (mResultDeadShuCount <= 3) {
			return 2;
		}
		return 1;
	}

	public int getKillCount() {
		return mKillCount;
	}

	public int getDeadCount() {
		return mResultDeadShuCount;
	}

	public int getUseEmpCount() {
		return mResultUseRuneCount;
	}

	// ===========================================================
	// 锦囊
	// ===========================================================

	/** the purses owned go into the bar in type order; the others wait off screen */
	private void initEMPs() {
		// Rebuilt from the database on every run.
		useEMPTypes.clear();
		for (EMPInfo info : mBattleRule.getEMPs()) {
			Sprite[] spInfos = hsAllEMPs.get(info.getmEnumEMPType());
			RunneDropSprite mRune = (RunneDropSprite) spInfos[0];
			mRune.clearEntityModifiers();
			// Binds the purse to its data and its slot's count text.
			mRune.init(this, info, (org.andengine.entity.text.Text) spInfos[1].getChild(0));
			mRune.init(0);
			// Unregistered first, so a purse is registered at most once and only while it is
			// owned.
			getScene().unregisterTouchArea(mRune);
			float x = -800;
			// With three owned types, their x values are 170, 230 and 290; a purse with no count
			// stays off screen at -800.
			if (info.getCount() > 0) {
				x = EMP_SELECT_X[useEMPTypes.size()];
				useEMPTypes.add(info.getmEnumEMPType());
				getScene().registerTouchArea(mRune);
			}
			mRune.setPosition(x, EMP_SELECT_Y);
			// Also stores the spot the purse returns to after a drag.
			mRune.setNewPosition(x, EMP_SELECT_Y);
			spInfos[1].setPosition(x, EMP_SELECT_Y);
		}
		// The bar shows only when at least one purse is owned.
		if (useEMPTypes.size() > 0) {
			openEMP();
		} else {
			hideRunBar();
		}
	}

	/** a purse was used */
	public void removeRune(EnumEMPType mEnumEMPType) {
		// Counts purses used for the result; the type is not used here.
		mResultUseRuneCount++;
	}

	public void hideRunBar() {
		mRunBar.setVisible(false);
	}

	public void openEMP() {
		mRunBar.setVisible(true);
	}

	/** 怒气恢复 purse: fury to full */
	public void useFuryEMP() {
		// Adding FURY_MAX fills the fury, since addGeneralAnger caps at that value.
		addGeneralAnger(FURY_MAX);
		// A pooled flash fades out over one second, and its listener recycles it.
		Sprite mFuryUp = (Sprite) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.AddFury.getPoolType());
		mFuryUp.clearEntityModifiers();
		mFuryUp.setAlpha(1f);
		mFuryUp.setVisible(true);
		if (!mFuryUp.hasParent()) {
			getScene().attachChild(mFuryUp);
		}
		mFuryUp.registerEntityModifier(new AlphaModifier(1f, 1f, 0f, mFuryEndListener));
	}

	IEntityModifier.IEntityModifierListener mFuryEndListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// Returns the flash to the AddFury pool type.
			pItem.setVisible(false);
			mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.AddFury.getPoolType(), pItem);
		}
	};

	/** 天降粮草 purse */
	public void useEMPExtraFood(Point selectPosition, int food) {
		// selectPosition holds row and column; the food bar rises from that cell's screen
		// position.
		Point p = BattleField.TilePositionToScreen(selectPosition.x, selectPosition.y);
		addFood(p.x, p.y, food);
	}

	// ===========================================================
	// 孔明灯
	// ===========================================================

	/** the lantern rises across the field for mDelayTime seconds */
	private void showKongMing() {
		Sprite mLight = btnKongMing.getEntity();
		mLight.clearEntityModifiers();
		// Starts at a random x from 100 to 600, at the bottom edge.
		mLight.setPosition(WSWRandomUtil.getInteger(100, 600), 480);
		btnKongMing.show();
		((AnimatedSprite) mLight.getChild(0)).animate(100);
		// Rises from y = 480 until it is above the top edge, over mDelayTime seconds, then the
		// listener hides it.
		mLight.registerEntityModifier(new MoveYModifier(mKongMingLightInfo.mDelayTime, 480, -mLight.getHeight(), mKongMingEndListener));
	}

	private void hideKongMing() {
		// Also stops any rise still running, so a lantern from the last run cannot reappear.
		btnKongMing.hide();
		btnKongMing.getEntity().clearEntityModifiers();
		((AnimatedSprite) btnKongMing.getEntity().getChild(0)).stopAnimation();
	}

	IEntityModifier.IEntityModifierListener mKongMingEndListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// At the end of the rise, the lantern hides and its animation stops.
			btnKongMing.hide();
			((AnimatedSprite) btnKongMing.getEntity().getChild(0)).stopAnimation();
		}
	};

	// ===========================================================
	// 武将
	// ===========================================================

	public float getFury() {
		return mFury;
	}

	public void addGeneralAnger(float fury) {
		// Clamped to 0..FURY_MAX, so negative amounts can lower the fury but never below zero.
		mFury += fury;
		if (mFury > FURY_MAX) {
			mFury = FURY_MAX;
		} else if (mFury < 0) {
			mFury = 0;
		}
		// a skill shows dimmed until the fury pays for it
		for (GeneralsSkillDropSprite mSkill : lstGeneralsSkillSprites) {
			// Each skill is at full alpha only when the fury covers its mUseFury, and at 0.4
			// otherwise.
			mSkill.setAlpha(mFury >= mSkill.mUseFury ? 1f : 0.4f);
		}
	}

	/** 清空怒气 */
	public void clearFuryEMP() {
		// Zeroes the fury, then adds 0 so the skill icons are dimmed to match.
		mFury = 0;
		addGeneralAnger(0);
	}

	public void volidateFuryHelpShow() {
		// Requests the Fury help once the fury reaches the single-skill cost and that help has not
		// been shown yet.
		if (mFury >= GeneralsSkillDropSprite.SKILL1_USE_FURY_VALUE && GameConfig.mHelpIDs != null
				&& GameConfig.mHelpIDs.contains(EnumHelpType.Fury.getID())) {
			GameConfig.mSelectHelpType = EnumHelpType.Fury;
		}
	}

	/**
	 * 使用武将技能: counted, the skill icons go home, a whole-field skill (1, 6, ... 31) gets its
	 * effect, and the general's cut-in is shown.
	 */
	public void useGeneralsSkill(int skillID) {
		mResultUseGeneralSkillCount++;
		mUseGeneralsSkillID = skillID;
		// Both icons go back to their start, whichever one was dragged.
		for (GeneralsSkillDropSprite mSkill : lstGeneralsSkillSprites) {
			mSkill.setPosition(mSkill.getInitialX(), mSkill.getInitialY());
		}
		// Skill IDs 1, 6, 11 ... 31 give remainder 1 when divided by 5; for example, 11 % 5 = 1.
		// Only these trigger doKillSkill.
		if (skillID % 5 == 1) {
			doKillSkill(GameConfig.mSelectGenerals.getEnumGeneralsType(), skillID);
		}
		// The cut-in child scene opens for every skill.
		showChildScene(BattleUseGeneralsSkillScene.class.getSimpleName());
	}

	/**
	 * 必杀技 effects: HuangZhong's arrows sweep every row and hit; GuanYu's infantry and LiuBei's
	 * fighters light up where they stand; ZhaoYun, ZhuGeLiang and SunShangXiang sweep the whole
	 * field from left to right.
	 */
	public void doKillSkill(EnumGeneralsType mGeneralsType, int skillID) {
		WSWLog.iGenerals("必杀技 " + mGeneralsType + " " + skillID);
		for (int r = 0; r < BattleField.RowMax; r++) {
			if (mGeneralsType == EnumGeneralsType.HuangZhong) {
				// HuangZhong fires three arrows per row, at x = 0, -100 and -200, on the row's top
				// layer; continue skips the cell loop.
				for (int i = 0; i < 3; i++) {
					HuangZhongArrow mArrow = (HuangZhongArrow) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.HuangzhongArrow.getPoolType());
					mArrow.initValue(getEntityManager().getEntity("layerRowTop" + r).getEntity(), r, -100 * i, BattleField.getScrrenYByRowIndex(r));
					lstISceneOnUpdate.add(mArrow);
				}
				continue;
			}
			for (int c = 0; c < BattleField.ColumnMax; c++) {
				BaseShuSolider info = mShuSoliders[r][c];
				// Effects start 0.1 s later per column, so column 4 starts 0.4 s after column 0,
				// giving a sweep from left to right.
				float mBeginTimes = c * 0.1f;
				switch (mGeneralsType) {
				case GuanYu:
					// GuanYu hits only live infantry, and LiuBei only live non-farmers; the other
					// generals strike every cell, empty or not.
					if (info != null && info.isLive() && info.mEnumShuSoliderType == EnumShuSoliderType.SHUInfantry) {
						GuanYuExplosion mExplosion = (GuanYuExplosion) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.GuanYuExplosion.getPoolType());
						mExplosion.initRock(r, c, mBeginTimes);
						showKillEntity(mExplosion);
					}
					break;
				case LiuBei:
					if (info != null && info.isLive() && info.mEnumShuSoliderType != EnumShuSoliderType.SHUFarmer) {
						LiuBeiFire mFire = (LiuBeiFire) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.LiuBeiFire.getPoolType());
						mFire.initRock(r, c, mBeginTimes);
						showKillEntity(mFire);
					}
					break;
				case ZhaoYun:
					ZhaoYunRock mRock = (ZhaoYunRock) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.ZhaoYunRock.getPoolType());
					mRock.initRock(r, c, mBeginTimes);
					showKillEntity(mRock);
					break;
				case ZhuGeLiang:
					ZhuGeLiangLightning mLightning = (ZhuGeLiangLightning) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.ZhuGeLiangLightning.getPoolType());
					mLightning.initLightning(r, c, mBeginTimes);
					showKillEntity(mLightning);
					break;
				case SunShangXiang:
					SunShangXiangIce mIce = (SunShangXiangIce) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.SunShangXiangIce.getPoolType());
					mIce.initRock(r, c, mBeginTimes);
					showKillEntity(mIce);
					break;
				default:
					break;
				}
			}
		}
	}

	/** these effects recycle themselves when played and stay in the update list */
	private void showKillEntity(Entity mEntity) {
		// Attached only on first use; after that it only needs to be made visible.
		if (!mEntity.hasParent()) {
			getScene().attachChild(mEntity);
		}
		mEntity.setVisible(true);
		// Added to the update list only if not already there, so a reused effect is not updated
		// twice per frame.
		if (!lstISceneOnUpdate.contains(mEntity)) {
			lstISceneOnUpdate.add((ISceneOnUpdate) mEntity);
		}
	}

	// ===========================================================
	// 天气
	// ===========================================================

	/** 闪电 during rain: count strikes at random places */
	public void appearLight(int count) {
		// Strikes go on the rain layer from the layout.
		Entity layerRain = getEntityManager().getEntity("layerRain").getEntity();
		for (int i = 0; i < count; i++) {
			AnimatedSprite mLight = (AnimatedSprite) mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.Lightning.getPoolType());
			// Each strike has a random x from OffsetX to 700, at the top of the screen.
			mLight.setPosition(WSWRandomUtil.getInteger(BattleField.OffsetX, 700), 0);
			mLight.setVisible(true);
			if (!mLight.hasParent()) {
				layerRain.attachChild(mLight);
			}
			// Plays once at 100 ms per frame; the listener then hides and recycles it.
			mLight.animate(100, false, mLightEndListener);
		}
	}

	AnimatedSprite.IAnimationListener mLightEndListener = new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Hides the strike and returns it to the Lightning pool type.
			pAnimatedSprite.setVisible(false);
			mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.Lightning.getPoolType(), pAnimatedSprite);
		}
	};
}
