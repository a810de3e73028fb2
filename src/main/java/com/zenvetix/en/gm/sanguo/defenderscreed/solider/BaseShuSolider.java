/*
 * Defines one soldier of the player's side, placed on a battle grid cell. It preloads per-tier
 * animated sprites for each action, plus an HP bar, a buff badge and a level badge, and initValue
 * resets it so the same instance can be reused. Each frame onSoliderUpdate counts down the HP bar,
 * expires colour tints, flies pending buff icons into the badge (onBuffShow), expires timed buffs
 * and undoes their stat changes (onBuffRun), runs the attack cooldown and enemy search, then
 * drives the hurt flash and death fades. Damage enters through the underAttack overloads, which
 * call loseBlood and then changeToAction with Hurt or a death action. A finished death fade asks
 * the battle scene to remove the soldier. Level-ups go through upLevel, which swaps the sprite
 * tier when the level crosses 4 or 7.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import android.graphics.Point;
import android.opengl.GLES20;

import com.zenvetix.andengine.util.RandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffColorInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.list.SmartList;
import org.andengine.util.color.Color;
import org.andengine.util.system.WSWLoadTextureConfig;

public class BaseShuSolider extends Entity implements IShuSolider {

	/**
	 * Current attack; addBuff raises it by an AddAttack buff's integer amount and onBuffRun lowers
	 * it by the same amount when that buff expires.
	 */
	protected int mAttack;
	protected int DamagePoint1;
	protected int DamagePoint2;
	protected int initAttack;

	/**
	 * Seconds the head icon of the active icon queue has been on show; onBuffShow plays a
	 * one-second sequence from 0 and then resets it.
	 */
	float buffRunTimes;
	/**
	 * Centre of the active animation in this entity's local coordinates, captured when an icon
	 * starts; onBuffShow uses it as the origin when working out how fast the icon flies to the
	 * badge.
	 */
	float centerX;
	float centerY;

	/**
	 * Number of buff layers shown on the badge: onBuffShow adds one when an icon lands, and
	 * onBuffRun and removeBuffLv take one away. Digit sprites exist only for counts 1 to 10.
	 */
	public int mBuffLeavel;

	/**
	 * Queue of icons taken from the scene's mPoolSoliderSkill; the parallel ID list below holds
	 * the pool key of each sprite, which recyclePoolItem needs to return it to the right slot.
	 */
	ArrayList<Sprite> mLstSoliderBuffSprite;
	ArrayList<Integer> mLstSoliderBuffSpriteSkillID;
	/**
	 * Multiplier applied by getBuilderCost; initValue resets it to 1 and generals skill 28 sets it
	 * to 1 plus the skill value.
	 */
	private float mBuilderPresent;
	protected int initHp; // 初始化血量

	/**
	 * Compared against mAttackUpdateTimes in onSoliderUpdate; AttackSpeed buffs add mValue times
	 * the current value and subtract that same amount when they expire.
	 */
	protected float mRecharge; // 攻击间隔

	/**
	 * Multiplier for getLvUpCost; reset to 1 in initValue.
	 */
	private float mLvUpPresent;
	protected int initMinAttack; // 初始化最小攻击力

	/**
	 * Set from the current time in milliseconds by initValue; in this class it appears only in log
	 * lines.
	 */
	public long mGUID;
	/**
	 * Multiplier for getMoveCost; reset to 1 in initValue.
	 */
	private float mMovePresent;

	/**
	 * Total spent on this soldier: starts at the type's cost in initValue and grows through
	 * addSumCost. getSaleCost returns 30% of it and getMoveCost charges 50% of it times
	 * mMovePresent.
	 */
	private int sumCost = 0;

	public EnumShuSoliderType mEnumShuSoliderType;
	protected int mHp; // 血量
	protected int mOnceSumAttack;

	protected int initMaxAttack; // 初始化最大攻击力
	protected float initRange; // 初始化攻击范围
	protected float initRecharge; // 初始化攻击间隔
	protected float initNightVision;
	protected float initDaytimeVision;
	/**
	 * Cleared when a StopSkill debuff arrives through the three-argument underAttack, and set
	 * again when that buff expires or initValue runs.
	 */
	public boolean isCanSkill;
	/**
	 * While true, loseBlood ignores damage unless the attacker's pool type divided by 10 matches
	 * that of the tank Wei type.
	 */
	public boolean isNoHurt;
	/**
	 * Set by an AllDead buff; when an infantry soldier dies while it is set, loseBlood damages the
	 * enemies standing in its column.
	 */
	boolean isAllDead;
	/**
	 * Either of these two flags makes onSoliderUpdate call updateRunHurtOrDead each frame.
	 */
	protected boolean isHurtUpdateRun;
	protected boolean isDeadUpdateRun;
	/**
	 * While true, onSoliderUpdate adds frame time to mAttackUpdateTimes until it reaches
	 * mRecharge, then clears the flag and searches for targets again.
	 */
	protected boolean isAttack;

	protected boolean isHurt;

	/**
	 * Seconds left before the HP bar hides; showHP sets it to 3.
	 */
	protected float showHPTimes;
	protected float mAttackUpdateTimes;

	/**
	 * Elapsed seconds of the current hurt flash or death effect; updateRunHurtOrDead divides it
	 * into 100 ms or 60 ms steps.
	 */
	protected float updateRunTimes;

	/**
	 * Indexed directly by skill ID in upLevel (skills[skillID]), so the SKILL_ID_* constants
	 * double as array indexes.
	 */
	protected SkillInfo[] skills;

	// ===================== 常量=============================//
	public static final int SKILL_ID_0 = 0;
	public static final int SKILL_ID_1 = 1;

	public static final int SKILL_ID_2 = 2;

	/**
	 * The 3x3 block of neighbour offsets, including (0,0); hideAllAction adds x to the row index
	 * and y to the column index.
	 */
	public final Point[] MOVE_POSITIONS = { new Point(1, 1),
			new Point(1, 0), new Point(1, -1), new Point(0, 1),
			new Point(0, 0), new Point(0, -1), new Point(-1, 1),
			new Point(-1, 0), new Point(-1, -1) };

	/**
	 * Measured in tiles: searchEnemy multiplies it by 75 px per tile, so a catapult skips targets
	 * whose centre is less than 150 px ahead of its own centre.
	 */
	public final float CATAPULT_MIN_RANGE = 2;

	protected BattleScene mBattleScene;

	/**
	 * Grid cell of the soldier; hideAllAction treats the grid as rows 0..4 and columns 0..9.
	 */
	public int rowIndex;

	public int columnIndex;

	/**
	 * Current level, starting at 1. It picks the visible level digit and the picture tier (levels
	 * 4 to 6 give tier 2, 7 and above give tier 3); isMax compares it with mMaxLevel.
	 */
	public int mLeavel;
	public int mMaxLevel;

	// 冒血的
	protected Sprite imgEmptyHP;
	/**
	 * A child of imgEmptyHP, so its position is relative to the empty bar; showHP shrinks it from
	 * the top.
	 */
	protected Sprite imgHP;

	/**
	 * Buff badge placed 45 px above the HP bar, with digit sprites 1..10 as its children; hidden
	 * until the first icon lands.
	 */
	Sprite mBuffBg;
	HashMap<Integer, Sprite> mBuffNumberSprites;

	/**
	 * Level badge with its own digit sprites 1..10; only the digit for mLeavel is visible.
	 */
	Sprite mLVBg;
	HashMap<Integer, Sprite> mLVNumberSprites;

	/** 当前的动画图片 */
	protected AnimatedSprite mAnimatedSprite;
	/** 停留时动画资源名 */
	String mStayAnimatedSpriteName;
	/**
	 * Explosion sprite created only for infantry and farmers (null for other types); it is what
	 * the Explode action shows.
	 */
	AnimatedSprite mDeadAnimatedSprite;

	public Point mMoveToPos;

	/** 保存所有的动作 */
	protected HashMap<EnumShuSoliderActionType, AnimatedSprite> hsAction;

	/**
	 * Scratch values overwritten by every sprite layout step in this class; they do not hold a
	 * lasting property of the soldier.
	 */
	int mOrgHeight;
	int mOrgWidth;

	/** 已学的技能 */
	public HashMap<Integer, SkillInfo> hsSkill = new HashMap<Integer, SkillInfo>();
	/**
	 * Outside lists that hold this soldier; hideAllAction removes the soldier from each of them.
	 */
	public ArrayList<ArrayList<BaseShuSolider>> lstParentLst;
	/**
	 * Active tint entries; changeColor applies only the colour of the last one.
	 */
	ArrayList<BuffColorInfo> lstColorBuff;

	/**
	 * Active timed buffs. addBuff refreshes some duplicates instead of adding them, and onBuffRun
	 * undoes and removes a buff when it expires.
	 */
	ArrayList<BuffInfo> mLstBuffInfos;

	/**
	 * Queue of generals-skill icons taken from mPoolGeneralsSkill; only the head is shown and
	 * animated, and the parallel ID list holds each icon's pool key.
	 */
	ArrayList<Sprite> mLstBuffSprite;
	ArrayList<Integer> mLstBuffSpriteSkillID;

	/** 攻击视距范围中的敌人集合 */
	public ArrayList<BaseWeiSolider> lstWeis;

	/** 需要加载的动作类型 */
	protected EnumShuSoliderActionType[] mEnumActionTypes;

	/** 当前动作 */
	public EnumShuSoliderActionType mActionType;

	/** 各图片等级对应的动作 */
	protected HashMap<Integer, HashMap<EnumShuSoliderActionType, AnimatedSprite>> lvHsAction;

	/**
	 * @param mBaseBattle
	 *            战斗场景
	 * @param mEnumShuSoliderType
	 *            士兵类型
	 */
	public BaseShuSolider(BattleScene mBaseBattle,
			EnumShuSoliderType mEnumShuSoliderType) {
		// The constructor builds every child sprite once; initValue later resets state for reuse
		// without recreating them.
		mBattleScene = mBaseBattle;

		this.mEnumShuSoliderType = mEnumShuSoliderType;

		lstColorBuff = new ArrayList<BuffColorInfo>();

		lstParentLst = new ArrayList<ArrayList<BaseShuSolider>>();

		// ================= BUff
		mLstBuffInfos = new ArrayList<BuffInfo>();

		mLstBuffSprite = new ArrayList<Sprite>();
		mLstBuffSpriteSkillID = new ArrayList<Integer>();

		mLstSoliderBuffSprite = new ArrayList<Sprite>();
		mLstSoliderBuffSpriteSkillID = new ArrayList<Integer>();

		// ================= BUff

		lstWeis = new ArrayList<BaseWeiSolider>();

		// Default action set; farmers also load dead2, which their self-destruct death plays.
		mEnumActionTypes = new EnumShuSoliderActionType[] {
				EnumShuSoliderActionType.stay, EnumShuSoliderActionType.attack,
				EnumShuSoliderActionType.dead };
		if (mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer) {
			mEnumActionTypes = new EnumShuSoliderActionType[] {
					EnumShuSoliderActionType.stay,
					EnumShuSoliderActionType.attack,
					EnumShuSoliderActionType.dead,
					EnumShuSoliderActionType.dead2 };
		}

		// How many picture tiers to preload depends on the configured level for this type: mLevel
		// 8 gives tiers 1 to 3, mLevel 5 gives tiers 1 and 2, and below 4 only tier 1. When not
		// all textures are loaded, only tier 1 is loaded.
		lvHsAction = new HashMap<Integer, HashMap<EnumShuSoliderActionType, AnimatedSprite>>();
		int mMaxImgLV = 1;// 当前最能显示的军队图片 这里根据最高等级来  1 2 3的显示方式
		ShuSoliderInfo dbConfigInfo = mBaseBattle.mLstShuInfo.get(mEnumShuSoliderType.getPoolType());
		if(dbConfigInfo.mLevel >= 7){
			mMaxImgLV = 3;
		}else if(dbConfigInfo.mLevel >= 4){
			mMaxImgLV = 2;
		}
		if (!WSWLoadTextureConfig.isLoadTextureAll()) {
			mMaxImgLV = 1;
		}

		// Built with tier 1 here; changeLevelPic rewrites it when the tier changes.
		mStayAnimatedSpriteName = mEnumShuSoliderType.toString()
				+ "LV" + 1 + "_"
				+ EnumShuSoliderActionType.stay.toString();

		for (int i = 1; i <= mMaxImgLV; i++) {
			addActionAnimatedSprite(i);
		}

		// ============================死亡动画==========================

		switch (this.mEnumShuSoliderType) {
		case SHUInfantry:
		case SHUFarmer:
			// Placed bottom-centred in the 75 px cell: a 55 x 90 explosion lands at x = 10, y =
			// -15.
			mDeadAnimatedSprite = WSWEntity.createAnimatedSprite(mBaseBattle,
					0, 0, "Explosion");
			mOrgHeight = (int) mDeadAnimatedSprite.getHeight();
			mOrgWidth = (int) mDeadAnimatedSprite.getWidth();
			mDeadAnimatedSprite.setPosition((75 - mOrgWidth)
					/ 2.0f, 75 - mOrgHeight);
			mDeadAnimatedSprite.setVisible(false);

			attachChild(mDeadAnimatedSprite);
			break;
		default:
			break;
		}

		// ============================死亡动画==========================

		// ==============HP start====================//
		imgEmptyHP = WSWEntity.createSprite(mBaseBattle, 0, 30, "HPempyt");
		// imgEmptyHP sits at y = 30 and imgHP is attached to it, so imgHP's coordinates are
		// relative to the empty bar.
		imgHP = WSWEntity.createSprite(mBaseBattle, 0, 0, "HPfull");
		imgEmptyHP.attachChild(imgHP);
		attachChild(imgEmptyHP);
		// ==============HP end====================//

		// ==============Buff start====================
		mBuffBg = WSWEntity.createSprite(mBattleScene, 0, imgEmptyHP.getY()
				- 45, "buffIcon");
		// Hidden until onBuffShow lands the first icon.
		mBuffBg.setVisible(false);

		mBuffNumberSprites = new HashMap<Integer, Sprite>();
		// One digit sprite per count 1..10; the two-digit one is shifted 3 px left to stay
		// centred.
		for (int i = 1; i <= 10; i++) {
			Sprite s = WSWEntity.createSprite(mBattleScene, 10 + (i < 10 ? 0
					: -3), 10, "buff" + i);
			s.setVisible(false);
			mBuffBg.attachChild(s);
			mBuffNumberSprites.put(i, s);
		}
		attachChild(mBuffBg);
		// ==============Buff end====================

		// ==============BaseShuSolider svl start====================
		mLVBg = WSWEntity.createSprite(mBattleScene, mBuffBg.getX()
				- 3, mBuffBg.getY() + 29,
				"lvIcon");

		// The level badge reuses the same "buff"+i digit assets, offset 13 px across and 1 px up;
		// only level 1 starts visible.
		mLVNumberSprites = new HashMap<Integer, Sprite>();
		for (int i = 1; i <= 10; i++) {
			Sprite s = WSWEntity.createSprite(mBattleScene,
					13 + (i < 10 ? 0 : -3),
					-1, "buff" + i);
			s.setVisible(false);
			mLVBg.attachChild(s);
			mLVNumberSprites.put(i, s);
		}
		mLVNumberSprites.get(1).setVisible(true);

		attachChild(mLVBg);
		// ==============BaseShuSolider svl end====================

	}

	/**
	 * Creates one animated sprite per action in mEnumActionTypes for a picture tier and stores the
	 * map in lvHsAction. If an asset for the tier is missing (the create call returns null), that
	 * action falls back to tier 1. Because imgLv stays 1, every later action and the knight's run
	 * sprite also use tier 1. The map is still stored under the requested tier. Sprites are
	 * bottom-aligned to the 75 px cell, with fixed offsets for catapult, knight and tier-3
	 * infantry.
	 */
	private void addActionAnimatedSprite(int imgLv) {
		// Keeps the requested tier, because imgLv may be overwritten by the fallback below.
		int tierLv = imgLv;
		HashMap<EnumShuSoliderActionType, AnimatedSprite> hs = new HashMap<EnumShuSoliderActionType, AnimatedSprite>();
		for (EnumShuSoliderActionType mActionType : mEnumActionTypes) {
			AnimatedSprite info = WSWEntity.createAnimatedSprite(mBattleScene,
					0, 0, mEnumShuSoliderType.toString() + "LV" + imgLv + "_"
							+ mActionType.toString());
			if (info == null) {
				imgLv = 1;
				info = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0,
						mEnumShuSoliderType.toString() + "LV" + imgLv + "_"
								+ mActionType.toString());
			}
			mOrgHeight = info.getTextureRegion().getOrgHeight();
			mOrgWidth = info.getTextureRegion().getOrgWidth();
			if (EnumShuSoliderType.SHUCatapult == mEnumShuSoliderType) {
				info.setPosition(-15, 75 - mOrgHeight);
			} else if (EnumShuSoliderType.SHUKnight == mEnumShuSoliderType) {
				info.setPosition(-37.5f, 75 - mOrgHeight + 10);
			}else if(EnumShuSoliderType.SHUInfantry == mEnumShuSoliderType &&  imgLv == 3){
				info.setPosition(-11, -35);
			} else {
				// Bottom-centred in the cell: a 95 x 100 frame lands at x = -10, y = -25.
				info.setPosition((75 - mOrgWidth) / 2.0f,
						75 - mOrgHeight);
			}

			info.setVisible(false);
			attachChild(info);
			if(mActionType == EnumShuSoliderActionType.dead){
				// Death sprites use standard alpha blending so the setAlpha fade in
				// updateRunHurtOrDead shows through.
				info.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}
			hs.put(mActionType, info);
		}

		// Only knights get a run animation, added by the overload below with the possibly
		// fallen-back tier.
		if (mEnumShuSoliderType == EnumShuSoliderType.SHUKnight) {
			addActionAnimatedSprite(imgLv, hs);
		}
		lvHsAction.put(tierLv, hs);
	}

	/**
	 * Called by upLevel when the picture tier has changed. It stops and hides the current action's
	 * sprite, remembers its frame, switches hsAction to the new tier's map and resumes the same
	 * action from that frame through changeUpLevelAction. Tier 1 is never switched to here.
	 */
	private void changeLevelPic() {
		int lv = getPicLv();
		if (lv > 1) {
			AnimatedSprite info = hsAction.get(mActionType);
			// The frame is saved so a one-shot action carries on where it was rather than
			// restarting.
			int mCurrentIndex = info.getCurrentTileIndex();
			info.stopAnimation();
			info.setVisible(false);
			hsAction = lvHsAction.get(lv);
			WSWLog.iShu("播放到第" + mCurrentIndex + "帧，升级 ");
			changeUpLevelAction(mCurrentIndex);
			mStayAnimatedSpriteName = mEnumShuSoliderType.toString() + "LV" + lv
					+ "_"+ EnumShuSoliderActionType.stay.toString();
		}

	}

	void addActionAnimatedSprite(int imgLv, HashMap<EnumShuSoliderActionType, AnimatedSprite> hs) {
		// Unlike the per-action loop, this lookup has no tier-1 fallback.
		AnimatedSprite info = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0,
                mEnumShuSoliderType.toString() + "LV" + imgLv + "_"
                        + EnumShuSoliderActionType.run.toString());
		mOrgHeight = info.getTextureRegion().getOrgHeight();
		mOrgWidth = info.getTextureRegion().getOrgWidth();
		info.setPosition((75 - mOrgWidth) / 2.0f,
                75 - mOrgHeight);

		info.setVisible(false);
		attachChild(info);

		hs.put(EnumShuSoliderActionType.run, info);
	}



	/**
	 * 判断Buff中是否已经有了此类型 如果有按照时间覆盖
	 */
	public void addBuff(BuffInfo mBuffInfo) {
		// Only two kinds of duplicate are refreshed: a generals buff of the same type, or an
		// AttackSpeed buff whose existing entry has mParentGUID 3. A refresh copies only
		// mDelayTimes, so the stat effect is not applied twice. Any other buff is appended and its
		// effect applied, with the applied amount stored in mBackvalue so onBuffRun can undo it
		// exactly.
		if (mBuffInfo != null) {
			if (mLstBuffInfos != null && mLstBuffInfos.size() > 0) {
				for (BuffInfo info : mLstBuffInfos) {
					if (info.isGeneralsBuff
							&& info.mEnumBuffType == mBuffInfo.mEnumBuffType) {
						info.mDelayTimes = mBuffInfo.mDelayTimes;
						return;
					} else if (info.mParentGUID == 3L
							&& info.mEnumBuffType == mBuffInfo.mEnumBuffType
							&& info.mEnumBuffType == EnumBuffType.AttackSpeed) {
						info.mDelayTimes = mBuffInfo.mDelayTimes;
						return;
					}
				}
			}
			mLstBuffInfos.add(mBuffInfo);
			WSWLog.i("增加buff 持续时间：" + mBuffInfo.mDelayTimes + " 类型:"
					+ mBuffInfo.mEnumBuffType.toString());
			switch (mBuffInfo.mEnumBuffType) {
			case AttackSpeed: // 攻击buff
				WSWLog.iShu("[兵]当前攻击间隔:" + mRecharge);
				// Example: mRecharge 2.0 and mValue -0.25 give mBackvalue -0.5 and mRecharge 1.5;
				// on expiry onBuffRun subtracts -0.5 and restores 2.0.
				mBuffInfo.mBackvalue = mBuffInfo.mValue * mRecharge;
				mRecharge += mBuffInfo.mBackvalue;
				WSWLog.iShu("[兵]Buff加攻击间隔:" + mBuffInfo.mBackvalue);
				WSWLog.iShu("[兵]Buff加成后，攻击间隔:" + mRecharge);
				break;
			case AddAttack: // buff加攻击力
				// The amount is truncated to int both here and in onBuffRun, so the two stay in
				// step.
				mBuffInfo.mBackvalue = mBuffInfo.mValue;
				mAttack += (int) mBuffInfo.mBackvalue;
				WSWLog.iShu("[兵]加攻击力:" + mBuffInfo.mBackvalue);
				break;
			case NoHurt: // 无敌
				this.isNoHurt = true;
				break;
			case AllDead:
				this.isAllDead = true;
				break;
			default:
				break;
			}
			// Generals buffs also queue an icon. NoHurt generals buffs additionally show and start
			// the HeavyArmorShuSolider subclass's mPlayMiss animation at 100 ms per frame.
			if (mBuffInfo.isGeneralsBuff) {
				addGeneralsBuff(mBuffInfo.generalsSkillID);
				if (mBuffInfo.mEnumBuffType == EnumBuffType.NoHurt) {
					if (((HeavyArmorShuSolider) this).mPlayMiss != null) {
						((HeavyArmorShuSolider) this).mPlayMiss.setVisible(true);
						((HeavyArmorShuSolider) this).mPlayMiss.animate(100);
					}
				}
			}
		}
	}

	public void addBuffColor(BuffInfo info) {
		// Only LoseFire adds a tint, lasting mDelayTimes; changeColor then applies the newest
		// tint.
		if (info.mEnumBuffType == EnumBuffType.LoseFire) {
			lstColorBuff.add(new BuffColorInfo(info.mDelayTimes, new Color(1.0f, 0, 0.19607843f)));
			changeColor();
		}
	}

	public void addBuffPic(int mPoolSoliderSkillID) {
		WSWLog.iShu("给友军加技能buff！" + mEnumShuSoliderType.toString()
				+ " r:" + rowIndex + " c:" + columnIndex + " mPoolSoliderSkillID:" + mPoolSoliderSkillID);
		// The sprite is taken from the soldier-skill pool and kept hidden at the origin;
		// onBuffShow shows and positions it once it reaches the head of the queue, which happens
		// only after the generals icon queue is empty.
		Sprite mSkillSprite = (Sprite) mBattleScene.mPoolSoliderSkill
				.obtainPoolItem(mPoolSoliderSkillID);
		mSkillSprite.setPosition(0, 0);
		mSkillSprite.setVisible(false);
		mLstSoliderBuffSprite.add(mSkillSprite);
		mLstSoliderBuffSpriteSkillID.add(mPoolSoliderSkillID);
		attachChild(mSkillSprite);
	}

	public void addGeneralsBuff() {
		// For the selected general, queues an icon for each of its skill IDs that belongs to this
		// soldier type: archers take 2 to 4, infantry 12 to 14, knights 17 to 19 and heavy armor 7
		// to 9; other types take none. If any icon is queued, the head is started right away.
		// Starting it requires hsAction and mActionType to be set, because the active sprite is
		// dereferenced. Skill IDs are parsed with Integer.parseInt, which throws on non-numeric
		// text.
		if (GameConfig.mSelectGenerals != null) {
			int skillID;
			switch (mEnumShuSoliderType) {
			case SHUArcher:
				for (String skillIDStr : GameConfig.mSelectGenerals
						.getSkillIDs()) {
					switch (Integer.parseInt(skillIDStr)) {
					case 2:
					case 3:
					case 4:
						skillID = Integer.parseInt(skillIDStr);
						Sprite mSkillSprite = (Sprite) mBattleScene.mPoolGeneralsSkill
								.obtainPoolItem(skillID);
						mSkillSprite.setVisible(false);
						mLstBuffSprite.add(mSkillSprite);
						mLstBuffSpriteSkillID.add(skillID);
						attachChild(mSkillSprite);
						break;
					default:
						break;
					}
				}
				break;
			case SHUInfantry:
				for (String skillIDStr : GameConfig.mSelectGenerals
						.getSkillIDs()) {
					switch (Integer.parseInt(skillIDStr)) {
					case 12:
					case 13:
					case 14:
						skillID = Integer.parseInt(skillIDStr);
						Sprite mSkillSprite = (Sprite) mBattleScene.mPoolGeneralsSkill
								.obtainPoolItem(skillID);
						mSkillSprite.setVisible(false);
						mLstBuffSprite.add(mSkillSprite);
						mLstBuffSpriteSkillID.add(skillID);
						attachChild(mSkillSprite);
						break;
					default:
						break;
					}
				}
				break;
			case SHUKnight:
				for (String skillIDStr : GameConfig.mSelectGenerals
						.getSkillIDs()) {
					switch (Integer.parseInt(skillIDStr)) {
					case 17:
					case 18:
					case 19:
						skillID = Integer.parseInt(skillIDStr);
						Sprite mSkillSprite = (Sprite) mBattleScene.mPoolGeneralsSkill
								.obtainPoolItem(skillID);
						mSkillSprite.setVisible(false);
						mLstBuffSprite.add(mSkillSprite);
						mLstBuffSpriteSkillID.add(skillID);
						attachChild(mSkillSprite);
						break;
					default:
						break;
					}
				}
				break;
			case SHUHeavyArmor:
				for (String skillIDStr : GameConfig.mSelectGenerals
						.getSkillIDs()) {
					switch (Integer.parseInt(skillIDStr)) {
					case 7:
					case 8:
					case 9:
						skillID = Integer.parseInt(skillIDStr);
						Sprite mSkillSprite = (Sprite) mBattleScene.mPoolGeneralsSkill
								.obtainPoolItem(skillID);
						mSkillSprite.setVisible(false);
						mLstBuffSprite.add(mSkillSprite);
						mLstBuffSpriteSkillID.add(skillID);
						attachChild(mSkillSprite);
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}

			// Example: an active sprite at (-10, -25) with a 95 x 100 original size gives a centre
			// of (37, 25), since the halves use integer division (47 and 50). A 40 x 40 icon is
			// then placed at (17, 5).
			if (mLstBuffSprite.size() > 0) {
				buffRunTimes = 0;
				mLstBuffSprite.get(0).setVisible(true);
				mLstBuffSprite.get(0).setScale(1);
				AnimatedSprite mActiveAnimatedSprite = getActiveAnimatedSprite();
				mOrgHeight = mActiveAnimatedSprite.getTextureRegion()
						.getOrgHeight();
				mOrgWidth = mActiveAnimatedSprite.getTextureRegion()
						.getOrgWidth();
				centerX = mActiveAnimatedSprite.getX() + mOrgWidth / 2;
				centerY = mActiveAnimatedSprite.getY() + mOrgHeight / 2;
				mLstBuffSprite.get(0).setPosition(
						centerX - mLstBuffSprite.get(0).getWidth() / 2,
						centerY - mLstBuffSprite.get(0).getHeight() / 2);// 先设置位置

			}
		}
	}

	public void addGeneralsBuff(int skillID) {
		// Queues a single generals icon. It starts the fly-in only if this icon is the whole
		// queue; otherwise onBuffShow starts it when the icons ahead of it finish.
		Sprite mSkillSprite = (Sprite) mBattleScene.mPoolGeneralsSkill
				.obtainPoolItem(skillID);
		mSkillSprite.setVisible(false);
		mLstBuffSprite.add(mSkillSprite);
		mLstBuffSpriteSkillID.add(skillID);
		attachChild(mSkillSprite);

		if (mLstBuffSprite.size() == 1) {
			buffRunTimes = 0;
			mLstBuffSprite.get(0).setVisible(true);
			mLstBuffSprite.get(0).setScale(1);
			AnimatedSprite mActiveAnimatedSprite = getActiveAnimatedSprite();
			mOrgHeight = mActiveAnimatedSprite.getTextureRegion()
					.getOrgHeight();
			mOrgWidth = mActiveAnimatedSprite.getTextureRegion()
					.getOrgWidth();
			centerX = mActiveAnimatedSprite.getX() + mOrgWidth / 2;
			centerY = mActiveAnimatedSprite.getY() + mOrgHeight / 2;
			mLstBuffSprite.get(0).setPosition(
					centerX - mLstBuffSprite.get(0).getWidth() / 2,
					centerY - mLstBuffSprite.get(0).getHeight() / 2);// 先设置位置

		}

	}

	/**
	 * 增加初始化攻击间隔
	 * 
	 * @param second
	 */
	public void addInitRecharge(int second) {
		// Changes only initRecharge; mRecharge, which drives the cooldown, is not touched here.
		initRecharge += second;
	}

	/**
	 * 增加父链表 当死亡的时候 大家会进行移出
	 * 
	 * @param lstParent
	 *            父链表
	 */
	@Override
	public void addParentList(ArrayList<BaseShuSolider> lstParent) {
		// ArrayList.contains compares with equals, so a different list holding the same elements
		// also counts as already registered.
		if (!lstParentLst.contains(lstParent)) {
			lstParentLst.add(lstParent);
		}
	}

	public void addSumCost(int mLeavelCost) {
		sumCost += mLeavelCost;
	}

	/**
	 * 附加其他组件
	 */
	@Override
	public void attachOtherChild(IEntity pEntity) {

	}

	protected void changeColor() {
		// Applies the newest tint, or white when none is left; does nothing while there is no
		// active sprite.
		if (getActiveAnimatedSprite() != null) {
			if (lstColorBuff.size() > 0) {
				getActiveAnimatedSprite().setColor(
						lstColorBuff.get(lstColorBuff.size() - 1)
								.getmAppandColor());
			} else {
				getActiveAnimatedSprite().setColor(1.0f, 1.0f, 1.0f);
			}
		}
	}

	/**
	 * 切换到指定动作
	 * 
	 * @param mToActionType
	 */
	public void changeToAction(EnumShuSoliderActionType mToActionType) {

		// Once the soldier is dead and playing dead or Explode, every further change is ignored,
		// so a late hit cannot interrupt the fade. dead2 is not guarded here, which lets
		// updateRunHurtOrDead move from dead2 to Explode.
		if (!isLive()
				&& (mActionType == EnumShuSoliderActionType.dead || mActionType == EnumShuSoliderActionType.Explode)) {
			WSWLog.iShu("Error:播放死亡动画时 不应该切换到动作:" + mToActionType.toString() + " 屏蔽 不做处理");
			return;
		}

		// Hurt does not switch sprites or change mActionType; it only starts the flash timer and
		// shows the HP bar.
		if (mToActionType == EnumShuSoliderActionType.Hurt) {
			isHurtUpdateRun = true;
			updateRunTimes = 0;

			isHurt = true;
			showHP();

		} else {
			// A repeated dead is ignored; any other repeated action restarts its animation.
			if (mActionType == mToActionType
					&& mActionType == EnumShuSoliderActionType.dead) {
				WSWLog.iShu("重复动作不重复播放:" + mActionType.toString());
				return;
			}
			// 隐藏之前的动作
			if (mActionType != null) {
				// The previous sprite is reset to white and hidden so its tint does not linger
				// when it is shown again.
				if (hsAction.containsKey(mActionType)) {
					AnimatedSprite pEntity = hsAction.get(mActionType);
					pEntity.setColor(1.0f, 1.0f, 1.0f);
					pEntity.stopAnimation();
					pEntity.setVisible(false);
				}
			}
			// 这选择播放图片
			mActionType = mToActionType;
			if (mActionType != null) {
				switch (mActionType) {
				case dead:// 死亡
				case Explode: // 一人死 大家埋
				case dead2:
					WSWLog.iShu("死亡动画播放 " + mEnumShuSoliderType.toString()
							+ mGUID);
					// dead and dead2 play their own sprite once at 100 ms per frame; Explode
					// instead shows the shared explosion sprite, which exists only for infantry
					// and farmers.
					if (mActionType == EnumShuSoliderActionType.dead) {
						AnimatedSprite pEntity = hsAction.get(mActionType);
						pEntity.animate(100, false, mIAnimationListener);
						pEntity.setVisible(true);
						mAnimatedSprite = pEntity;
						mAnimatedSprite.setAlpha(1.0f);
					} else if (mActionType == EnumShuSoliderActionType.dead2) {
						AnimatedSprite pEntity = hsAction.get(mActionType);
						pEntity.animate(100, false, mIAnimationListener);
						pEntity.setVisible(true);
						mAnimatedSprite = pEntity;
						mAnimatedSprite.setAlpha(1.0f);
					} else {
						mDeadAnimatedSprite.setVisible(true);
						mDeadAnimatedSprite.animate(100, false);
					}
					// Turns on the fade and removal handled in updateRunHurtOrDead, and clears
					// attack and hurt state so the cooldown and flash cannot interfere.
					isDeadUpdateRun = true;

					// 相关的逻辑判断去除
					isAttack = false;
					isHurt = false;
					isHurtUpdateRun = false;
					updateRunTimes = 0;

					imgEmptyHP.setVisible(false);

					// Hides both badges and returns pending generals icons to their pool;
					// soldier-skill icons are left for hideAllAction to recycle.
					mLVNumberSprites.get(mLeavel).setVisible(false);
					mLVBg.setVisible(false);

					mBuffBg.setVisible(false);
					if (mLstBuffSprite.size() > 0) {
						Sprite mSprite;
						while (mLstBuffSprite.size() > 0) {
							mSprite = mLstBuffSprite.get(0);
							mSprite.detachSelf();
							mBattleScene.mPoolGeneralsSkill.recyclePoolItem(
									mLstBuffSpriteSkillID.get(0), mSprite);
							mLstBuffSprite.remove(0);
							mLstBuffSpriteSkillID.remove(0);
						}
					}
					break;
				default:
					// stay and run loop forever; every other action plays once.
					AnimatedSprite pEntity = hsAction.get(mActionType);
					if(mActionType == EnumShuSoliderActionType.stay ||
							mActionType == EnumShuSoliderActionType.run){
						pEntity.animate(100, mIAnimationListener);
					}else{
						pEntity.animate(100, false, mIAnimationListener);
					}
					
					pEntity.setVisible(true);
					mAnimatedSprite = pEntity;
					mAnimatedSprite.setAlpha(1.0f);
					break;
				}
			}

			// Re-applies the current tint to the sprite that is now active.
			changeColor();
		}
	}

	public void changeUpLevelAction(int currentIndex){
		// Resumes the current action on the new tier's sprite. Looping actions restart from frame
		// 0. One-shot actions play from currentIndex to the last frame at 100 ms each: with 8
		// tiles and index 5, three durations cover frames 5 to 7.
		if (mActionType != null) {
			AnimatedSprite pEntity = hsAction.get(mActionType);

			if(mActionType == EnumShuSoliderActionType.stay ||
					mActionType == EnumShuSoliderActionType.run){
				pEntity.animate(100, mIAnimationListener);
			}else{
				// 从当前帧继续播放剩余的帧
				int len = pEntity.getTileCount() - currentIndex;
				long [] durations = new long[len];
				
				for (int i = 0; i < len; i++) {
					durations[i] = 100;
				}
				// When the saved frame is already the last one (8 tiles, index 7 gives 0), the new
				// sprite is shown without animating.
				if((pEntity.getTileCount()-1-currentIndex) < 1){
					pEntity.setVisible(true);
					mAnimatedSprite = pEntity;
					mAnimatedSprite.setAlpha(1.0f);
					return;
				}
				pEntity.animate(durations, currentIndex, pEntity.getTileCount()-1, false, mIAnimationListener);
			}
			
			pEntity.setVisible(true);
			mAnimatedSprite = pEntity;
			mAnimatedSprite.setAlpha(1.0f);
		} 
	}

	@Override
	public void detachOtherChild(IEntity pEntity) {
	}

	/**
	 * 根据所选武将的技能初始化士兵属性
	 */
	public void generalsSkillToInit() {
		// Each generals case changes stats only for its matching soldier type (archer, heavy
		// armor, infantry or knight); the builder-cost and level-up/move multiplier cases apply to
		// any type. Per type, three skill IDs raise attack, HP or recharge by the fraction
		// values[0] of the current init value. Calling this twice compounds the effect.
		if (GameConfig.mSelectGenerals != null) {
			SmartList<String> skillIDs = GameConfig.mSelectGenerals
					.getSkillIDs();
			int skillID;
			float[] values;
			switch (GameConfig.mSelectGenerals.getEnumGeneralsType()) {
			case HuangZhong:
				if (mEnumShuSoliderType == EnumShuSoliderType.SHUArcher) {
					for (String strID : skillIDs) {
						skillID = Integer.parseInt(strID);
						switch (skillID) {
						case 2:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.HuangZhong).get(
											skillID);
							// The int cast truncates: initMinAttack 7 with 0.15 adds 1, while
							// initMaxAttack 20 adds 3.
							initMinAttack += (int) (initMinAttack * values[0]);
							initMaxAttack += (int) (initMaxAttack * values[0]);
							break;
						case 3:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.HuangZhong).get(
											skillID);
							// Example: initHp 200 with values[0] 0.2 becomes 240.
							initHp += (int) (initHp * values[0]);
							break;
						case 4:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.HuangZhong).get(
											skillID);
							// No truncation for the float interval: 2.0 with -0.1 becomes 1.8.
							initRecharge += initRecharge * values[0];
							break;
						default:
							break;
						}
					}
				}
				break;
			case ZhangFei:
				if (mEnumShuSoliderType == EnumShuSoliderType.SHUHeavyArmor) {
					for (String strID : skillIDs) {
						skillID = Integer.parseInt(strID);
						switch (skillID) {
						case 7:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhangFei).get(skillID);
							initMinAttack += (int) (initMinAttack * values[0]);
							initMaxAttack += (int) (initMaxAttack * values[0]);
							break;
						case 8:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhangFei).get(skillID);
							initHp += (int) (initHp * values[0]);
							break;
						case 9:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhangFei).get(skillID);
							initRecharge += initRecharge * values[0];
							break;
						default:
							break;
						}
					}
				}
				break;
			case GuanYu:
				if (mEnumShuSoliderType == EnumShuSoliderType.SHUInfantry) {
					for (String strID : skillIDs) {
						skillID = Integer.parseInt(strID);
						switch (skillID) {
						case 12:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.GuanYu).get(skillID);
							initMinAttack += (int) (initMinAttack * values[0]);
							initMaxAttack += (int) (initMaxAttack * values[0]);
							break;
						case 13:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.GuanYu).get(skillID);
							initHp += (int) (initHp * values[0]);
							break;
						case 14:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.GuanYu).get(skillID);
							initRecharge += initRecharge * values[0];
							break;
						default:
							break;
						}
					}
				}
				break;
			case ZhaoYun:
				if (mEnumShuSoliderType == EnumShuSoliderType.SHUKnight) {
					for (String strID : skillIDs) {
						skillID = Integer.parseInt(strID);
						switch (skillID) {
						case 17:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhaoYun).get(skillID);
							initMinAttack += (int) (initMinAttack * values[0]);
							initMaxAttack += (int) (initMaxAttack * values[0]);
							break;
						case 18:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhaoYun).get(skillID);
							initHp += (int) (initHp * values[0]);
							break;
						case 19:
							values = GeneralsSkill.mHSGeneralsSkills
									.get(EnumGeneralsType.ZhaoYun).get(skillID);
							initRecharge += initRecharge * values[0];
							break;
						default:
							break;
						}
					}
				}
				break;
			case SunShangXiang:
				for (String strID : skillIDs) {
					skillID = Integer.parseInt(strID);
					switch (skillID) {
					case 28:
						values = GeneralsSkill.mHSGeneralsSkills.get(
								EnumGeneralsType.SunShangXiang).get(skillID);
						// Stored as a multiplier: a value of -0.2 gives 0.8, so
						// getBuilderCost(100) returns 80.
						this.mBuilderPresent = 1 + values[0];
						break;
					default:
						break;
					}
				}
				break;
			case LiuBei:
				for (String strID : skillIDs) {
					skillID = Integer.parseInt(strID);
					switch (skillID) {
					case 32:
						values = GeneralsSkill.mHSGeneralsSkills
								.get(EnumGeneralsType.LiuBei).get(skillID);
						// Multipliers for getLvUpCost and getMoveCost, built the same way as
						// mBuilderPresent.
						this.mLvUpPresent = 1 + values[0];
						break;
					case 33:
						values = GeneralsSkill.mHSGeneralsSkills
								.get(EnumGeneralsType.LiuBei).get(skillID);
						this.mMovePresent = 1 + values[0];
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}
		}

	}

	public AnimatedSprite getActiveAnimatedSprite() {
		// Returns null after initParameter until the first changeToAction, because mActionType is
		// null and the action map holds no null key.
		return hsAction.get(mActionType);
	}

	/** 建造开销 */
	public int getBuilderCost(int i) {
		// The result is truncated: 0.8 times 99 gives 79.
		return (int) (i * mBuilderPresent);
	}

	/** 最小与最大攻击力之间的随机攻击力 */
	public int getInitAttack() {
		// Adds a random offset from RandomUtil.getInteger(0, max - min) to the minimum attack.
		return initMinAttack
				+ RandomUtil.getInteger(0, initMaxAttack - initMinAttack);
	}
	public int getInitHP() {
		return initHp;
	}
	public int getLvUpCost(int nextLevel) {
		// The type's next-level cost scaled by mLvUpPresent and truncated.
		return (int)(mEnumShuSoliderType.getNextLevelCost(nextLevel) * mLvUpPresent);
	}

	public int getMoveCost() {
		// Example: a sumCost of 300 with a multiplier of 1 gives 150.
		return (int)(sumCost * 0.5f * mMovePresent);
	}

	public int getPicLv() {
		// Uses the same thresholds as the constructor's preload: levels 1 to 3 give 1, 4 to 6 give
		// 2, and 7 or more give 3, forced to 1 when not all textures are loaded.
		int lv = 1;
		if (mLeavel >= 7) {
			lv = 3;
		}else if (mLeavel >= 4) {
			lv = 2;
		}
		if (!WSWLoadTextureConfig.isLoadTextureAll()) {
			lv = 1;
		}
		return lv;
	}

	protected int getRandomAttack() {
		// Returns early when the range is empty, so RandomUtil is never asked for a zero-width
		// span.
		if (initMaxAttack == initMinAttack) {
			return initMinAttack;
		}
		return initMinAttack
				+ RandomUtil.getInteger(0, initMaxAttack - initMinAttack);
	}

	public int getSaleCost() {
		// 30% truncated: a sumCost of 250 gives 75.
		return (int) (sumCost * 0.3f);
	}

	public String getStayAnimatedSpriteName() {
		return mStayAnimatedSpriteName;
	}

	public void helpHideBuffPic() {
		// Hides only the head icon; it stays in the queue.
		if (mLstBuffSprite != null && mLstBuffSprite.size() > 0) {
			Sprite mSprite;
			mSprite = mLstBuffSprite.get(0);
			mSprite.setVisible(false);
		}
	}

	/**
	 * 移除士兵 清理buff和动画
	 */
	public void hideAllAction() {
		// A catapult also removes its rock. A drummer takes one buff layer from each living
		// neighbour of a listed type in its 3x3 block, bounded to the 5 x 10 grid. The drummer's
		// own cell falls into the default case, so it is not affected.
		if (mEnumShuSoliderType == EnumShuSoliderType.SHUCatapult) {
			((CatapultShuSolider) this).removeRock();
		} else if (mEnumShuSoliderType == EnumShuSoliderType.SHUDrummer) {
			for (int i = 0; i < MOVE_POSITIONS.length; i++) {
				int mR = rowIndex + MOVE_POSITIONS[i].x;
				int mC = columnIndex + MOVE_POSITIONS[i].y;
				if (mR >= 0 && mR < 5 && mC >= 0
						&& mC < 10
						&& mBattleScene.mShuSoliders[mR][mC] != null
						&& mBattleScene.mShuSoliders[mR][mC].isLive()) {
					switch (mBattleScene.mShuSoliders[mR][mC].mEnumShuSoliderType) {
					case SHUFarmer:
						mBattleScene.mShuSoliders[mR][mC].removeBuffLv();
						break;
					case SHUArcher:
					case SHUWizard:
					case SHUCatapult: // 攻击类
						mBattleScene.mShuSoliders[mR][mC].removeBuffLv();
						break;
					case SHUInfantry:
					case SHUKnight: // 步兵 骑士
					case SHUHeavyArmor:
						mBattleScene.mShuSoliders[mR][mC].removeBuffLv();
						break;
					default:
						break;
					}

				}
			}
		}
		// Icons go back to their pools by their stored keys before the lists are emptied, so the
		// pools can hand them out again.
		while (mLstBuffSprite.size() > 0) {
			mBattleScene.mPoolGeneralsSkill.recyclePoolItem(
					mLstBuffSpriteSkillID.get(0), mLstBuffSprite.get(0));
			mLstBuffSprite.get(0).detachSelf();
			mLstBuffSprite.remove(0);
			mLstBuffSpriteSkillID.remove(0);
		}
		while (mLstSoliderBuffSprite.size() > 0) {
			mBattleScene.mPoolSoliderSkill.recyclePoolItem(
					mLstSoliderBuffSpriteSkillID.get(0), mLstSoliderBuffSprite.get(0));
			mLstSoliderBuffSprite.get(0).detachSelf();
			mLstSoliderBuffSprite.remove(0);
			mLstSoliderBuffSpriteSkillID.remove(0);
		}

		// 隐藏所有动画
		for (EnumShuSoliderActionType mEnumShuSoliderActionType : hsAction
				.keySet()) {
			AnimatedSprite info = hsAction.get(mEnumShuSoliderActionType);
			info.stopAnimation();
			info.setVisible(false);
		}
		// Zero HP makes isLive false for any code still holding a reference.
		mHp = 0;
		// Removes the soldier from every list registered through addParentList.
		for (int i = 0; i < lstParentLst.size(); i++) {
			ArrayList<BaseShuSolider> lst = lstParentLst.get(i);
			if (lst != null) {

				if (lst.contains(this)) {
					lst.remove(this);
				}
			}
		}
		detachSelf();
	}

	void initParameter() {
		// Resets combat and animation flags and forgets learned skills. mActionType is cleared so
		// the next changeToAction does not try to hide a stale sprite.
		isHurt = false;
		isHurtUpdateRun = false;
		isDeadUpdateRun = false;
		updateRunTimes = 0;
		isAttack = false;
		mAttackUpdateTimes = 0;

		hsSkill.clear();

		mActionType = null;
	}

	@Override
	public void initValue(Entity eParent, int iRowIndex, int iColumnIndex) {
		// The reuse entry point: it reparents the soldier, clears buffs, resets multipliers to 1
		// and the level to 1, fills the HP bar, switches to tier-1 sprites and moves to the grid
		// cell.
		if (hasParent()) {
			detachSelf();
		}
		eParent.attachChild(this);

		mGUID = System.currentTimeMillis();
		WSWLog.iShu("增加ID:" + mGUID + " row:" + iRowIndex + " column:"
				+ iColumnIndex);
		lstParentLst.clear();

		mLstBuffInfos.clear();

		// These lists are emptied without returning sprites to their pools; hideAllAction is the
		// path that recycles them.
		mLstBuffSprite.clear();
		mLstBuffSpriteSkillID.clear();
		mLstSoliderBuffSprite.clear();
		mLstSoliderBuffSpriteSkillID.clear();

		lstColorBuff.clear();
		mBuffBg.setVisible(false);

		isCanSkill = true;
		isNoHurt = false;
		this.isAllDead = false;
		this.mMovePresent = 1;
		this.mLvUpPresent = 1;
		this.mBuilderPresent = 1;

		mLeavel = 1;

		// Resets the HP bar to full height inside the empty bar.
		imgHP.setPosition(0, 0);
		imgHP.setHeight(imgEmptyHP.getHeight());
		imgHP.getTextureRegion().setTextureHeight(imgEmptyHP.getHeight());

		imgEmptyHP.setVisible(false);

		mBuffLeavel = 0;

		initParameter();

		lstWeis.clear();
		// Resets sumCost to the type's base cost, so sale and move prices count from this
		// placement.
		sumCost = mEnumShuSoliderType.cost;
		// 记录坐标
		rowIndex = iRowIndex;
		columnIndex = iColumnIndex;

		// Converts the tile to a screen position for this entity.
		Point p = BattleField.TilePositionToScreen(rowIndex, columnIndex);
		setPosition(p.x, p.y);

		// Goes back to tier-1 sprites because the level restarts at 1.
		hsAction = lvHsAction.get(1);
		if (skills != null) {
			for (SkillInfo info : skills) {
				info.initValue();
			}
		}

		// Hides every digit on both badges, then shows level 1.
		for (int numID : mBuffNumberSprites.keySet()) {
			mBuffNumberSprites.get(numID).setVisible(false);
		}

		for (int lv : mLVNumberSprites.keySet()) {
			mLVNumberSprites.get(lv).setVisible(false);
		}
		mLVBg.setVisible(true);
		mLVNumberSprites.get(mLeavel).setVisible(true);
		if(mDeadAnimatedSprite != null && mDeadAnimatedSprite.isVisible()){
			mDeadAnimatedSprite.setVisible(false);
		}
	}

	public boolean isAddKnightBuff(BuffInfo infoNew) {
		// True only when no active buff has the same type.
		for (BuffInfo info : mLstBuffInfos) {
			if (info.mEnumBuffType == infoNew.mEnumBuffType) {
				return false;
			}
		}
		return true;

	}

	public boolean isLive() {
		return mHp > 0;
	}

	public boolean isMax() {
		return mLeavel == mMaxLevel;
	}

	/**
	 * 掉血
	 */
	protected boolean loseBlood(int mLoseBlood, BaseWeiSolider mWeiInfo) {
		// Damage applies only while alive and attached to a parent. When HP reaches zero or less,
		// the method still returns true; callers then choose the death action through isLive.
		if (mHp > 0 && this.hasParent()) {

			if (isNoHurt) { // 无敌状态下只有坦克类魏兵能造成伤害
				if (mWeiInfo == null) {
					return false;
				}
				// Compares pool types by their tens digit: for example, pool types 31 and 35 would
				// both give 3 and count as a match.
				if ((mWeiInfo.mEnumWeiSoliderType.getPoolType()) / 10 != EnumWeiSoliderType.LV1wei_Tank
						.getPoolType() / 10) {
					return false;
				}
			}

			// 正常情况
			mHp -= mLoseBlood;
			// An infantry soldier dying with AllDead set damages each enemy in its row whose right
			// edge lies inside its own column's x span. The damage is index 1 of the GuanYu skill
			// 11 values.
			if (mHp <= 0
					&& this.mEnumShuSoliderType == EnumShuSoliderType.SHUInfantry
					&& isAllDead) {
				// 自爆 关羽
				float minX = BattleField.getBeginXByColumnIndex(columnIndex);
				float maxX = BattleField
						.getBeginXByColumnIndex(columnIndex + 1);
				ArrayList<BaseWeiSolider> lstWeis = mBattleScene
						.getSortWeis(rowIndex);
				for (BaseWeiSolider mInfo : lstWeis) {
					float weiX = mInfo.getX()
							+ mInfo.getActiveAnimatedSprite().getX()
							+ mInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth();
					if (weiX >= minX && weiX <= maxX) {
						mInfo.underAttack(
								GeneralsSkill.mHSGeneralsSkills
										.get(EnumGeneralsType.GuanYu).get(
												11)[1], this);
					}
				}
			}
			return true;
		}

		WSWLog.iShu(mEnumShuSoliderType.toString() + mGUID + " 血量：" + mHp
				+ " 不继续伤血，后面方法不执行了");
		return false;
	}

	/**
	 * 去除拥有Buff的数量 以及其他状态的处理
	 */
	void onBuffRun(float secondsElapsed) {
		// Ticks each buff with onUpdateTimes; once a buff's time reaches zero, its effect is
		// undone using mBackvalue. The badge loses a layer for generals buffs (while at least one
		// layer is shown) and for buffs flagged isBuffLvRemove.
		if (mLstBuffInfos != null && mLstBuffInfos.size() > 0) {
			for (int i = 0; i < mLstBuffInfos.size(); i++) {
				BuffInfo info = mLstBuffInfos.get(i);
				info.onUpdateTimes(secondsElapsed);
				if (info.mDelayTimes <= 0) {
					switch (info.mEnumBuffType) {
					case AttackSpeed: // 攻击buff
						mRecharge -= info.mBackvalue;
						WSWLog.i(this.mEnumShuSoliderType + " 攻击速度："
								+ this.initRecharge + " buff消失后:" + mRecharge);
						break;
					case AddAttack: // buff加攻击力
						mAttack -= (int) info.mBackvalue;
						break;
					case StopSkill:
						isCanSkill = true;
						break;
					case NoHurt: // 无敌
						this.isNoHurt = false;
						if (mEnumShuSoliderType == EnumShuSoliderType.SHUHeavyArmor && info.isGeneralsBuff) {
							if (((HeavyArmorShuSolider) this).mPlayMiss != null) {
								((HeavyArmorShuSolider) this).mPlayMiss
										.setVisible(false);
								((HeavyArmorShuSolider) this).mPlayMiss
										.stopAnimation();
							}
						}
						break;
					case AllDead:
						WSWLog.iShu("自爆buff消失");
						this.isAllDead = false;
						break;
					default:
						break;
					}
					if ((info.isGeneralsBuff && mBuffLeavel >= 1) || info.isBuffLvRemove) {
						if (mBuffNumberSprites != null
								&& mBuffNumberSprites.get(mBuffLeavel) != null) {
							mBuffNumberSprites.get(mBuffLeavel).setVisible(
									false);
						}
						mBuffLeavel--;
						if (mBuffLeavel > 0) {
							if (mBuffNumberSprites != null
									&& mBuffNumberSprites.get(mBuffLeavel) != null) {
								mBuffNumberSprites
										.get(mBuffLeavel)
										.setVisible(true);
							}
						} else {
							mBuffBg.setVisible(false);
						}
					}
					// The buff is removed and i is decremented so the next entry, which shifts
					// down, is not skipped.
					mLstBuffInfos.remove(info);
					WSWLog.iShu(mEnumShuSoliderType.toString() + "[Buff] "
							+ info.mEnumBuffType + "时间到");
					i--;
				}
			}
		}
	}

	/**
	 * 播放Buff动画 结束后计入buff层数
	 */
	void onBuffShow(float secondsElapsed) {
		// Only one queue animates at a time: generals icons first, and soldier-skill icons only
		// when that queue is empty. For the first 0.5 s an icon sits at full size on the centre.
		// From 0.5 to 1 s it shrinks linearly and moves toward the badge centre, and at 1 s it is
		// recycled and the badge count goes up.
		if (isLive()) {
			if (mLstBuffSprite.size() > 0) {
				buffRunTimes += secondsElapsed;

				Sprite mSprite = mLstBuffSprite.get(0);
				if (buffRunTimes < 1.0f) {
					if (buffRunTimes > 0.5f) { // 缩小并移向buff图标
						// Scale is linear in time: at 0.75 s it is 0.5, and it reaches 0 at 1 s.
						mSprite.setScale(1 - 1
								* (buffRunTimes - 0.5f)
								/ 0.5f);
						// Speed is distance divided by 0.5 s, so the icon arrives as it vanishes:
						// a centre at 37 and a badge centre at 20 give -34 px/s.
						float xM = (mBuffBg.getX() + mBuffBg.getWidth()
								/ 2 - centerX)
								/ 0.5f;
						float yM = (mBuffBg.getY() + mBuffBg.getHeight()
								/ 2 - centerY)
								/ 0.5f;
						mSprite.setPosition(mSprite.getX() + xM * secondsElapsed, mSprite.getY()
								+ yM * secondsElapsed);
					}
				} else { // 显示到了

					if (!mBuffBg.isVisible()) {
						mBuffBg.setVisible(true);
					}

					if (mBuffLeavel > 0) {
						mBuffNumberSprites.get(mBuffLeavel).setVisible(false);
					}

					// Digit sprites exist only for counts 1 to 10.
					mBuffLeavel++;
					if (mBuffLeavel > 0) {
						mBuffNumberSprites.get(mBuffLeavel).setVisible(true);
					}else{
						mBuffBg.setVisible(false);
					}

					mSprite.detachSelf();
					mBattleScene.mPoolGeneralsSkill.recyclePoolItem(
							mLstBuffSpriteSkillID.get(0), mSprite);
					mLstBuffSprite.remove(0);
					mLstBuffSpriteSkillID.remove(0);
					buffRunTimes = 0;
					// Starts the next queued icon from the active sprite's centre with the timer
					// reset.
					if (mLstBuffSprite.size() > 0) {
						buffRunTimes = 0;
						mLstBuffSprite.get(0).setVisible(true);
						mLstBuffSprite.get(0).setScale(1);
						AnimatedSprite mActiveAnimatedSprite = getActiveAnimatedSprite();
						mOrgHeight = mActiveAnimatedSprite.getTextureRegion()
								.getOrgHeight();
						mOrgWidth = mActiveAnimatedSprite.getTextureRegion()
								.getOrgWidth();
						centerX = mActiveAnimatedSprite.getX() + mOrgWidth
								/ 2;
						centerY = mActiveAnimatedSprite.getY() + mOrgHeight
								/ 2;
						mLstBuffSprite.get(0).setPosition(
								centerX
										- mLstBuffSprite.get(0).getWidth()
										/ 2,
								centerY
										- mLstBuffSprite.get(0)
												.getHeight() / 2);// 先设置位置
					}
				}

			} else if (mLstSoliderBuffSprite.size() > 0) {
				buffRunTimes += secondsElapsed;
				Sprite mSprite = mLstSoliderBuffSprite.get(0);
				// Soldier-skill icons are hidden when queued, so the first frame that sees one
				// hidden positions it and restarts the timer.
				if (!mSprite.isVisible()) { // 没有显示
					mSprite.setVisible(true);
					buffRunTimes = 0;
					mSprite.setVisible(true);
					mSprite.setScale(1);
					AnimatedSprite mActiveAnimatedSprite = getActiveAnimatedSprite();
					mOrgHeight = mActiveAnimatedSprite.getTextureRegion()
							.getOrgHeight();
					mOrgWidth = mActiveAnimatedSprite.getTextureRegion()
							.getOrgWidth();
					centerX = mActiveAnimatedSprite.getX() + mOrgWidth / 2;
					centerY = mActiveAnimatedSprite.getY() + mOrgHeight / 2;
					mSprite.setPosition(centerX - mSprite.getWidth() / 2,
							centerY - mSprite.getHeight() / 2);// 先设置位置
				}
				if (buffRunTimes < 1.0f) {
					if (buffRunTimes > 0.5f) { // 缩小并移向buff图标
						mSprite.setScale(1 - 1
								* (buffRunTimes - 0.5f)
								/ 0.5f);
						float xM = (mBuffBg.getX() + mBuffBg.getWidth()
								/ 2 - centerX)
								/ 0.5f;
						float yM = (mBuffBg.getY() + mBuffBg.getHeight()
								/ 2 - centerY)
								/ 0.5f;
						mSprite.setPosition(mSprite.getX() + xM * secondsElapsed, mSprite.getY()
								+ yM * secondsElapsed);
					}
				} else { // 显示到了

					if (!mBuffBg.isVisible()) {
						mBuffBg.setVisible(true);
					}

					if (mBuffLeavel > 0) {
						mBuffNumberSprites.get(mBuffLeavel).setVisible(false);
					}

					mBuffLeavel++;
					if (mBuffLeavel > 0) {
						mBuffNumberSprites.get(mBuffLeavel).setVisible(true);
					}else{
						mBuffBg.setVisible(false);
					}

					mSprite.detachSelf();
					mBattleScene.mPoolSoliderSkill.recyclePoolItem(
							mLstSoliderBuffSpriteSkillID.get(0), mSprite);
					mLstSoliderBuffSprite.remove(0);
					mLstSoliderBuffSpriteSkillID.remove(0);
					buffRunTimes = 0;
					if (mLstSoliderBuffSprite.size() > 0) {
						buffRunTimes = 0;
						mLstSoliderBuffSprite.get(0).setVisible(true);
						mLstSoliderBuffSprite.get(0).setScale(1);
						AnimatedSprite mActiveAnimatedSprite = getActiveAnimatedSprite();
						mOrgHeight = mActiveAnimatedSprite.getTextureRegion()
								.getOrgHeight();
						mOrgWidth = mActiveAnimatedSprite.getTextureRegion()
								.getOrgWidth();
						centerX = mActiveAnimatedSprite.getX() + mOrgWidth
								/ 2;
						centerY = mActiveAnimatedSprite.getY() + mOrgHeight
								/ 2;
						mLstSoliderBuffSprite.get(0).setPosition(
								centerX
										- mLstSoliderBuffSprite.get(0)
												.getWidth() / 2,
								centerY
										- mLstSoliderBuffSprite.get(0)
												.getHeight() / 2);// 先设置位置
					}

				}

			}
		}

	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		// Runs in this order: HP bar timer, tints, icon fly-in, buff expiry, attack cycle, then
		// hurt and death effects.
		if (showHPTimes > 0) {
			showHPTimes -= secondsElapsed;
			if (showHPTimes < 0) {
				imgEmptyHP.setVisible(false);
			}
		}

		// ======================颜色buff
		if (lstColorBuff.size() > 0) {
			// runState returns false once a tint expires; it is removed, the colour refreshed and
			// i decremented to stay on the shifted entry.
			for (int i = 0; i < lstColorBuff.size(); i++) {
				if (!lstColorBuff.get(i).runState(secondsElapsed)) {
					lstColorBuff.remove(i);
					changeColor();
					i--;
				}
			}
		}

		// ======================BuffPIC
		onBuffShow(secondsElapsed);

		// ======================BuffRun
		onBuffRun(secondsElapsed);

		if (isAttack) {
			mAttackUpdateTimes += secondsElapsed;
			// Example: an mRecharge of 1.5 s at 60 frames per second ends the cooldown after about
			// 90 frames.
			if (mAttackUpdateTimes >= mRecharge) {
				WSWLog.iShu("攻击间隔结束，找到敌人就可以攻击了  this.mAttackUpdateTimes="
						+ mAttackUpdateTimes + " this.mRecharge=" + mRecharge);
				isAttack = false;
				mAttackUpdateTimes = 0;
				searchEnemy();
				if (lstWeis.size() > 0) {
					changeToAction(EnumShuSoliderActionType.attack);
				} else {
					changeToAction(EnumShuSoliderActionType.stay);
				}
			}
		} else if (mActionType == EnumShuSoliderActionType.stay) {
			searchEnemy();
			if (lstWeis.size() > 0) {
				WSWLog.iShu("正常休息中搜索到敌人 this.mAttackUpdateTimes="
						+ mAttackUpdateTimes + " this.mRecharge=" + mRecharge);
				changeToAction(EnumShuSoliderActionType.attack);
			}
		}
		if (isHurtUpdateRun || isDeadUpdateRun) {
			updateRunHurtOrDead(secondsElapsed);
		}

	}

	public void removeBuffLv() {
		// Moves the badge down one layer and hides it when the count reaches zero.
		if (mBuffLeavel >= 1) {
			mBuffNumberSprites.get(mBuffLeavel).setVisible(false);
			mBuffLeavel--;
			if (mBuffLeavel > 0) {
				mBuffNumberSprites.get(mBuffLeavel).setVisible(true);
			} else {
				mBuffBg.setVisible(false);
			}
		} else {
			mBuffLeavel--;
			mBuffBg.setVisible(false);
		}

	}

	/**
	 * 恢复满血 更新血量显示
	 */
	public void runeFullHp() {
		WSWLog.i("[锦囊]满血 兵 " + this.mEnumShuSoliderType.toString() + " 当前血量:" + this.mHp);
		// Restores HP to initHp and redraws the bar.
		this.mHp = this.initHp;
		showHP();
	}

	/**
	 * 搜索攻击范围内的魏兵
	 */
	void searchEnemy() {
		// The list is cleared first, so callers see it empty after any early return. Farmers and
		// drummers never target. Only enemies in the same row are checked: one counts when its
		// left edge is at most initRange*75 px past this soldier's centre and its own centre is at
		// least minRangeX past it. With initRange 3 and a centre at 100, that is a left edge of
		// 325 or less and a centre of 100 or more.
		lstWeis.clear();
		if (!isLive()) {
			return;
		}
		if (getActiveAnimatedSprite() == null) {
			return;
		}

		if (mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer || mEnumShuSoliderType == EnumShuSoliderType.SHUDrummer) {
			return;
		}

		float maxRangeX = initRange * 75;
		float minRangeX = 0;
		if(EnumShuSoliderType.SHUCatapult == mEnumShuSoliderType){
			minRangeX = CATAPULT_MIN_RANGE * 75;
		}
		ArrayList<BaseWeiSolider> lstWeis2 = mBattleScene
				.getSortWeis(this.rowIndex);
		float shuX = this.getX()
				+ getActiveAnimatedSprite().getX()
				+ getActiveAnimatedSprite().getTextureRegion()
						.getOrgWidth() / 2;
		float weiX;
		BaseWeiSolider weiInfo;
		for (int i = 0; i < lstWeis2.size(); i++) {
			weiInfo = lstWeis2.get(i);
			weiX = weiInfo.getX()
					+ weiInfo.getActiveAnimatedSprite().getX();
			if (shuX + minRangeX <= weiX + weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2 && shuX + maxRangeX >= weiX) {
				lstWeis.add(weiInfo);
			}
		}

	}

	public void setNewPosition(int mRow, int mCol) {
		// Updates only the grid indexes; the screen position is not moved here.
		this.rowIndex = mRow;
		this.columnIndex = mCol;
	}

	/**
	 * 显示Buff图片
	 */
	public void showBuffPic() {
		if (mLstBuffSprite != null && mLstBuffSprite.size() > 0) {
			mLstBuffSprite.get(0).setVisible(true);
		}
	}

	/**
	 * 更新血量显示
	 */
	public void showHP() {
		// h works out to mHp / initHp times the bar height: 50 of 200 HP on a 40 px bar gives 10
		// px, drawn from y = 30 so the bar shrinks from the top. At 30% or less, the ShuHurt help
		// tip is set when that help ID is enabled.
		showHPTimes = 3;
		imgEmptyHP.setVisible(true);
		float bloodHeight = imgEmptyHP.getHeight(); // 血块高度
		float h = mHp * 0.1f / initHp * bloodHeight * 10;
		imgHP.setPosition(0, bloodHeight - h);
		imgHP.setHeight(h);
		imgHP.getTextureRegion().setTextureHeight(h);

		if (((mHp * 10 * 0.1f / initHp)) <= 0.3f) {
			if (GameConfig.mHelpIDs != null
					&& GameConfig.mHelpIDs.size() >= 1
					&& GameConfig.mHelpIDs
							.contains(EnumCommon.EnumHelpType.ShuHurt.getID())) {
				GameConfig.mHelpShuSolider = this;
				GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.ShuHurt;
			}

		}

	}

	public void underAttack(int mloseBlood) {
		// No attacker is passed, so no restraint bonus applies, and while isNoHurt is set the
		// damage is always blocked.
		if (loseBlood(mloseBlood, null)) {
			if (isLive()) {
				changeToAction(EnumShuSoliderActionType.Hurt);
			} else {

				changeToAction(EnumShuSoliderActionType.dead);
			}

		}
	}

	@Override
	public void underAttack(int mlostBlood, BaseWeiSolider mBaseWeiSolider) {
		// The attacker's type adds a restraint bonus against this soldier type before damage is
		// applied.
		if (mBaseWeiSolider != null) {
			mlostBlood += mBaseWeiSolider.mEnumWeiSoliderType.addRestraintHurt(
					mEnumShuSoliderType, mlostBlood);
		}
		if (loseBlood(mlostBlood, mBaseWeiSolider)) {
			if (isLive()) {
				changeToAction(EnumShuSoliderActionType.Hurt);
			} else {
				// The centre is measured before any death action swaps sprites.
				float centerShu = this.getX()
						+ getActiveAnimatedSprite().getX()
						+ getActiveAnimatedSprite().getTextureRegion()
								.getOrgWidth() / 2;
				BaseWeiSolider info;
				boolean mIsFind;
				switch (this.mEnumShuSoliderType) {
				case SHUFarmer: // 辎重兵死亡时自爆
					// A farmer that has learned skill 2 self-destructs. It damages each living
					// enemy in its row with values[1] when the enemy's left edge, right edge or
					// centre lies within values[0] tiles (75 px each) of its own centre, then
					// plays dead2 instead of dead.
					if (hsSkill.containsKey(BaseShuSolider.SKILL_ID_2)) {
						float[] values = hsSkill.get(BaseShuSolider.SKILL_ID_2)
								.getValues();
						ArrayList<BaseWeiSolider> lstWeis2 = mBattleScene
								.getSortWeis(this.rowIndex);
						float weiX;
						for (int i = 0; i < lstWeis2.size(); i++) {
							info = lstWeis2.get(i);
							if (info == null || !info.isLive()) {
								continue;
							}
							// 魏兵必须是活着的
							mIsFind = false;
							weiX = info.getX() + info.getActiveAnimatedSprite().getX();
							if (weiX >= (centerShu - values[0]
									* 75)
									&& weiX <= (values[0] * 75 + centerShu)) {
								// 魏兵左边缘在范围内
								mIsFind = true;
							}
							if (!mIsFind) {
								weiX = info.getX()+ info.getActiveAnimatedSprite().getX()
										+ info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth();
								if (weiX >= (centerShu - values[0]
										* 75)
										&& weiX <= (values[0] * 75 + centerShu)) {
									// 魏兵右边缘在范围内
									mIsFind = true;
								}
							}
							if (!mIsFind) {
								weiX = info.getX()
										+ info.getActiveAnimatedSprite().getX() + info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
								if (weiX >= (centerShu - values[0]
										* 75)
										&& weiX <= (values[0] * 75 + centerShu)) {
									mIsFind = true;
								}
							}
							if (mIsFind) {
								WSWLog.i("辎重兵自爆 魏兵x在攻击范围 伤血:"
										+ values[1]
										+ info.mEnumWeiSoliderType.toString());
								info.underAttack(
										values[1], this);
							}
						}
						WSWLog.i("yes_辎重兵自爆死亡");
						changeToAction(EnumShuSoliderActionType.dead2);
						return;
					}
					break;
				default:
					break;
				}
				changeToAction(EnumShuSoliderActionType.dead);
			}

		}
	}

	public void underAttack(int mlostBlood, BaseWeiSolider mBaseWeiSolider,
			BuffInfo mBuffInfo) {
		// If a buff from the same source and of the same type is active, only its duration is
		// refreshed and the damage applied. Otherwise an AttackSpeed or StopSkill effect is
		// applied and the buff appended before the damage is applied.
		if (mLstBuffInfos != null) {
			for (int i = 0; i < mLstBuffInfos.size(); i++) {
				BuffInfo info = mLstBuffInfos.get(i);
				if (info.mParentGUID == mBuffInfo.mParentGUID
						&& info.mEnumBuffType == mBuffInfo.mEnumBuffType) {
					info.mDelayTimes = mBuffInfo.mDelayTimes;
					underAttack(mlostBlood, mBaseWeiSolider);
					return;
				}
			}
		} else {
			mLstBuffInfos = new ArrayList<BuffInfo>();
		}
		switch (mBuffInfo.mEnumBuffType) {
		case AttackSpeed:
			mBuffInfo.mBackvalue = mBuffInfo.mValue * mRecharge;
			mRecharge += mBuffInfo.mBackvalue;
			WSWLog.iShu(mEnumShuSoliderType.toString() + " 受到减溢buff 攻击速度变化为:"
					+ mRecharge);
			break;
		case StopSkill:
			isCanSkill = false;
			break;
		default:
			break;
		}
		mLstBuffInfos.add(mBuffInfo);
		underAttack(mlostBlood, mBaseWeiSolider);

	}

	@Override
	public void upAction(int skillID) {
		// Heals to full and shows the bar; skillID is not used here.
		mHp = initHp;
		showHP();
	}

	public boolean upLevel(int skillID) {
		// Learning a skill for the first time stores skills[skillID]; learning it again raises its
		// level, and a skill at level 3 is refused. Each success adds one to mLeavel, moves the
		// level digit, heals through upAction and swaps the sprite tier when needed. Going from
		// level 3 to 4 changes the tier from 1 to 2.
		if (!hsSkill.containsKey(skillID)) {
			hsSkill.put(skillID, skills[skillID]);
		} else if (hsSkill.get(skillID).getSkillLv() >= 3) { // 顶级无法升级
			WSWLog.iShu("顶级无法升级");
			return false;
		} else {
			hsSkill.get(skillID).upSkillLv();
		}

		// The tier is captured before the level rises so the change can be detected.
		int lv = getPicLv();
		// 隐藏原来
		mLVNumberSprites.get(mLeavel).setVisible(false);
		// 显示下一级
		mLeavel++;
		mLVNumberSprites.get(mLeavel).setVisible(true);

		upAction(skillID);

		if (lv != getPicLv()) {
			changeLevelPic();
		}

		return true;
	}

	/**
	 * 判断是否进行死亡或者受伤的Update操作
	 * 
	 * @param secondsElapsed
	 *            时间片段
	 */
	void updateRunHurtOrDead(float secondsElapsed) {
		// Elapsed time is divided into 100 ms steps: at 0.53 s, (int)530 / 100 gives 5. dead stays
		// opaque for 400 ms, fades over the next 400 ms, then asks the scene to remove the
		// soldier. dead2 fades over 400 ms and then switches to Explode. Explode waits 700 ms,
		// hides the explosion and removes the soldier.
		updateRunTimes += secondsElapsed;

		if (mActionType == EnumShuSoliderActionType.dead) {
			switch ((int) (updateRunTimes * 1000) / 100) {
			case 0:
			case 1:
			case 2:
			case 3:
				mAnimatedSprite.setAlpha(1.0f);
				break;
			case 4:
				mAnimatedSprite.setAlpha(0.7f);
				break;
			case 5:
				mAnimatedSprite.setAlpha(0.5f);
				break;
			case 6:
				mAnimatedSprite.setAlpha(0.3f);
				break;
			case 7:
				mAnimatedSprite.setAlpha(0.0f);
				break;
			default:
				isDeadUpdateRun = false;
				updateRunTimes = 0;

				WSWLog.iShu(mEnumShuSoliderType.toString() + mGUID + "死亡动作播放完毕");
				// 死亡去除
				mBattleScene.removeShuSolider(this);
				break;
			}
		} else if (mActionType == EnumShuSoliderActionType.dead2) {
			switch ((int) (updateRunTimes * 1000) / 100) {
			case 0:
				mAnimatedSprite.setAlpha(0.7f);
				break;
			case 1:
				mAnimatedSprite.setAlpha(0.5f);
				break;
			case 2:
				mAnimatedSprite.setAlpha(0.3f);
				break;
			case 3:
				mAnimatedSprite.setAlpha(0.0f);
				break;
			default:
				updateRunTimes = 0;
				WSWLog.iShu(mEnumShuSoliderType.toString() + mGUID + "辎重兵自爆死亡动作播放完毕");
				changeToAction(EnumShuSoliderActionType.Explode);
				break;
			}
		} else if (mActionType == EnumShuSoliderActionType.Explode) {

			switch ((int) (updateRunTimes * 1000) / 100) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				break;
			default:
				isDeadUpdateRun = false;
				updateRunTimes = 0;
				mDeadAnimatedSprite.setVisible(false);
				WSWLog.iShu(mEnumShuSoliderType.toString() + mGUID + "自爆动作播放完毕");
				mBattleScene.removeShuSolider(this);
				break;
			}
		} else if (isHurt) { // 受伤闪烁
				// The hurt flash uses 60 ms steps: alpha 1, 0.3, 0, 0.3, 1, ending after 300 ms.
				switch ((int) (updateRunTimes * 1000) / 60) {
				case 0:
					mAnimatedSprite.setAlpha(1.0f);
					break;
				case 1:
					mAnimatedSprite.setAlpha(0.3f);
					break;
				case 2:
					mAnimatedSprite.setAlpha(0.0f);
					break;
				case 3:
					mAnimatedSprite.setAlpha(0.3f);
					break;
				case 4:
					mAnimatedSprite.setAlpha(1.0f);
					break;
				default:
					mAnimatedSprite.setAlpha(1.0f);
					isHurtUpdateRun = false;
					updateRunTimes = 0;
					isHurt = false;
					break;
			}
		}
	}

	/**
	 * 动画监听
	 */
	AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex, int pNewFrameIndex) {
			// Each frame's width is applied, since frames of one animation can differ in width.
			pAnimatedSprite.setWidth(pAnimatedSprite.getTiledTextureRegion()
					.getTextureRegion(pNewFrameIndex).getWidth());
			// A heavy-armor soldier at level 7 or above in stay shifts frames 1 to 7 four pixels
			// left and keeps the other frames centred.
			if (mActionType == EnumShuSoliderActionType.stay
					&& mLeavel >= 7
					&& mEnumShuSoliderType == EnumShuSoliderType.SHUHeavyArmor) {
				mOrgHeight = pAnimatedSprite.getTextureRegion()
						.getOrgHeight();
				mOrgWidth = pAnimatedSprite.getTextureRegion()
						.getOrgWidth();
				int x = 4;
				if (pNewFrameIndex > 0 && pNewFrameIndex < 8) {
					pAnimatedSprite
							.setPosition(
									((75 - mOrgWidth) / 2.0f) - x,
									75 - mOrgHeight);
				} else {
					pAnimatedSprite.setPosition(
							(75 - mOrgWidth) / 2.0f,
							75 - mOrgHeight);
				}
			}
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

		}

	};

}
