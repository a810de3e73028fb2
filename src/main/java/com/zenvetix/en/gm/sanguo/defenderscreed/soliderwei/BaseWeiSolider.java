/*
 * Drives one enemy (Wei) soldier on the battlefield: its per-action sprites, hit points, buffs,
 * skills, walking, target search and death. The scene calls initValue when a pooled soldier is
 * placed in a row, then onSoliderUpdate every frame. Each frame ticks buffs and then either walks
 * or waits out an attack interval; findEnemyAndAttack decides when to switch to Attack. Damage
 * enters through the underAttack overloads and underAttackByGenerals, all of which end in
 * loseBlood; it switches to Hurt or Dead, and updateRunHretOrDead plays the flash or fade before
 * handing the soldier back through removeWeiSolider. Skills are integer IDs: the static table
 * holds their parameters, and each instance holds the subset it may still fire.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import android.graphics.Point;

import com.zenvetix.andengine.util.RandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffColorInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.RuneBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.ObstacleEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuChildPoolType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.list.SmartList;
import org.andengine.util.color.Color;

/***
 * 所有魏国兵的基类(包括魏国英雄)
 */
public class BaseWeiSolider extends Entity implements IWeiSolider {
	public Point mMoveToPos;
	/**
	 * Identity used in logs and matched by other units; initValue sets it on every spawn from the
	 * current time plus a random 0..1000.
	 */
	public long mGUID;
	/** 所在行 */
	public int rowIndex;

	/**
	 * Seconds since the current hurt flash or death fade began; changeToAction zeroes it when
	 * either starts and updateRunHretOrDead advances it.
	 */
	protected float updateRunTimes;
	/**
	 * Stay time accumulated toward mRecharge; one attack is allowed each time it reaches the
	 * interval, and then it restarts from zero.
	 */
	protected float mAttackUpdateTimes;
	/**
	 * Seconds the HP bar stays visible; showHP sets it to 3 and onSoliderUpdate hides the bar once
	 * it drops below zero.
	 */
	protected float showHPTimes;

	/** 技能ID-技能信息 */
	protected static HashMap<Integer, SkillWeiInfo> mHSSkills = new HashMap<Integer, SkillWeiInfo>();
	/** 魏国兵ID-基础血量 */
	public static HashMap<Integer, Integer> mHSBloods = new HashMap<Integer, Integer>();

	/**
	 * Builds every sprite once, so the object can be pooled and reset by initValue instead of
	 * rebuilt. The action list must exist before addActionAnimatedSprite runs, because that method
	 * creates one sprite per entry.
	 */
	public BaseWeiSolider(BattleScene mBaseBattle, EnumWeiSoliderType mEnumWeiSoliderType) {
		this.mBattleScene = mBaseBattle;
		this.mEnumWeiSoliderType = mEnumWeiSoliderType;
		// The tens digit of the pool type picks the action set. For example, a pool type of 23
		// gives 2, which adds Escape; 4x types get only Dead and Walk.
		switch (mEnumWeiSoliderType.getPoolType() / 10) {
		case 2:
			mEnumActionTypes = new EnumWeiSoliderActionType[] { EnumWeiSoliderActionType.stay,
					EnumWeiSoliderActionType.Attack, EnumWeiSoliderActionType.Dead, EnumWeiSoliderActionType.Walk,
					EnumWeiSoliderActionType.Escape };
			break;
		case 4:
			mEnumActionTypes = new EnumWeiSoliderActionType[] { EnumWeiSoliderActionType.Dead,
					EnumWeiSoliderActionType.Walk };
			break;
		default:
			mEnumActionTypes = new EnumWeiSoliderActionType[] { EnumWeiSoliderActionType.stay,
					EnumWeiSoliderActionType.Attack, EnumWeiSoliderActionType.Dead, EnumWeiSoliderActionType.Walk };
			break;
		}
		// Must be filled before any code reads the Walk sprite below, since the glow and the
		// summon tip are placed relative to it.
		hsAction = new HashMap<EnumWeiSoliderActionType, AnimatedSprite>();
		addActionAnimatedSprite();
		// 初始化BOSSbuffer
		if (mEnumWeiSoliderType.getPoolType() / 10 != 4
				&& mEnumWeiSoliderType != EnumWeiSoliderType.WeiWarrior) {
			if (!GameConfig.isInfiniteWave) {
				//普通关卡有BOSS时创建BOSS光圈
				for (Integer mBossID : mBaseBattle.mTexttureWeiIDs) {
					if (mBossID >= 1000) {
						AnimatedSprite walkAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
						mBoosBuffAnimatedSprite = WSWEntity.createAnimatedSprite(mBaseBattle, 0, 0,
								"BossBuffer");// 脚底区域背景光圈
						// Centers the glow under the walk sprite and rests it on the sprite's
						// bottom edge. For example, a walk sprite at (7.5, -15) with original size
						// 60x90 and a 40x20 glow gives (17.5, 55).
						float boosX = walkAnimatedSprite.getX() + walkAnimatedSprite.getTextureRegion().getOrgWidth()
								/ 2 - mBoosBuffAnimatedSprite.getWidth() / 2;
						float boosY = walkAnimatedSprite.getY() + walkAnimatedSprite.getTextureRegion().getOrgHeight()
								- mBoosBuffAnimatedSprite.getHeight();
						mBoosBuffAnimatedSprite.setPosition(boosX, boosY);
						// Hidden until generalsSkillToInit sees the warrior boss on the field; the
						// loop modifier built next is registered only then.
						mBoosBuffAnimatedSprite.setVisible(false);
						attachChild(mBoosBuffAnimatedSprite);
						// 0.7秒,透明度0-->1
						AlphaModifier mAlphaModifier = new AlphaModifier(0.7f, 0, 1);
						// 0.7秒,透明度1-->0
						AlphaModifier mAlphaModifierEnd = new AlphaModifier(0.7f, 1, 0);
						SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier,
								mAlphaModifierEnd);
						// Repeats a 1.4-second fade in and out for as long as it stays registered
						// on the glow.
						mBoosBuffLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier);
						break;
					}
				}
			} else {
				//无尽模式直接创建BOSS光圈
				AnimatedSprite walkAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
				mBoosBuffAnimatedSprite = WSWEntity.createAnimatedSprite(mBaseBattle, 0, 0,
						"BossBuffer");// 脚底区域背景光圈
				float boosX = walkAnimatedSprite.getX() + walkAnimatedSprite.getTextureRegion().getOrgWidth() / 2
						- mBoosBuffAnimatedSprite.getWidth() / 2;
				float boosY = walkAnimatedSprite.getY() + walkAnimatedSprite.getTextureRegion().getOrgHeight()
						- mBoosBuffAnimatedSprite.getHeight();
				mBoosBuffAnimatedSprite.setPosition(boosX, boosY);
				mBoosBuffAnimatedSprite.setVisible(false);
				attachChild(mBoosBuffAnimatedSprite);
				// 0.7秒,透明度0-->1
				AlphaModifier mAlphaModifier = new AlphaModifier(0.7f, 0, 1);
				// 0.7秒,透明度1-->0
				AlphaModifier mAlphaModifierEnd = new AlphaModifier(0.7f, 1, 0);
				SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier,
						mAlphaModifierEnd);
				mBoosBuffLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier);
			}
		}
		// 召唤小兵提示
		if (mEnumWeiSoliderType.getPoolType() / 10 != 4 && mEnumWeiSoliderType != EnumWeiSoliderType.WeiWenguan) {
			AnimatedSprite walkAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
			mBossSendSoliderSprite = WSWEntity.createSprite(mBaseBattle, 0, 0, "BossSendSolider");
			// Unlike the glow, this uses the scaled sprite size and sits 10 px lower, so it
			// reaches slightly below the feet.
			float boosX = walkAnimatedSprite.getX() + walkAnimatedSprite.getWidth() / 2 - mBossSendSoliderSprite.getWidth() / 2;
			float boosY = walkAnimatedSprite.getY() + walkAnimatedSprite.getHeight() + 10 - mBossSendSoliderSprite.getHeight();
			mBossSendSoliderSprite.setPosition(boosX, boosY);
			mBossSendSoliderSprite.setVisible(false);
			// Attached at index 0, so it is drawn behind the action sprites.
			attachChild(mBossSendSoliderSprite, 0);
			// 0.7秒,透明度0-->1
			AlphaModifier mAlphaModifier = new AlphaModifier(0.7f, 0, 1);
			// 0.7秒,透明度1-->0
			AlphaModifier mAlphaModifierEnd = new AlphaModifier(0.7f, 1, 0);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier,
					mAlphaModifierEnd);
			mBoosBuffLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier);
		}
		// The HP bar is a background sprite at (60, 15) holding the fill sprite as a child; showHP
		// shrinks the fill from the top.
		imgEmptyHP = WSWEntity.createSprite(mBaseBattle, 60, 15, "HPempyt");
		imgHP = WSWEntity.createSprite(mBaseBattle, 0, 0, "HPfull");
		imgEmptyHP.attachChild(imgHP);
		attachChild(imgEmptyHP);
	}
	//招兵提示
	Sprite mBossSendSoliderSprite;
	//BOSS光圈
	AnimatedSprite mBoosBuffAnimatedSprite;
	/**
	 * Shared looping fade that is registered on the glow or the summon tip when they are shown,
	 * and unregistered in clearBuffEntity.
	 */
	LoopEntityModifier mBoosBuffLoopEntityModifier;
	/** 死亡爆炸动画 */
	AnimatedSprite mDeadAnimatedSprite;
	/** 死亡后小兵对象 */
	AnimatedSprite mDeadAnimatedSpriteSolider;
	/** 眩晕图标 */
	protected AnimatedSprite mDizzyAnimatedSprite;
	/** 爆炸动画播放完毕后隐藏爆炸,播放死亡小兵动画 */
	AnimatedSprite.IAnimationListener mDeadAnimationListener = new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int initialLoopCount) {

		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int initialLoopCount) {

		}

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

		};

		// Chains the two assassin death animations: the explosion plays once, then the
		// fallen-soldier frames play once in its place.
		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// 隐藏爆炸动画,显示死亡小兵
			mDeadAnimatedSprite.setVisible(false);
			mDeadAnimatedSpriteSolider.setVisible(true);
			mDeadAnimatedSpriteSolider.animate(100, false);
		}
	};
	/** 是否被武将技能击杀 */
	public boolean isKillByGenerals;
	/** 是否晕眩 */
	protected boolean isDizzy;
	/** 是否正在受伤 */
	protected boolean isHurt;

	/** 帧切换时按当前帧宽度调整精灵宽度 */
	AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int initialLoopCount) {

		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int initialLoopCount) {

		}

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			// Frames in a strip can differ in width; resizing to each new frame's region width
			// keeps the sprite from stretching narrow frames.
			float orgWidth = pAnimatedSprite.getTiledTextureRegion().getTextureRegion(pNewFrameIndex).getWidth();
			pAnimatedSprite.setWidth(orgWidth);
		};

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		}
	};
	/** 初始化ID */
	protected int initID;
	/** 初始化血量 */
	protected int initHp;
	/** 魏国血量 */
	public int mHp;
	protected int initAttack;
	/** 最小攻击 */
	protected int initMinAttack;
	/** 当前攻击 */
	protected int mAttack;
	/** 最大攻击值 */
	protected int initMaxAttack;
	/** 初始化攻击速度 */
	protected float initRecharge;
	/**
	 * Current seconds between attacks. The stay branch compares mAttackUpdateTimes against it;
	 * attack-speed buffs and skills 3 and 21 scale it.
	 */
	protected float mRecharge;
	/** 初始化攻击范围 */
	protected float initRange;
	protected int initDeformLv;
	/**
	 * Scene that owns the soldier lists, the object pools and the lists this soldier reads to find
	 * targets.
	 */
	protected BattleScene mBattleScene;
	/** 魏国兵种类型 */
	public EnumWeiSoliderType mEnumWeiSoliderType;
	/** 动画精灵的动作类型 */
	protected EnumWeiSoliderActionType mActionType;
	/** 攻击目标蜀国兵 */
	public ArrayList<BaseShuSolider> lstShus = new ArrayList<BaseShuSolider>();
	/** 策反后攻击目标魏国兵 */
	public ArrayList<BaseWeiSolider> lstWeis = new ArrayList<BaseWeiSolider>();
	/** 持有者加入的列表 */
	public ArrayList<ArrayList<BaseWeiSolider>> lstParentLst = new ArrayList<ArrayList<BaseWeiSolider>>();
	/**
	 * Target scans still return true at or below this HP, which stops walking, but they switch to
	 * Attack only while mHp is above it.
	 */
	protected int initCriticalPoint;
	protected float initDaytimeVision;
	protected float initNightVision;

	/** 受到的buffInfo */
	protected ArrayList<BuffInfo> mLstBuffInfos = new ArrayList<BuffInfo>();

	protected int mOnceSumAttack;
	/** 可执行技能 */
	protected HashMap<Integer, SkillWeiInfo> mHaveSkills = new HashMap<Integer, SkillWeiInfo>();
	/**
	 * Actions that have sprites for this soldier type. Any action outside this array, such as Hurt
	 * or Explode, has no entry in hsAction.
	 */
	protected EnumWeiSoliderActionType[] mEnumActionTypes;
	/** 存放各个动作的动画精灵 */
	protected HashMap<EnumWeiSoliderActionType, AnimatedSprite> hsAction;
	/**
	 * Sprite last made visible by changeToAction. It keeps pointing there during Hurt, so the hurt
	 * flash and death fade act on it.
	 */
	protected AnimatedSprite mAnimatedSprite;
	int mOrgHeight;
	int mOrgWidth;
	/** 血条 */
	protected Sprite imgHP;
	/** 血条背景容器 */
	protected Sprite imgEmptyHP;

	/**
	 * Tiles per second; onSoliderUpdate multiplies it by 75 px per tile and by the frame time.
	 */
	public float mWalkSpeed;
	/** 初始化速度 */
	protected float initWalkSpeed;
	/** 变色效果列表 */
	ArrayList<BuffColorInfo> lstColorBuff = new ArrayList<BuffColorInfo>();
	/** 无敌状态 */
	public boolean isNoHurt;
	/** 不攻击状态 */
	public boolean isNoAttack;
	/** 离队，一般在开始走出屏幕后，一直到消失阶段会出现 */
	public boolean isWalkOut;
	/** 记录受伤总量 */
	public int mSumLostBlood;
	/** 记录技能发动后，原地停留多久 */
	protected float mWeiSoliderStayTimes;
	/** 记录技能发动后，前进多长的距离多少 */
	protected float mWeiSoliderMoveX;
	/** 记录第一个遇到的蜀国兵 */
	protected long mFirstShuGUID;
	/** 是否向左移动 */
	protected boolean isToLeft;
	/***
	 * 是否被策反了
	 */
	public boolean isTraitor;
	/**
	 * Asset name of the walk animation, built as the type name plus "_Walk".
	 */
	String mWalkAnimatedSpriteName;
	/**
	 * Set while a hurt flash is running, so onSoliderUpdate keeps calling updateRunHretOrDead.
	 */
	protected boolean isHurtUpdateRun;
	/**
	 * Set while a death fade or explosion is running; cleared just before the soldier is removed
	 * from the scene.
	 */
	protected boolean isDeadUpdateRun;
	/** 攻击 */
	protected boolean isAttack;

	static {
		/** 自爆 */
		mHSSkills.put(4, new SkillWeiInfo(4, new float[] { 0.25f, 1.5f, 300 }));
		// Parameter arrays per skill ID, shared by all instances; mHaveSkills decides which of
		// them a given soldier may fire.
		mHSSkills.put(6, new SkillWeiInfo(6, new float[] { 2.0f, 3.0f, 3.0f, -0.5f }));
		/** 死亡烟雾 */
		mHSSkills.put(7, new SkillWeiInfo(7, new float[] { 1.0f, 1.0f, 10, 0.50f }));
		mHSSkills.put(8, new SkillWeiInfo(8, new float[] { 1.5f }));
		mHSSkills.put(14, new SkillWeiInfo(14, new float[] { 0.2f }));
		mHSSkills.put(16, new SkillWeiInfo(16, null));
		mHSSkills.put(17, new SkillWeiInfo(17, null));
		mHSSkills.put(20, new SkillWeiInfo(20, new float[] { 6, 0.5f }));
		mHSSkills.put(0, new SkillWeiInfo(0, null));
		mHSSkills.put(1, new SkillWeiInfo(1, null));
		mHSSkills.put(2, new SkillWeiInfo(2, null));

		/** 狂暴状态 攻击速度提升 移动速度提升 */
		mHSSkills.put(3, new SkillWeiInfo(3, new float[] { 0.6f, -0.25f, 0.50f }));

		/** 逃兵 */
		mHSSkills.put(9, new SkillWeiInfo(9, new float[] { 0.4f }));
		mHSSkills.put(10, new SkillWeiInfo(10, new float[] { 15 }));
		mHSSkills.put(12, new SkillWeiInfo(12, new float[] { 1500 }));
		mHSSkills.put(13, new SkillWeiInfo(13, new float[] { 4500 }));
		/** 列阵呐喊 */
		mHSSkills.put(19, new SkillWeiInfo(19, new float[] { 2, 3.0f }));
		/** 召唤步卒 移动速度降低50% */
		mHSSkills.put(5, new SkillWeiInfo(5, new float[] { 0.5f, -0.5f }));

		mHSSkills.put(11, new SkillWeiInfo(11, new float[] { 0.4f }));
		// Stores the pool type of the Shu heavy-armor unit as a float, so findEnemyAndAttack can
		// compare it with a target's pool type.
		mHSSkills.put(15, new SkillWeiInfo(15, new float[] { EnumShuSoliderType.SHUHeavyArmor.getPoolType(), 0.25f }));
		/** 开路 每前进1.5格召唤一名步卒 */
		mHSSkills.put(18, new SkillWeiInfo(18, new float[] { 1.5f }));
		mHSSkills.put(21, new SkillWeiInfo(21, new float[] { -0.10f }));
		mHSSkills.put(22, new SkillWeiInfo(22, new float[] { 0.10f }));
		mHSSkills.put(23, new SkillWeiInfo(23, new float[] { 0.10f }));

		mHSSkills.put(24, new SkillWeiInfo(24, new float[] {}));

		mHSSkills.put(25, new SkillWeiInfo(25, new float[] { -0.05f, 3, 5, 0.20f }));
		mHSSkills.put(26, new SkillWeiInfo(26, new float[] { 0.10f }));

		// Base HP keyed by Wei soldier ID; boss IDs are in the 1000s and 2000s.
		mHSBloods.put(0, 370);
		mHSBloods.put(1, 370);
		mHSBloods.put(2, 370);
		mHSBloods.put(3, 740);
		mHSBloods.put(6, 1370);
		mHSBloods.put(9, 1800);
		mHSBloods.put(10, 650);
		mHSBloods.put(13, 1270);
		mHSBloods.put(14, 1270);
		mHSBloods.put(15, 1270);
		mHSBloods.put(16, 1770);
		mHSBloods.put(17, 1770);
		mHSBloods.put(19, 7000);
		mHSBloods.put(20, 300);
		mHSBloods.put(23, 360);
		mHSBloods.put(26, 470);
		mHSBloods.put(27, 470);
		mHSBloods.put(28, 470);
		mHSBloods.put(29, 470);
		mHSBloods.put(30, 660);
		mHSBloods.put(31, 660);
		mHSBloods.put(32, 660);
		mHSBloods.put(33, 840);
		mHSBloods.put(36, 1050);
		mHSBloods.put(39, 2200);
		mHSBloods.put(40, 850);
		mHSBloods.put(43, 1000);
		mHSBloods.put(46, 1350);
		mHSBloods.put(49, 1800);
		mHSBloods.put(1000, 3000);
		mHSBloods.put(1001, 4000);
		mHSBloods.put(1002, 4500);
		mHSBloods.put(1003, 5000);
		mHSBloods.put(1004, 5500);
		mHSBloods.put(1005, 7000);
		mHSBloods.put(1006, 8500);
		mHSBloods.put(1007, 9000);
		mHSBloods.put(2000, 2500);
		mHSBloods.put(2001, 3000);
		mHSBloods.put(2002, 3500);
		mHSBloods.put(2003, 4500);
		mHSBloods.put(2004, 5500);
		mHSBloods.put(2005, 6500);
		mHSBloods.put(2006, 7500);
		mHSBloods.put(2007, 8500);
	}

	private void addActionAnimatedSprite() {
		// Every action sprite is looked up by the asset name "<type>_<action>", so each action in
		// mEnumActionTypes needs a matching asset.
		mWalkAnimatedSpriteName = mEnumWeiSoliderType.toString() + "_" + EnumWeiSoliderActionType.Walk.toString();
		for (EnumWeiSoliderActionType mEnumActionType : mEnumActionTypes) {
			// 创建
			AnimatedSprite mAnimatedSprite = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0,
					mEnumWeiSoliderType.toString() + "_" + mEnumActionType.toString());
			// All sprites start facing left, toward the defenders. setTraitor and skill 17 flip
			// them to face right.
			mAnimatedSprite.setFlippedHorizontal(true);// 向左走
			// Only the values from the last sprite in the loop are left in these fields.
			mOrgHeight = mAnimatedSprite.getTextureRegion().getOrgHeight();
			mOrgWidth = mAnimatedSprite.getTextureRegion().getOrgWidth();

			// Aligns the sprite's bottom center with the bottom center of a 75 px tile. For
			// example, a 60x90 frame goes to (7.5, -15), so it rises above the tile.
			mAnimatedSprite.setPosition((75 - mOrgWidth) / 2.0f, 75 - mOrgHeight); // 图片底部对准瓦片底部中间
			mAnimatedSprite.setVisible(false);
			attachChild(mAnimatedSprite);
			if (mEnumActionType == EnumWeiSoliderActionType.Dead) {
				// 770 and 771 are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA,
				// giving normal alpha blending so the death fade shows.
				mAnimatedSprite.setBlendFunction(770, 771);
			}
			hsAction.put(mEnumActionType, mAnimatedSprite);
		}
		// 刺客的死亡爆炸动画
		switch (mEnumWeiSoliderType) {
		case LV1Wei_Assassin:
		case LV2Wei_Assassin:
		case LV3Wei_Assassin:
			// Only the three assassin levels get the explosion pair that the Explode action and
			// mDeadAnimationListener use.
			mDeadAnimatedSprite = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0, "Explosion");
			mDeadAnimatedSprite.setPosition((75.0f - mDeadAnimatedSprite.getWidth()) / 2,
					75.0f - mDeadAnimatedSprite.getHeight());
			mDeadAnimatedSprite.setVisible(false);
			attachChild(mDeadAnimatedSprite);
			mDeadAnimatedSpriteSolider = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0, "Explosion_man");
			// The fallen-soldier sprite is placed with the explosion sprite's size, so both
			// animations share the same anchor.
			mDeadAnimatedSpriteSolider.setPosition((75.0f - mDeadAnimatedSprite.getWidth()) / 2,
					75.0f - mDeadAnimatedSprite.getHeight());
			mDeadAnimatedSpriteSolider.setVisible(false);
			attachChild(mDeadAnimatedSpriteSolider);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns null when the first roll fails. For example, runePresent 0.3 succeeds on rolls 1 to
	 * 30 of 1 to 100.
	 */
	public static ArrayList<EMPInfo> getBoosEMPs(float runePresent) {
		if (WSWRandomUtil.getInteger(1, 100) <= runePresent * 100) {
			int randomCount = WSWRandomUtil.getInteger(1, 100);
			int fixCount = 1;// 必出一个
			// A count roll of 1 gives 3 runes, 2 to 5 gives 2, and 6 to 100 gives 1.
			if (randomCount <= 1) {
				fixCount = 3;// 1%出3个
			} else if (randomCount <= 5) {
				fixCount = 2;// 5%出2个
			}
			ArrayList<EMPInfo> list = new ArrayList<EMPInfo>();
			for (int i = 0; i < fixCount; i++) {
				int startEmpTypes = 1;
				int endEmpTypes = 2;
				// Each rune draws its type ID from 1..2, or from 3..6 on a 10% roll, and a count
				// field from 1..3.
				if (WSWRandomUtil.getInteger(1, 100) <= 10) {// 10%几率
					startEmpTypes = 3;
					endEmpTypes = 6;
				}
				EMPInfo mEMPInfo = new EMPInfo(0, EnumEMPType.getEnumEMPType(WSWRandomUtil.getInteger(startEmpTypes, endEmpTypes)),
						WSWRandomUtil.getInteger(1, 3));
				list.add(mEMPInfo);
			}
			return list;
		}
		return null;
	}

	/**
	 * 扣血
	 * 
	 * @param mloseBlood
	 */
	private void loseBlood(float mloseBlood, boolean isVolidateNoHurt) {
		// Only the general-skill path passes false. Healing amounts of zero or less still get
		// through isNoHurt.
		if (isVolidateNoHurt) {
			if (isNoHurt) {
				if (mloseBlood > 0) {
					WSWLog.iWei("魏国兵 " + this.mGUID + " 无视任何伤害 因为 isNoHurt ");
					return;
				}
			}
		}
		// -1 is a kill-outright value: it becomes the full initial HP, so the soldier always dies.
		if (mloseBlood == -1) {
			WSWLog.iWei("被蜀军 关羽技能 直接爆死");
			mloseBlood = initHp;
		}
		WSWLog.iWei("魏国兵 " + this.mGUID + " 确定要受伤了");
		WSWLog.iWei(this.mEnumWeiSoliderType.toString() + "伤血:" + mloseBlood);
		mHp -= (int) mloseBlood;
		WSWLog.iWei(this.mEnumWeiSoliderType.toString() + "剩余血量:" + mHp);
		if (mHp <= 0) {
			// 从所在的列表中移除自己
			for (int i = 0; i < lstParentLst.size(); i++) {
				ArrayList<BaseWeiSolider> lst = lstParentLst.get(i);
				if (lst != null && lst.contains(this)) {
					lst.remove(this);
				}
			}
			// 死亡烟雾
			if (mHaveSkills.containsKey(7)) {
				SkillWeiInfo minfo = mHSSkills.get(7);
				// Skill 7 spawns a smoke object on the scene with the skill's parameters; isImmune
				// later rolls dodges for soldiers inside it.
				mBattleScene.lstISceneOnUpdate.add(new WeiDeadSmoke(mBattleScene, this, minfo.getValues()));
			}
			WSWLog.iWei("no_自爆死亡");
			/** 播放死亡动画 */
			changeToAction(EnumWeiSoliderActionType.Dead);
			return;
		}
		// Hurt does not replace the current action; it only starts the flash and shows the HP bar.
		// Low-HP skills then get their chance to trigger.
		changeToAction(EnumWeiSoliderActionType.Hurt);
		doSkillLosedBlood();
		// 武将、文官受伤后撤
		if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWarrior || mEnumWeiSoliderType == EnumWeiSoliderType.WeiWenguan) {
			mSumLostBlood += mloseBlood;
			// 累计伤血达到10%时，换到相邻行
			if (((mSumLostBlood * 0.01f) * 100 / initHp) >= 0.1f) {
				mSumLostBlood = 0;
				// Leaves the old row's list and layer before the Y change, then joins the new
				// row's list and layer. Rows run 0 to 4, 75 px apart.
				mBattleScene.hsWeiSoliders.get(rowIndex).remove(this);
				this.detachSelf();
				// Edge rows can only move inward; middle rows move up or down on a 50/50 roll.
				if (rowIndex == 0) {
					rowIndex = 1;
					setPosition(getX(), getY() + 75);
				} else if (rowIndex == 4) {
					rowIndex -= 1;
					setPosition(getX(), getY() - 75);
				} else if (WSWRandomUtil.getInteger(1, 100) <= 50) {
					rowIndex += 1;
					setPosition(getX(), getY() + 75);
				} else {
					rowIndex -= 1;
					setPosition(getX(), getY() - 75);
				}
				// 放入新集合
				mBattleScene.hsWeiSoliders.get(rowIndex).add(this);
				mBattleScene.getEntityManager().getEntity("layerRow" + rowIndex).getEntity().attachChild(this);
				changeToAction(EnumWeiSoliderActionType.Walk);
			}
			// 第4关血量降至80%以下时撤退
			if(GameConfig.mSelectCheckPoint == 4 && !GameConfig.isInfiniteWave){
				if (((mHp*0.01f) * 100 / initHp) <= 0.80f) {
					changeToAction(EnumWeiSoliderActionType.Walk);
					isWalkOut = true;
					isNoHurt = true;
					isNoAttack = true;
					mBattleScene.isWeiWarrior = false;
					mBattleScene.mWeiWarriorBoss = null;
					this.getActiveAnimatedSprite().setFlippedHorizontal(false);
				}
			}
		}
	}

	/** 更新变色效果和buff状态 */
	private void runUpdateBuff(float secondsElapsed) {
		if (lstColorBuff.size() > 0) {
			for (int i = 0; i < lstColorBuff.size(); i++) {
				// runState returns false once a tint's time is used up. The tint is then dropped,
				// and the newest remaining tint, or the default look, is applied again.
				if (lstColorBuff.get(i).runState(secondsElapsed) == false) {
					lstColorBuff.remove(i);
					i--;// 之后的元素会来填补这个元素的位置先--,再++
					changeColor();// 状态改变后按颜色最后 显示其他颜色
				}
			}
		}
		if (mLstBuffInfos != null && mLstBuffInfos.size() > 0) {
			for (int i = 0; i < mLstBuffInfos.size(); i++) {
				BuffInfo info = mLstBuffInfos.get(i);
				// onUpdateTimes advances the buff's timer, after which mDelayTimes is read as what
				// is left.
				info.onUpdateTimes(secondsElapsed);
				// 跳跃闪电的 mDelayTimes 为剩余跳跃次数
				if (info.mEnumBuffType == EnumBuff.EnumBuffType.JumpLightning) {
					if (info.mDelayTimes > 0) {
						WSWLog.iWei("[跳跃闪电]:剩余跳跃次数：" + info.mDelayTimes + " Solider:GUID" + mGUID);
						jumpSearchSolider(this, info);
					}
					if (info.mDelayTimes <= 0) {
						WSWLog.iWei("[跳跃闪电]跳跃闪电结束");
						mLstBuffInfos.remove(info);
						// 手动调整索引指针
						i--;
						continue;
					}
				}
				// On expiry the stored rollback value is undone. For example, a speed of 1.0
				// slowed by -0.3 stored -0.3 and ran at 0.7; 0.7 - (-0.3) brings it back to 1.0.
				if (info.mDelayTimes <= 0) {
					switch (info.mEnumBuffType) {
					case WalkSpeed:
						mWalkSpeed -= info.mBackvalue;
						break;
					case AttackSpeed:
						mRecharge -= info.mBackvalue;
						break;
					case LoseBlood: {
						WSWLog.iWei("[毒物] 1秒伤血:" + info.mValue);
						// Poison deals its whole value once, when the timer runs out. It goes
						// through the isNoHurt check but not the smoke dodge.
						loseBlood(info.mValue);
						break;
					}
					// Stun ends by returning the stars sprite to the pool and resuming the current
					// animation, but only if the soldier is still alive.
					case Dizzy: {
						isDizzy = false;
						if (this.mHp > 0) {
							if (mDizzyAnimatedSprite != null) {
								mDizzyAnimatedSprite.stopAnimation();
								mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.Dizzy.getPoolType(), mDizzyAnimatedSprite);
								mDizzyAnimatedSprite.detachSelf();
								mDizzyAnimatedSprite = null;
							}
							getActiveAnimatedSprite().animate(100);
						}
					}
						break;
					default:
						break;
					}
					mLstBuffInfos.remove(info);
					// 手动调整索引指针
					i--;
					WSWLog.iWei("[Buff] " + info.mEnumBuffType + "时间到");
				}
			}
		}
	}

	/** 增加攻击力 */
	public void addAttack(int tmpAttack) {
		// Sets attack to a new random base roll plus the extra amount, so repeated calls do not
		// stack.
		mAttack = tmpAttack + getInitAttack();
	}

	/**
	 * Checks existing buffs before adding a new one. The same poison source never stacks, a longer
	 * stun only extends the current one, and a slow from source GUID 3 only refreshes its time.
	 */
	public void addBuff(BuffInfo info) {
		if (info != null) {
			for (BuffInfo mBuffInfo : this.mLstBuffInfos) {
				// 集体毒药共享效果,第一个中毒的增加了 其他重复加毒的不再中毒
				if (mBuffInfo.mEnumBuffType == EnumBuffType.LoseBlood && mBuffInfo.mParentGUID == info.mParentGUID) {
					return;
				}
				// 晕眩，取更长的时间
				if ((mBuffInfo.mEnumBuffType == info.mEnumBuffType) && info.mEnumBuffType == EnumBuffType.Dizzy
						&& mBuffInfo.mDelayTimes < info.mDelayTimes) {
					WSWLog.i("重置晕眩时间:" + info.mDelayTimes);
					isDizzy = true;
					mBuffInfo.mDelayTimes = info.mDelayTimes;
					addBuffColor(info);
					return;
				}
				// 减速，来源为3时只重置时间
				if ((mBuffInfo.mEnumBuffType == info.mEnumBuffType) && info.mEnumBuffType == EnumBuffType.WalkSpeed) {
					if (mBuffInfo.mParentGUID == 3) {
						WSWLog.i("重置减速时间:" + info.mDelayTimes);
						mBuffInfo.mDelayTimes = info.mDelayTimes;
						return;
					}
				}
			}
			switch (info.mEnumBuffType) {
			case WalkSpeed:
				WSWLog.i("中了减速锦囊:" + info.mDelayTimes);
				// 给的是负值,记录回滚值
				info.mBackvalue = info.mValue * this.mWalkSpeed;
				this.mWalkSpeed += info.mBackvalue;
				break;
			case AttackSpeed: {
				// 攻速分为正负
				// 记录回滚值
				info.mBackvalue = info.mValue * this.mRecharge;
				this.mRecharge += info.mBackvalue;
			}
				break;
			case Dizzy: {
				isDizzy = true;
				WSWLog.i("中了晕眩锦囊:" + info.mDelayTimes);
				// The stars are taken from the pool once and reused while the stun lasts. Their
				// offset depends on the pool type's tens digit, because sprite sizes differ by
				// type.
				if (mDizzyAnimatedSprite == null) {
					float posX = getActiveAnimatedSprite().getX();
					float posY = getActiveAnimatedSprite().getY();
					mDizzyAnimatedSprite = mBattleScene.mPoolShuChild.obtainAnimatedSprite(EnumShuChildPoolType.Dizzy.getPoolType());
					switch (mEnumWeiSoliderType.getPoolType() / 10) {
					case 0:
						mDizzyAnimatedSprite.setPosition(17, -6 - mDizzyAnimatedSprite.getHeight());
						break;
					case 1:
						mDizzyAnimatedSprite.setPosition(posX + 75, posY);
						break;
					case 2:
						if(isToLeft){
							mDizzyAnimatedSprite.setPosition(posX + 79 - 25, posY - 30);
						}else{
							mDizzyAnimatedSprite.setPosition(posX + 79, posY - 30);
						}
						break;
					case 3:
						mDizzyAnimatedSprite.setPosition(posX + 95, posY);
						break;
					case 4:
						mDizzyAnimatedSprite.setPosition(posX + 67, posY - 15);
						break;
					case 100:
						mDizzyAnimatedSprite.setPosition(posX + 183 - 70, posY - 15);
						break;
					case 200:
						mDizzyAnimatedSprite.setPosition(posX + 132, posY - 15);
						break;
					default:
						break;
					}
					attachChild(mDizzyAnimatedSprite);
				}
				mDizzyAnimatedSprite.animate(100);// 播放循环
				// Freezes the body animation. The stun expiry in runUpdateBuff starts it again.
				getActiveAnimatedSprite().stopAnimation();
			}
				break;
			default:
				break;
			}
			mLstBuffInfos.add(info);
			addBuffColor(info);
		}
	}

	protected void addBuffColor(BuffInfo info) {
		// Only poison (green) and slowing walk buffs (blue) add a tint. The tint lasts as long as
		// the buff's mDelayTimes.
		if (info.mEnumBuffType == EnumBuff.EnumBuffType.LoseBlood) {
			lstColorBuff.add(new BuffColorInfo(info.mDelayTimes, new Color(0, 1f, 0)));
			changeColor();
		} else if (info.mEnumBuffType == EnumBuff.EnumBuffType.WalkSpeed && info.mValue < 0) {
			lstColorBuff.add(new BuffColorInfo(info.mDelayTimes, new Color(20f / 255f, 160f / 255f, 255f / 255f)));
			changeColor();
		}
	}

	/**
	 * 增加攻击范围
	 * 
	 * @param range
	 */
	public void addInitRange(float range) {
		this.initRange += range;
	}

	/**
	 * 修改攻速
	 * 
	 * @param second
	 */
	public void addInitRecharge(int second) {
		// Takes whole seconds and changes only the initial interval, not the current mRecharge.
		initRecharge += second;
	}

	/** 持有者加入的列表 */
	@Override
	public void addParentList(ArrayList<BaseWeiSolider> lstParent) {
		// A list is recorded once, so loseBlood removes this soldier from each list a single time.
		if (lstParentLst.contains(lstParent) == false) {
			lstParentLst.add(lstParent);
		}
	}

	/** 其他效果对象 */
	protected ArrayList<IEntity> mBuffEntitys;

	/** BUFF 效果对象添加 */
	@Override
	public void attachOtherChild(IEntity pEntity) {
		// Created on first use; clearBuffEntity detaches everything recorded here.
		if (mBuffEntitys == null) {
			mBuffEntitys = new ArrayList<IEntity>();
		}
		mBuffEntitys.add(pEntity);
		this.attachChild(pEntity);
	}

	/***
	 * 颜色变化
	 */
	protected void changeColor() {
		// Does nothing while the current action has no sprite, for example during Hurt or Explode.
		if (getActiveAnimatedSprite() != null) {
			if (lstColorBuff.size() > 0) {
				// The newest tint wins while any are active.
				getActiveAnimatedSprite().setColor(lstColorBuff.get(lstColorBuff.size() - 1).getmAppandColor()); // 其他状态显示
			} else {
				// Assassin-class types (same tens digit as LV1Wei_Assassin) that are invulnerable
				// look stealthed: the walk sprite turns half grey and half transparent.
				if (mEnumWeiSoliderType.getPoolType() / 10 == EnumWeiSoliderType.LV1Wei_Assassin
						.getPoolType() / 10 && isNoHurt) {// 密探
					AnimatedSprite mAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
					if (mAnimatedSprite != null) {
						mAnimatedSprite.setColor(0.5f, 0.5f, 0.5f);
						mAnimatedSprite.setAlpha(0.5f);
					} else {
						getActiveAnimatedSprite().setColor(1f, 1f, 1f);// 默认show
						getActiveAnimatedSprite().setAlpha(1f);
					}
				} else {
					getActiveAnimatedSprite().setColor(1f, 1f, 1f);// 默认show
				}
			}
		}
	}

	/*** 切换动作 ***/
	public void changeToAction(EnumWeiSoliderActionType mToActionType) {
		// Hurt only flags the flash. Any other action hides and resets the previous sprite, then
		// shows and starts the new one.
		if (isTraitor) {
			WSWLog.iWei("策反兵 切换动作:"+mToActionType.toString());
		}
		if (this.mActionType == EnumWeiSoliderActionType.Dead) {
			WSWLog.iWei("Error:播放死亡动画时 不应该切换到动作:"+mToActionType.toString());
		}
		// --***注意播放精灵动画时,需要停止动画

		if (mToActionType == EnumWeiSoliderActionType.Hurt) {
			this.isHurtUpdateRun = true;
			updateRunTimes = 0;
			isHurt = true;
			showHP();// 显示血条
		} else {
			// 已经在播放死亡动画,则不重复播放
			if (this.mActionType == mToActionType && this.mActionType == EnumWeiSoliderActionType.Dead) {
				WSWLog.iWei("重复动作不重复播放:"+mActionType.toString());
				return;
			}
			if (mToActionType == EnumWeiSoliderActionType.Attack) {
				// 攻击失去无敌
				isNoHurt = false;
			}
			// Resets the outgoing sprite's tint and alpha so the next time it is shown it starts
			// clean.
			if (this.mActionType != null && hsAction.containsKey(this.mActionType)) {
				// 将 颜色初始化 动画重置 隐藏
				AnimatedSprite pEntity = hsAction.get(this.mActionType);
				pEntity.setColor(1f, 1f, 1f);// 默认show
				pEntity.setAlpha(1f);
				pEntity.stopAnimation();
				pEntity.setVisible(false);
			}
			this.mActionType = mToActionType;
			// 播放新的动作
			if (this.mActionType != null) {
				switch (mActionType) {
				case Explode:
				case Dead: {
					AnimatedSprite pEntity;
					// Explode has no entry in hsAction, so mAnimatedSprite stays on the last
					// sprite and getActiveAnimatedSprite returns null. Explode plays the assassin
					// explosion instead.
					if (this.mActionType == EnumWeiSoliderActionType.Dead) {
						// 普通死亡
						pEntity = hsAction.get(this.mActionType);
						pEntity.animate(100, false, mIAnimationListener);
						pEntity.setVisible(true);
						mAnimatedSprite = pEntity;
						mAnimatedSprite.setAlpha(1f);
					} else {
						// 刺客死亡
						mDeadAnimatedSprite.setVisible(true);
						mDeadAnimatedSprite.animate(100, false, mDeadAnimationListener);
					}
					isDeadUpdateRun = true;
					updateRunTimes = 0;
					// 死亡时隐藏血条
					imgEmptyHP.setVisible(false);
					// A dying warrior boss clears the scene's boss flags, as does a dying
					// WeiWenguan in endless mode.
					if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWarrior) {
						mBattleScene.isWeiWarrior = false;
						mBattleScene.mWeiWarriorBoss = null;
					}else if(mEnumWeiSoliderType == EnumWeiSoliderType.WeiWenguan){
						// 无尽模式下文官死亡时清除武将标记
						if(GameConfig.isInfiniteWave){
							mBattleScene.isWeiWarrior = false;
							mBattleScene.mWeiWarriorBoss = null;
						}
					}
					break;
				}
				default: {
					AnimatedSprite pEntity = hsAction.get(this.mActionType);
					// 行走和停留循环播放,其他动作只播放一次
					if (this.mActionType == EnumWeiSoliderActionType.Walk
							|| this.mActionType == EnumWeiSoliderActionType.stay) {
						// Walk and stay loop forever; other actions play once, which lets the
						// Attack animation finish by itself.
						pEntity.animate(100, mIAnimationListener);
					} else {
						pEntity.animate(100, false, mIAnimationListener);
					}
					pEntity.setVisible(true);
					mAnimatedSprite = pEntity;
					mAnimatedSprite.setAlpha(1f);
				}
					break;
				}
			}
			// Applies the current tint to the sprite that was just shown.
			changeColor();// 切换后按状态变色
		}
	}

	public void clearBuffEntity() {
		// Gives the stun stars back to the pool, so a soldier that is removed while stunned does
		// not keep them.
		if (mDizzyAnimatedSprite != null) {
			WSWLog.iWei("魏兵 清除晕眩buff");
			mDizzyAnimatedSprite.stopAnimation();
			mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.Dizzy.getPoolType(),
					mDizzyAnimatedSprite);
			mDizzyAnimatedSprite.detachSelf();
			mDizzyAnimatedSprite = null;
		}
		int i = 0;
		if (mBuffEntitys != null && mBuffEntitys.size() != 0) {
			// The index always reads the first element, because detachOtherChild removes it and
			// the list shrinks until it is empty.
			while (mBuffEntitys.size() > 0) {
				IEntity info = mBuffEntitys.get(i);
				// 手动调整索引指针
				detachOtherChild(info);
				i--;i++;
			}
			// The glow and summon tip are stopped here only when at least one buff entity was
			// attached.
			if(mBoosBuffAnimatedSprite != null){
				mBoosBuffAnimatedSprite.setVisible(false);
				mBoosBuffAnimatedSprite.stopAnimation();
				mBoosBuffAnimatedSprite.unregisterEntityModifier(mBoosBuffLoopEntityModifier);
			}
			if(mBossSendSoliderSprite != null){
				mBossSendSoliderSprite.setVisible(false);
				mBossSendSoliderSprite.unregisterEntityModifier(mBoosBuffLoopEntityModifier);
			}
		}
	}

	public void deaded() {
		// Stops and hides every action sprite, leaving nothing visible from this soldier's
		// actions.
		for (EnumWeiSoliderActionType mEnumActionType : mEnumActionTypes) {
			AnimatedSprite info = hsAction.get(mEnumActionType);
			info.stopAnimation();
			info.setVisible(false);
		}
	}

	/** 卸载BUFF效果对象:会判断是否存在 */
	@Override
	public void detachOtherChild(IEntity pEntity) {
		// Ignores entities that were not added through attachOtherChild.
		if (mBuffEntitys != null && mBuffEntitys.contains(pEntity)) {
			pEntity.detachSelf();
			mBuffEntitys.remove(pEntity);
		}
	}

	/**
	 * 每次扣血时,如果有兵技能则进行技能释放
	 */
	@Override
	public void doSkillLosedBlood() {
		// Fraction of initial HP left. For example, 200 of 370 gives 0.54.
		float bloodPresend = mHp * 0.1f / initHp * 10;
		if (mHaveSkills.containsKey(3)) {
			SkillWeiInfo info = mHaveSkills.get(3);
			float[] values = info.getValues();
			// Skill 3 rage fires once below 60% HP. For example, a 2.0 s interval becomes 1.5 s
			// and a speed of 0.4 becomes 0.6.
			if (bloodPresend < values[0]) {
				// 各种属性提升
				mRecharge = mRecharge + mRecharge * values[1];
				mWalkSpeed = mWalkSpeed + mWalkSpeed * values[2];
				WSWLog.iWei(mEnumWeiSoliderType.toString() + "_狂暴状态[当血量降至60%以下时，攻击速度提升25%，移动速度提升50%；] 触发");
				// 永久效果,移除技能
				mHaveSkills.remove(3);
			}
		}
		if (mHaveSkills.containsKey(4)) {
			SkillWeiInfo info = mHaveSkills.get(4);
			float[] values = info.getValues();
			// Skill 4 fires below 25%: it deals 300 to Shu units within 1.5 tiles, sets HP to 0
			// and plays Explode rather than Dead.
			if (bloodPresend < values[0]) {
				WSWLog.iWei(mEnumWeiSoliderType.toString() + "_自爆[血量低于25%时自爆，自爆对以自身为中心，1.5格半径内所有单位造成300伤害；] 触发");
				// 自爆
				ArrayList<BaseShuSolider> lstShus = WSWPositionRule.searchShuSolider(this, rowIndex, mBattleScene,
						values[1]);
				for (int i = 0; i < lstShus.size(); i++) {
					lstShus.get(i).underAttack((int) values[2], null);
				}
				// 自己爆炸
				mHp = 0;
				WSWLog.iWei("no_自爆死亡");
				changeToAction(EnumWeiSoliderActionType.Explode);
				// 永久效果,移除技能
				mHaveSkills.remove(4);
			}
		}
		if (mHaveSkills.containsKey(5)) {
			SkillWeiInfo info = mHaveSkills.get(5);
			float[] values = info.getValues();
			if (bloodPresend < values[0]) {
				// Skill 5 halves walk speed and asks the scene to summon soldiers around this one.
				mWalkSpeed = mWalkSpeed + mWalkSpeed * values[1];
				mBattleScene.addWeiSoliderBySkill(this, 5);
				WSWLog.iWei(mEnumWeiSoliderType.toString() + "_召唤步卒[血量降至50%以下时，在自身所在单元格的前左右单元格各召唤一名1级步兵，同时移动速度降低50%；] 触发");
				// 永久效果,移除技能
				mHaveSkills.remove(5);
			}
		}
		if (mHaveSkills.containsKey(9)) {
			SkillWeiInfo info = mHaveSkills.get(9);
			float[] values = info.getValues();
			// Skill 9 below 40% turns the soldier around to walk off without attacking. It stays
			// hittable, because isNoHurt is left unchanged.
			if (bloodPresend < values[0]) {
				// 转身逃跑
				this.changeToAction(EnumWeiSoliderActionType.Walk);
				this.getActiveAnimatedSprite().setFlippedHorizontal(false);
				isWalkOut = true;
				isNoAttack = true;
				// 永久效果,移除技能
				WSWLog.iWei(mEnumWeiSoliderType.toString() + "逃兵[血量降低到40%时，开始转身逃跑，逃跑过程中仍然吸收伤害；] 触发");
				mHaveSkills.remove(9);
			}
		}
	}

	/** 查找攻击范围内的敌人,找到则切换到攻击 */
	boolean findEnemyAndAttack() {
		// Units with skill 6 look only for traitor soldiers in their row, between initRange behind
		// and their own center, and keep the rightmost one.
		if (mHaveSkills.containsKey(6)) {
			BaseWeiSolider frontSolider = null;
			float x = getX() + getActiveAnimatedSprite().getX()
					+ getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
			for (BaseWeiSolider mWInfo : mBattleScene.lstTraitorSolider) {
				if (mWInfo.rowIndex == rowIndex) {
					float frontX = mWInfo.getX() + mWInfo.getActiveAnimatedSprite().getX()
							+ mWInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
					if (frontX <= x && x - initRange <= frontX) {
						if (frontSolider == null) {
							frontSolider = mWInfo;
						} else if (frontSolider.getX() < mWInfo.getX()) {
							frontSolider = mWInfo;
						}
					}
				}
			}
			if (frontSolider != null) {
				changeToAction(EnumWeiSoliderActionType.Attack);
				return true;
			}
			return false;
		}
		// 这些兵种不攻击
		if (mEnumWeiSoliderType.getPoolType() >= 41 && mEnumWeiSoliderType.getPoolType() <= 43) {
			return false;
		}
		// The target list is cleared on every scan, so it only ever holds one target, the nearest
		// one found this time.
		lstShus.clear();
		if (isToLeft) {
			// X of this soldier's center. A left-walking soldier reaches a Shu unit once its
			// center passes the target's center, and reaches no further than initRange tiles
			// beyond the target's right edge.
			float weiX = getX() + getActiveAnimatedSprite().getX()
					+ getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
			for (BaseShuSolider shuInfo : mBattleScene.getShuSoliders(rowIndex)) {
				if (shuInfo != null && shuInfo.isLive()) {
					boolean isCanKit = true;
					if (shuInfo.mActionType == EnumShuSolider.EnumShuSoliderActionType.run
							|| shuInfo.mActionType == EnumShuSolider.EnumShuSoliderActionType.dead) {
						isCanKit = false;
					}
					float shuX = shuInfo.getX() + shuInfo.getActiveAnimatedSprite().getX()
							+ shuInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth();
					boolean isKnight = true;
					if (shuInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUKnight) {
						// Knights are engaged half a tile (37.5 px) later. For example, with
						// initRange 1 and a right edge at 300, the center must be at or below
						// 337.5 instead of 375.
						isKnight = weiX <= initRange * 75 + shuX - 37.5f;
					}
					if (isCanKit && weiX >= shuX - shuInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2
							&& weiX <= initRange * 75 + shuX && isKnight) {
						if (lstShus.size() == 0) {
							lstShus.add(shuInfo);
							// Registering the list with the target lets that unit remove itself
							// from this list when it dies.
							shuInfo.addParentList(lstShus);
						} else {
							// 取最靠前的蜀国兵
							float frontX = lstShus.get(0).getX() + lstShus.get(0).getActiveAnimatedSprite().getX();
							// A newer candidate replaces the held one only if its right edge lies
							// past the held one's right edge. This keeps the unit nearest to the
							// walker.
							if (shuX > lstShus.get(0).getActiveAnimatedSprite().getTextureRegion().getOrgWidth() + frontX) {
								lstShus.clear();
								lstShus.add(shuInfo);
								shuInfo.addParentList(lstShus);
							}
						}
					}
				}
			}
			if (lstShus.size() > 0) {
				// 忽视第一个遇到的蜀国兵
				if (mHaveSkills.containsKey(14) && mFirstShuGUID == -1) {
					mFirstShuGUID = lstShus.get(0).mGUID;
					mHaveSkills.remove(14);
					return false;
				}
				// While the remembered unit is still the nearest target the soldier keeps walking.
				// Once a different one is nearest, speed is set to skill 14's 0.2 and the memory
				// is cleared.
				if (mFirstShuGUID != -1) {
					if (mFirstShuGUID == lstShus.get(0).mGUID) {
						return false;
					}
					WSWLog.iWei("忽视 第一个敌军技能完成，以后就没这事情了,速度降低到0.2");
					mWalkSpeed = mHSSkills.get(14).getValues()[0];
					mFirstShuGUID = -1;
				}
				if (mHaveSkills.containsKey(15)) {
					// Skill 15 engages only if the first unit met is a heavy-armor unit, then sets
					// speed to 0.25. Otherwise the unit is remembered and ignored, and the path
					// above later sets speed to 0.2.
					if (lstShus.get(0).mEnumShuSoliderType.getPoolType() != mHSSkills.get(15).getValues()[0]) {
						mFirstShuGUID = lstShus.get(0).mGUID;
						mHaveSkills.remove(15);
						return false;
					}
					mWalkSpeed = mHSSkills.get(15).getValues()[1];
					mHaveSkills.remove(15);
				}
				if (mHp > initCriticalPoint) {
					changeToAction(EnumWeiSoliderActionType.Attack);
				}
				return true;
			}
		} else if (!isTraitor) {
			// A right-walking soldier that is not a traitor reaches a target whose left edge is
			// within initRange tiles ahead. It stops once its center is past the target's center.
			float weiX = getX() + getActiveAnimatedSprite().getX()
					+ getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
			for (BaseShuSolider shuInfo : mBattleScene.getShuSoliders(rowIndex)) {
				boolean isCanKit = true;
				if (shuInfo.mActionType == EnumShuSolider.EnumShuSoliderActionType.run
						|| shuInfo.mActionType == EnumShuSolider.EnumShuSoliderActionType.dead) {
					isCanKit = false;
				}
				float shuX = shuInfo.getX() + shuInfo.getActiveAnimatedSprite().getX();
				if (isCanKit && weiX <= shuInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2 + shuX
						&& initRange * 75 + weiX >= shuX) {
					if (lstShus.size() == 0) {
						lstShus.add(shuInfo);
						shuInfo.addParentList(lstShus);
					} else {
						float frontX = lstShus.get(0).getX();
						// The candidate with the smallest left X replaces the held one, so the
						// nearest unit ahead wins.
						if (shuX < lstShus.get(0).getActiveAnimatedSprite().getX() + frontX) {
							lstShus.clear();
							lstShus.add(shuInfo);
							shuInfo.addParentList(lstShus);
						}
					}
				}
			}
			if (lstShus.size() > 0) {
				if (mHp > initCriticalPoint) {
					changeToAction(EnumWeiSoliderActionType.Attack);
				}
				return true;
			}
		} else {
			// 被策反后攻击魏国兵
			float weiX = getX() + getActiveAnimatedSprite().getX()
					+ getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
			// Traitors walk right and hit Wei soldiers in their row from the scene's sorted row
			// list, using the same reach test.
			lstWeis.clear();
			for (BaseWeiSolider weiInfo : mBattleScene.getSortWeis(rowIndex)) {
				float targetX = weiInfo.getX() + weiInfo.getActiveAnimatedSprite().getX();
				if (weiX <= weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2 + targetX
						&& initRange * 75 + weiX >= targetX) {
					if (lstWeis.size() == 0) {
						lstWeis.add(weiInfo);
					} else {
						float frontX = lstWeis.get(0).getX();
						if (targetX < lstWeis.get(0).getActiveAnimatedSprite().getX() + frontX) {
							lstWeis.clear();
							lstWeis.add(weiInfo);
						}
					}
				}
			}
			if (lstWeis.size() > 0) {
				if (mHp > initCriticalPoint) {
					changeToAction(EnumWeiSoliderActionType.Attack);
				}
				return true;
			}
		}
		// 攻击被策反的魏国兵
		if (!isTraitor && mBattleScene.lstTraitorSolider.size() > 0) {
			float weiX = getX() + getActiveAnimatedSprite().getX()
					+ getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
			for (BaseWeiSolider traitorInfo : mBattleScene.lstTraitorSolider) {
				if (traitorInfo != null && traitorInfo.getActiveAnimatedSprite() != null && traitorInfo.rowIndex == rowIndex) {
					float traitorX = traitorInfo.getX() + traitorInfo.getActiveAnimatedSprite().getX()
							+ traitorInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
					if (isToLeft) {
						if (weiX >= traitorX && weiX <= initRange * 75 + traitorX) {
							changeToAction(EnumWeiSoliderActionType.Attack);
							return true;
						}
					} else {
						if (weiX <= traitorX && initRange * 75 + weiX >= traitorX) {
							changeToAction(EnumWeiSoliderActionType.Attack);
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/** 根据所选武将技能和武将Boss在场情况调整初始属性 */
	public void generalsSkillToInit() {
		// General bonuses change the initial stats. For example, skill 27 with value 0.2 raises
		// initHp 370 to 444.
		if (GameConfig.mSelectGenerals != null) {
			SmartList<String> skillIDs = GameConfig.mSelectGenerals.getSkillIDs();
			switch (GameConfig.mSelectGenerals.getEnumGeneralsType()) {
			case SunShangXiang:
				for (String strID : skillIDs) {
					int skillID = Integer.parseInt(strID);
					switch (skillID) {
					case 27: {
						float[] values = mBattleScene.mHSGeneralsSkills.get(skillID);
						initHp += (int) (initHp * values[0]);
					}
						break;
					case 29: {
						float[] values = mBattleScene.mHSGeneralsSkills.get(skillID);
						initWalkSpeed += initWalkSpeed * values[0];
					}
						break;
					default:
						break;
					}
				}
				break;
			case LiuBei:
				for (String strID : skillIDs) {
					int skillID = Integer.parseInt(strID);
					switch (skillID) {
					case 34: {
						float[] values = mBattleScene.mHSGeneralsSkills.get(skillID);
						initMinAttack += (int) (initMinAttack * values[0]);
						initMaxAttack += (int) (initMaxAttack * values[0]);
					}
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
		if (mBattleScene.isWeiWarrior && mEnumWeiSoliderType != EnumWeiSoliderType.WeiWarrior
				&& mEnumWeiSoliderType != EnumWeiSoliderType.WeiWenguan) {
			WSWLog.iWei("武将Boss在场，天下我闯！！！");
			// 武将Boss在场每10秒加成一次
			float mAppand = (int) mBattleScene.mWeiWarriorBoss.getRunTimes() / 10 + 1;
			WSWLog.iWei("*基数：" + mAppand);
			if (mHaveSkills.containsKey(21)) {
				// Skill 21 (-0.10) shortens the interval. For example, 2.0 s with a factor of 3
				// becomes -0.1 * 2.0 * 3 + 2.0 = 1.4 s.
				initRecharge = mHaveSkills.get(21).getValues()[0] * initRecharge * mAppand + initRecharge;
			}
			if (mHaveSkills.containsKey(22)) {
				initMinAttack = (int) (mHaveSkills.get(22).getValues()[0] * initMinAttack * mAppand) + initMinAttack;
				initMaxAttack = (int) (mHaveSkills.get(22).getValues()[0] * initMaxAttack * mAppand) + initMaxAttack;
			}
			if (mHaveSkills.containsKey(23)) {
				initHp = (int) (mHaveSkills.get(23).getValues()[0] * initHp * mAppand) + initHp;
			}
			// The foot glow is shown only while the warrior boss buff applies, and exists only for
			// types that built it in the constructor.
			if (mBoosBuffAnimatedSprite != null) {
				WSWLog.i("武将在场，显示脚底色块 " + mEnumWeiSoliderType.toString());
				mBoosBuffAnimatedSprite.setVisible(true);
				mBoosBuffAnimatedSprite.animate(1400);
				mBoosBuffAnimatedSprite.registerEntityModifier(mBoosBuffLoopEntityModifier);
			}
		}
	}

	public EnumWeiSoliderActionType getActionType() {
		return mActionType;
	}

	/***
	 * 获取当前动作的精灵对象
	 * 
	 * @return
	 */
	public AnimatedSprite getActiveAnimatedSprite() {
		// Returns null for actions that have no sprite, such as Hurt and Explode, so callers must
		// check for null.
		return hsAction.get(mActionType);
	}

	/**
	 * 随机生成攻击力
	 * 
	 * @return
	 */
	public int getInitAttack() {
		// Picks an attack in the range from initMinAttack to initMaxAttack using a random offset
		// of up to the spread.
		return initMinAttack + (int) RandomUtil.getInteger(0, initMaxAttack - initMinAttack);
	}

	public int getInitHp() {
		return initHp;
	}

	/**
	 * 每次取返回一个随机值
	 * 
	 * @return
	 */
	protected int getRandomAttack() {
		// Skips the random call when the range is zero.
		if (initMaxAttack == initMinAttack) {
			return initMinAttack;
		} else {
			return initMinAttack + (int) RandomUtil.getInteger(0, initMaxAttack - initMinAttack);
		}
	}

	public float getRunTimes() {
		// Returns 0 here; the boss buff in generalsSkillToInit reads this value from the warrior
		// boss object.
		return 0;
	}

	public String getWalkAnimatedSpriteName() {
		return mWalkAnimatedSpriteName;
	}

	/** 如果为HARD难度 数值扩展 */
	protected void hardExtend() {
		// Difficulty 1 raises both attack bounds and initHp by 20%. For example, 370 HP becomes
		// 444.
		if (GameConfig.mSelectDifficulty == 1) {
			// 血量、攻击 +20%
			initMinAttack = (int) (initMinAttack * 1.2f);
			initMaxAttack = (int) (initMaxAttack * 1.2f);
			initHp = (int) (initHp * 1.2f);
		}
	}

	void initParameter() {
		// Clears the flags and timers of any flash, fade or attack left over from the object's
		// previous use in the pool.
		isHurt = false;
		isDizzy = false;
		isHurtUpdateRun = false;
		isDeadUpdateRun = false;
		updateRunTimes = 0;
		isAttack = false;
		mAttackUpdateTimes = 0;
	}

	/**
	 * 基础属性
	 * 
	 * @param eParent
	 * @param rowIndex
	 * @param mId
	 */
	@Override
	public void initValue(Entity eParent, int rowIndex, int mId) {
		// Resets a pooled soldier for a new spawn. It attaches to the row's parent, faces left,
		// drops buffs and tints, restores the HP bar, and gets a new GUID and start X.
		eParent.attachChild(this);
		isKillByGenerals = false;
		for (EnumWeiSoliderActionType mActionType : mEnumActionTypes) {
			hsAction.get(mActionType).setFlippedHorizontal(true);// 向左走
		}
		// 去掉所以变色效果
		lstColorBuff.clear();
		this.isWalkOut = false;
		this.isNoHurt = false;
		this.isNoAttack = false;
		mSumLostBlood = 0;
		mWeiSoliderStayTimes = 0;
		mWeiSoliderMoveX = 0;
		// -1 means no Shu unit is being ignored by skill 14 or 15.
		mFirstShuGUID = -1;

		isToLeft = true;
		isTraitor = false;

		// 还原血条
		imgEmptyHP.setPosition(imgEmptyHP.getInitialX(), imgEmptyHP.getInitialY());
		// Restores the fill height and the texture crop, both of which showHP shrinks.
		imgHP.setHeight(imgHP.getBaseHeight());
		imgHP.getTextureRegion().setTextureHeight(imgHP.getBaseHeight());
		imgEmptyHP.setVisible(false);

		// Sum of the clock in milliseconds and a random 0..1000.
		mGUID = System.currentTimeMillis() + WSWRandomUtil.getInteger(0, 1000);
		for (EnumWeiSoliderActionType mActionType : mEnumActionTypes) {
			hsAction.get(mActionType).setVisible(false);// 动画全部隐藏
		}
		this.initParameter();
		this.initID = mId;
		lstShus.clear();
		lstWeis.clear();
		lstParentLst.clear();
		mLstBuffInfos.clear();
		// Sets both X and rowIndex, so it must run before anything reads the row.
		setTilePosition(rowIndex);// 根据行号初始化
		// 隐藏BOSS光圈
		if (mBoosBuffAnimatedSprite != null) {
			mBoosBuffAnimatedSprite.setVisible(false);
		}
		// 隐藏死亡爆炸动画
		if(mDeadAnimatedSprite != null && mDeadAnimatedSprite.isVisible()){
			mDeadAnimatedSprite.setVisible(false);
		}
		WSWLog.iWei("加入敌军:"+this.mGUID+" "+mEnumWeiSoliderType.toString());
	}

	/** @return 是否免疫 true 是 不减少 血量, false 减少血量; 处于死亡烟雾中时有几率免疫 */
	public boolean isImmune() {
		// Rolls once per active smoke that covers this soldier's X within 75 px. Each roll
		// succeeds with skill 7's 50% chance, and the first success blocks the hit.
		for (ISceneOnUpdate info : mBattleScene.lstISceneOnUpdate) {
			if (info instanceof WeiDeadSmoke) {
				WeiDeadSmoke mWeiDeadSmoke = (WeiDeadSmoke) info;
				// 如果处于烟雾范围内
				if (mWeiDeadSmoke.mTimes > 0 && mWeiDeadSmoke.getX() <= this.getX()
						&& mWeiDeadSmoke.getX() + 75 >= this.getX()) {
					float mRandom = WSWRandomUtil.getInteger(1, 100);
					WSWLog.iWei("蘑菇云闪避随机数"+mRandom);
					if (mRandom <= mHSSkills.get(7).getValues()[3] * 100) {
						WSWLog.iWei("蘑菇云帮助我免疫本次伤害");
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * A soldier counts as alive while its HP is above zero, even during the Hurt flash.
	 */
	public boolean isLive() {
		if (mHp > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMoveLeft() {
		return isToLeft;
	}

	
	/** 跳跃闪电 查找附近的兵并造成伤害 */
	protected void jumpSearchSolider(BaseWeiSolider mBaseWeiSolider, BuffInfo info) {
		// Searches soldiers within the buff's range of the carrier. mDelayTimes holds the jumps
		// left.
		ArrayList<BaseWeiSolider> lstSearchWeis = WSWPositionRule.searchSolider(mBaseWeiSolider, mBaseWeiSolider.rowIndex, mBattleScene,
				info.mRange);
		// If enough targets are found, or none, the chain ends: the first mDelayTimes targets are
		// hit, or nothing happens, and the counter is set to 0.
		if (lstSearchWeis.size() >= info.mDelayTimes || lstSearchWeis.size() == 0) {
			if (lstSearchWeis.size() != 0) {
				WSWLog.iWei("[跳跃闪电]跳跃马上完成");
				for (int j = 0; j < info.mDelayTimes; j++) {
					WSWLog.iWei("[跳跃闪电]伤害:" + info.mValue + " Solider:GUID:" + lstSearchWeis.get(j).mGUID);
					lstSearchWeis.get(j).underAttack(info.mValue, null);
				}
				info.mDelayTimes = 0;
				WSWLog.iWei("[跳跃闪电]跳跃完成");
				return;
			} else {
				info.mDelayTimes = 0;
				WSWLog.iWei("[跳跃闪电]跳跃完成");
				return;
			}
		} else {
			WSWLog.iWei("[跳跃闪电]本次跳跃未全部完成:");
			// With fewer targets than jumps left, each is hit and takes one jump off the count.
			// The same BuffInfo object is then added to that soldier, so the chain goes on from
			// there.
			for (int j = 0; j < lstSearchWeis.size(); j++) {
				WSWLog.iWei("[跳跃闪电]伤害:" + info.mValue + " Solider:GUID:" + lstSearchWeis.get(j).mGUID);
				lstSearchWeis.get(j).underAttack(info.mValue, null);
				info.mDelayTimes -= 1;
				lstSearchWeis.get(j).addBuff(info);
			}
			WSWLog.iWei("[跳跃闪电]本次跳跃未全部完成:");
		}
	}

	protected void loseBlood(float mloseBlood) {
		// Normal damage path; isNoHurt blocks positive damage.
		loseBlood(mloseBlood, true);
	}

	protected void loseBloodByGenerals(float mloseBlood) {
		// General skills use this path, which ignores isNoHurt.
		loseBlood(mloseBlood, false);
	}

	/** 每帧刷新 */
	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		// 血条显示计时
		if (showHPTimes > 0) {
			// The bar hides on the first frame where the timer drops below zero.
			showHPTimes -= secondsElapsed;
			if (showHPTimes < 0) {
				imgEmptyHP.setVisible(false);
			}
		}
		// 更新buff,晕眩中不执行任何动作
		runUpdateBuff(secondsElapsed);
		// A stunned soldier neither walks nor attacks; its current animation is held stopped each
		// frame.
		if (!isDizzy) {
			if (this.mActionType == EnumWeiSoliderActionType.Walk) {
				/** 没有可攻击的敌人时前进 */
				if (isNoAttack || findEnemyAndAttack() == false) {
					/** 计算相对上个位置 移动的距离 */
					float movePx = mWalkSpeed * 75 * secondsElapsed;
					if (this.isWalkOut == false) {
						// Positive means moving left, because the value is subtracted from X
						// below.
						movePx *= isToLeft ? 1 : -1;
						for (ObstacleEntity mObstacleEntity : mBattleScene.mObstacleEntitys[rowIndex]) {
							if (mObstacleEntity != null) {
								// Any obstacle in the row that refuses passage freezes the soldier
								// for this frame.
								if (mObstacleEntity.isCanMove(this, isToLeft) == false) {
									movePx = 0;
									break;
								}
							}
						}
						// 距离不能倒着走,容错处理
						if (isToLeft && movePx < 0) {
							movePx = 0;
						} else if (isToLeft == false && movePx > 0) {
							movePx = 0;
						}
						setPosition(getX() - movePx, getY());
						// 新手帮助判断
						walkVolidateHelp();
						if (mHaveSkills.containsKey(19)) {
							mWeiSoliderMoveX += movePx;
							float[] values = mHaveSkills.get(19).getValues();
							// Skill 19: after every 2 tiles (150 px) the soldier stays for 3 s.
							// The stay branch counts that time down.
							if (mWeiSoliderMoveX >= (values[0] * 75)) {
								mWeiSoliderMoveX = 0;
								mWeiSoliderStayTimes = values[1];
								changeToAction(EnumWeiSoliderActionType.stay);
								WSWLog.iWei(mEnumWeiSoliderType.toString() + "_" + mGUID
										+ "_列阵吶喊[每移动2格，原地停留3秒，播放一个吶喊动作；] 触发");
							}
						} else if (mHaveSkills.containsKey(18)) {
							mWeiSoliderMoveX += movePx;
							float[] values = mHaveSkills.get(18).getValues();
							// Skill 18: every 1.5 tiles (112.5 px) the scene summons a soldier
							// behind this one.
							if (mWeiSoliderMoveX >= (values[0] * 75)) {
								mWeiSoliderMoveX = 0;
								// 在他后面 召唤一名步兵
								mBattleScene.addWeiSoliderBySkill(this, 18);
								WSWLog.iWei(mEnumWeiSoliderType.toString() + "_" + mGUID
										+ "_开路[冲城车每前进1.5格在其身后召唤一名步卒；] 触发");
							}
						}
						if (mHaveSkills.containsKey(17)) {
							// Skill 17: at X 31 or less the stealthed unit becomes visible and
							// hittable and turns to walk right. The skill is removed so this
							// happens once.
							if (getX() <= 31) {
								isNoHurt = false;
								isNoAttack = false;
								AnimatedSprite mAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
								mAnimatedSprite.setColor(1f, 1f, 1f);
								mAnimatedSprite.setAlpha(1f);
								// 血条复位
								imgEmptyHP.setPosition(-10, imgEmptyHP.getInitialY());
								for (EnumWeiSoliderActionType mActionType : mEnumActionTypes) {
									hsAction.get(mActionType).setFlippedHorizontal(false);
								}
								mHaveSkills.remove(17);
								isToLeft = false;
							}
						}
						// Reaching X -37 means the soldier got past the defense, and the scene
						// checks for a lost stage.
						if (getX() <= -37) {
							// 关卡失败
							mBattleScene.mResultWeiInfo = this;
							mBattleScene.volidateFailure();
						}
						// A soldier walking right leaves the field past X 800 and is removed.
						if (getX() > 800 && !isToLeft) {
							// 逃离屏幕 移除自身BUFF效果绑定
							clearBuffEntity();
							mBattleScene.removeWeiSolider(this);
						}
					} else {
						// 离队
						setPosition(getX() + movePx, getY());
						// 逃离屏幕
						if (getX() > 800) {
							clearBuffEntity();
							mBattleScene.removeWeiSolider(this);
						}
					}
				}
			} else if (this.mActionType == EnumWeiSoliderActionType.stay) {
				// The stay time from skill 19 takes priority. Only after it runs out does the
				// attack interval count.
				if (mWeiSoliderStayTimes <= 0) {
					// 累计攻击间隔
					mAttackUpdateTimes += secondsElapsed;
					if (mAttackUpdateTimes >= this.mRecharge) {
						// 允许攻击一次
						isAttack = false;
						mAttackUpdateTimes = 0;// 自身必需重置
						// Skill 6 units attack again every interval without a new scan.
						if (mHaveSkills.containsKey(6) || findEnemyAndAttack()) {
							changeToAction(EnumWeiSoliderActionType.Attack);
						} else {
							changeToAction(EnumWeiSoliderActionType.Walk);
						}
					}
				} else {
					mWeiSoliderStayTimes -= secondsElapsed;
					if (mWeiSoliderStayTimes <= 0) {
						mWeiSoliderStayTimes = 0;
						changeToAction(EnumWeiSoliderActionType.Walk);
					}
				}
			}
		} else {
			if (getActiveAnimatedSprite() != null) {
				// 停止播放
				getActiveAnimatedSprite().stopAnimation();
			}
		}
		if (isHurtUpdateRun || isDeadUpdateRun) {
			// Runs after the action logic so a flash or death started this frame advances on the
			// same frame.
			updateRunHretOrDead(secondsElapsed);
		}
	}

	public void setHp(int tmpHp) {
		mHp = tmpHp;
	}

	/***
	 * 根据所在行生成一个X座标
	 * 
	 * @param rowIndex
	 */
	public void setTilePosition(int rowIndex) {
		// Finds the screen position of column 9 in the row and spawns the soldier 75 to 112.5 px
		// to its right, at the row's Y.
		Point lastXY = BattleField.TilePositionToScreen(rowIndex, 9);
		int randomX = WSWRandomUtil.getInteger(lastXY.x + 75, (int) (lastXY.x + 112.5f));
		this.setPosition(randomX, lastXY.y);
		this.rowIndex = rowIndex;
	}
	
	/***
	 * 策反 方向改变
	 */
	public void setTraitor(){
		WSWLog.iWei("策反魏军成功 "+this.mGUID);
		// A traitor walks right, can attack and be hit, loses all skills, and is registered with
		// the scene as a traitor.
		isToLeft = false;
		isTraitor = true;
		isNoAttack = false;
		isNoHurt = false;
		
		for (EnumWeiSoliderActionType mActionType : mEnumActionTypes) {
			hsAction.get(mActionType).setFlippedHorizontal(false);// 设置为向右
			mAnimatedSprite.setColor(1f, 1f, 1f);
			mAnimatedSprite.setAlpha(1f);
		}
		//去掉技能
		mHaveSkills.clear();
		//调整血条位置
		if(mEnumWeiSoliderType.getPoolType()/10 != EnumWeiSoliderType.LV1WEIInfantry.getPoolType()/10){
			imgEmptyHP.setPosition(-10, imgEmptyHP.getInitialY());
		}else{
			imgEmptyHP.setPosition(0, imgEmptyHP.getInitialY());
		}
		mBattleScene.initTraitorSolider(this);
	}	

	/** 显示血条 */
	public void showHP() {
		showHPTimes = 3;// 显示3秒
		imgEmptyHP.setVisible(true);
		// Fraction of HP left times the full height. For example, a base of 40 at 50% HP gives 20,
		// and the fill is moved down 20 px so it shrinks from the top.
		float imgHeight = imgHP.getBaseHeight() * (((mHp * 0.1f / initHp) * 10));// 显示高度
		imgHP.setPosition(0, imgHP.getBaseHeight() - imgHeight);// 重定位
		imgHP.setHeight(imgHeight);// 设置显示高度
		imgHP.getTextureRegion().setTextureHeight(imgHeight);// 剪裁原图高度
	}

	public void showWenGuanPic() {
		if (mBossSendSoliderSprite != null) {
			WSWLog.i("文官招兵，显示脚底色块 " + mEnumWeiSoliderType.toString());
			mBossSendSoliderSprite.setVisible(true);
			mBossSendSoliderSprite.registerEntityModifier(mBoosBuffLoopEntityModifier);
		}
	}
	
	/** 收到伤害 */
	public void underAttack(float mloseBlood, BaseShuSolider mBaseShuSolider) {
		WSWLog.iWei("魏国兵 " + this.mGUID + " 即将受到伤害:" + mloseBlood);
		// Ignores hits on dead soldiers and on soldiers already detached from the scene.
		if (mHp <= 0 || hasParent() == false) {
			// 已经死了,不在受伤
			WSWLog.iWei("魏国兵 " + this.mGUID + " 忽略伤害 ");
			return;
		}
		// Only positive damage rolls the smoke dodge.
		if (mloseBlood > 0) {
			if (isImmune()) {
				WSWLog.iWei("魏国兵 " + this.mGUID + " 闪避伤害 ");
				return;
			}
		}
		// 被投石车攻击时根据等级变色0.6秒
		if (mBaseShuSolider != null) {
			// Catapult hits add a 0.6 s tint: purple at level 1, red at levels 2 and 3.
			if (mBaseShuSolider.mEnumShuSoliderType == EnumShuSoliderType.SHUCatapult) {
				switch (mBaseShuSolider.getPicLv()) {
				case 1: {
					lstColorBuff.add(new BuffColorInfo(0.6f, new Color(160f / 255f, 20f / 255f, 240f / 255f)));
					changeColor();
					break;
				}
				case 2:
				case 3: {
					lstColorBuff.add(new BuffColorInfo(0.6f, new Color(255f / 255f, 0f / 255f, 50f / 255f)));
					changeColor();
					break;
				}
				}
			}
		}
		loseBlood(mloseBlood);
	}

	public void underAttack(float mlostBlood, BaseShuSolider mBaseShuSolider, ArrayList<BuffInfo> mAddBuffs) {
		// With no buffs this is the same as the plain overload.
		if (mAddBuffs == null || mAddBuffs.size() == 0) {
			underAttack(mlostBlood, mBaseShuSolider);
			return;
		}
		// One immunity roll covers the whole hit. If it passes, all buffs are skipped and no
		// damage is dealt; the damage call at the end rolls again.
		if (isImmune() == false) {
			for (int i = 0; i < mAddBuffs.size(); i++) {
				BuffInfo info = mAddBuffs.get(i);
				WSWLog.iWei("收到蜀军buff : " + mAddBuffs.get(i).mEnumBuffType.toString());
				// Skills 0, 1 and 2 make the unit immune to slows and attack speed changes, stun,
				// or lightning, respectively. Damage is still applied once, after the loop.
				if (mHaveSkills.containsKey(0) || mHaveSkills.containsKey(1) || mHaveSkills.containsKey(2)) {
					// Attack-speed buffs are dropped when the soldier has any of skills 0, 1 or 2.
					// Slowing walk buffs are dropped only with skill 0.
					if (info.mEnumBuffType == EnumBuff.EnumBuffType.AttackSpeed
							|| (info.mEnumBuffType == EnumBuff.EnumBuffType.WalkSpeed && info.mValue < 0
									&& mHaveSkills.containsKey(0))) {
						continue;
					}
					if (info.mEnumBuffType == EnumBuff.EnumBuffType.Dizzy && mHaveSkills.containsKey(1)) {
						continue;
					}
					if (info.mEnumBuffType == EnumBuff.EnumBuffType.JumpLightning && mHaveSkills.containsKey(2)) {
						continue;
					}
				}
				if (info.mEnumBuffType == EnumBuff.EnumBuffType.KitBack) {
					// 击退,0.3秒移动
					MoveXModifier mMoveXModifier = new MoveXModifier(0.3f, getX(), getX() + info.mValue
							* 75);
					registerEntityModifier(mMoveXModifier);
				} else {
					boolean isContinue = true;
					for (BuffInfo mBuffInfo : mLstBuffInfos) {
						// 同一来源同一类型的buff只保留一个
						if (mBuffInfo.mParentGUID == info.mParentGUID && mBuffInfo.mEnumBuffType == info.mEnumBuffType) {
							// A same-source, same-type buff with an equal value only refreshes its
							// time.
							if (mBuffInfo.mValue == info.mValue) {
								mBuffInfo.mDelayTimes = info.mDelayTimes;
								addBuffColor(info);
							} else {
								// 拿绝对值比较
								if (Math.abs(mBuffInfo.mValue) < Math.abs(info.mValue)) {
									switch (mBuffInfo.mEnumBuffType) {
									case WalkSpeed: {
										mWalkSpeed -= mBuffInfo.mBackvalue;
										mBuffInfo.mValue = info.mValue;
										mBuffInfo.mBackvalue = mBuffInfo.mValue * mWalkSpeed;
										mBuffInfo.mDelayTimes = info.mDelayTimes;
										mWalkSpeed += mBuffInfo.mBackvalue;
										addBuffColor(info);
									}
										break;
									case AttackSpeed: {
										mRecharge -= mBuffInfo.mBackvalue;
										mBuffInfo.mValue = info.mValue;
										mBuffInfo.mBackvalue = mBuffInfo.mValue * mRecharge;
										mBuffInfo.mDelayTimes = info.mDelayTimes;
										mRecharge += mBuffInfo.mBackvalue;
									}
										break;
									default:
										break;
									}
								}
							}
							WSWLog.iWei("[Buff]状态变化 攻击速度：" + this.mRecharge + " 移动速度:" + this.mWalkSpeed);
							isContinue = false;
						}

						// A longer stun only extends the one already running; it does not add a
						// second entry.
						if ((mBuffInfo.mEnumBuffType == info.mEnumBuffType) && info.mEnumBuffType == EnumBuffType.Dizzy
								&& mBuffInfo.mDelayTimes < info.mDelayTimes) {
							isDizzy = true;
							isContinue = false;
							mBuffInfo.mDelayTimes = info.mDelayTimes;
						}
					}
					// A buff that did not merge with an existing one is applied and stored, so
					// runUpdateBuff can undo it when it expires.
					if (isContinue) {
						switch (info.mEnumBuffType) {
						case WalkSpeed:
							// 给的是负值,记录回滚值
							info.mBackvalue = info.mValue * this.mWalkSpeed;
							this.mWalkSpeed += info.mBackvalue;
							break;
						case AttackSpeed: {
							// 攻速分为正负
							// 记录回滚值
							info.mBackvalue = info.mValue * mRecharge;
							mRecharge += info.mBackvalue;
						}
							break;
						case Dizzy: {
							isDizzy = true;
							if (mDizzyAnimatedSprite == null) {
								mDizzyAnimatedSprite = mBattleScene.mPoolShuChild
										.obtainAnimatedSprite(EnumShuChildPoolType.Dizzy.getPoolType());
								mDizzyAnimatedSprite.setPosition(17, -6
										- mDizzyAnimatedSprite.getHeight());
								attachChild(mDizzyAnimatedSprite);
							}
							mDizzyAnimatedSprite.animate(100);// 播放循环
							getActiveAnimatedSprite().stopAnimation();
						}
							break;
						default:
							break;
						}
						this.mLstBuffInfos.add(info);
						WSWLog.iWei("[Buff]加状态 " + info.mEnumBuffType.toString() + " 时间:" + info.mDelayTimes);
						addBuffColor(info);
					}
				}
			}
			// Damage is applied after the buffs, so a killing hit still leaves them on the
			// soldier.
			underAttack(mlostBlood, mBaseShuSolider);
		}
	}

	/**
	 * 被武将技能打中 受伤
	 */
	public void underAttackByGenerals(int hurtValue) {
		// A killing hit sets isKillByGenerals before HP is lowered, so the flag is in place when
		// loseBlood switches to Dead.
		if (mHp - hurtValue <= 0) {
			// 伤害足以致死,记为被武将击杀
			isKillByGenerals = true;
			this.loseBloodByGenerals(hurtValue);
		} else {
			this.loseBloodByGenerals(hurtValue);
			/** 诸葛亮技能 */
			if (GameConfig.mSelectGenerals.getEnumGeneralsType() == EnumGeneralsType.ZhuGeLiang) {
				if (mEnumWeiSoliderType.getPoolType() / 10 == EnumWeiSoliderType.LV1Wei_Assassin.getPoolType() / 10 && isNoAttack) {
					isNoHurt = false;
					this.getActiveAnimatedSprite().setAlpha(1f);
				}
				// 晕眩
				addBuff(RuneBuff.HSBuffs.get(EnumCommon.EnumEMPType.EMP_Dizzy).mBuffInfo.BuffInfoCopy());
			}
		}
	}

	/** 更新死亡或者受伤动画播放 */
	void updateRunHretOrDead(float secondsElapsed) {
		// Timings come from whole milliseconds divided into 100 ms steps for death and 60 ms steps
		// for the hurt flash.
		updateRunTimes += secondsElapsed;
		// 死亡时逐渐透明,完毕后移除
		if (mActionType == EnumWeiSoliderActionType.Dead) {
			int tms = (int) (updateRunTimes * 1000);
			// The body stays opaque for 400 ms, fades to 0 by 700 to 799 ms, and from 800 ms on
			// the soldier is cleared and removed.
			switch (tms / 100) {
			case 0:
			case 1:
			case 2:
			case 3:
				this.mAnimatedSprite.setAlpha(1f);
				break;
			case 4:
				this.mAnimatedSprite.setAlpha(0.7f);
				break;
			case 5:
				this.mAnimatedSprite.setAlpha(0.5f);
				break;
			case 6:
				this.mAnimatedSprite.setAlpha(0.3f);
				break;
			case 7:
				this.mAnimatedSprite.setAlpha(0);
				break;
			default:
				isDeadUpdateRun = false;
				updateRunTimes = 0;
				// Boss deaths may drop runes based on the boss's runePresent chance; a null result
				// means no drop.
				if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWarrior) {
					// 检测是否出现符文
					mBattleScene.appearBossRune(this, getBoosEMPs(((WeiWarrior) this).runePresent));
				}else if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWenguan) {
					// 检测是否出现符文
					mBattleScene.appearBossRune(this, getBoosEMPs(((WeiWenguan) this).runePresent));
				}
				WSWLog.iWei("兵死亡");
				/** 移除自身BUFF效果绑定 */
				clearBuffEntity();
				mBattleScene.removeWeiSolider(this);
				break;
			}
		} else if (mActionType == EnumWeiSoliderActionType.Explode) {
			int tms = (int) (updateRunTimes * 1000);
			switch (tms / 100) {
			case 0:
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				break;
			default:
				// The explosion path waits until step 28 (2800 ms or more) so both animations can
				// finish before removal.
				if (tms / 100 > 27) {
					mDeadAnimatedSpriteSolider.setVisible(false);
					isDeadUpdateRun = false;
					updateRunTimes = 0;
					WSWLog.iWei("刺客死亡");
					/** 移除自身BUFF效果绑定 */
					clearBuffEntity();
					mBattleScene.removeWeiSolider(this);
				}
				break;
			}

		} else if (isHurt) {
			int tms = (int) (updateRunTimes * 1000);
			// 受伤闪烁,每60毫秒一档
			switch (tms / 60) {
			case 0:
				this.mAnimatedSprite.setAlpha(1f);
				break;
			case 1:
				this.mAnimatedSprite.setAlpha(0.3f);
				break;
			case 2:
				this.mAnimatedSprite.setAlpha(0f);
				break;
			case 3:
				this.mAnimatedSprite.setAlpha(0.3f);
				break;
			case 4:
				this.mAnimatedSprite.setAlpha(1f);
				break;
			default:
				isHurtUpdateRun = false;
				updateRunTimes = 0;
				isHurt = false;
				// 密探受伤后重新隐身
				if(mHaveSkills.containsKey(17)){
					isNoHurt = true;
					isNoAttack = true;
					AnimatedSprite mAnimatedSprite = hsAction.get(EnumWeiSoliderActionType.Walk);
					mAnimatedSprite.setColor(0.5f, 0.5f, 0.5f);
					mAnimatedSprite.setAlpha(0.5f);
				}
				break;
			}
		}
	}

	void walkVolidateHelp() {
		// Tutorial prompts point at this soldier when it first comes into range. The first
		// matching help ID wins, and a second check starts at 687.5 px for the rest.
		if (getX() <= 400 && GameConfig.mHelpIDs != null && GameConfig.mHelpIDs.size() >= 1
				&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.MoveCenerWei.getID())) {
			GameConfig.mHelpWeiSolider = this;
			GameConfig.mSelectHelpType = EnumHelpType.MoveCenerWei;
		} else if ((getX() + this.getActiveAnimatedSprite().getX()) <= 687.5f
				&& GameConfig.mHelpIDs != null && GameConfig.mHelpIDs.size() >= 1) {
			if (GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.BuilderDefender.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumHelpType.BuilderDefender;
			} else if (mHaveSkills.containsKey(17) && GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.AssassinWeiLeft.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumHelpType.AssassinWeiLeft;
			} else if (mHaveSkills.containsKey(16) && GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.AssassinWeiRight.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumHelpType.AssassinWeiRight;
			} else if (mHaveSkills.containsKey(4) && GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.WeiDeadFire.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumHelpType.WeiDeadFire;
			} else if (mEnumWeiSoliderType.getPoolType() / 40 == EnumWeiSoliderType.LV1wei_Tank.getPoolType() / 40
					&& GameConfig.mHelpIDs.contains(EnumHelpType.TankWei.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumHelpType.TankWei;
			} else if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWarrior && GameConfig.mSelectBattleID == 1
					&& GameConfig.mSelectCheckPoint == 4
					&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.WeiWarrior4.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.WeiWarrior4;
			} else if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWarrior && GameConfig.mSelectBattleID == 1
					&& GameConfig.mSelectCheckPoint == 8
					&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.WeiWarrior8.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.WeiWarrior8;
			} else if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWenguan && GameConfig.mSelectBattleID == 2
					&& GameConfig.mSelectCheckPoint == 4
					&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.WeiWenguan4.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.WeiWenguan4;
			} else if (mEnumWeiSoliderType == EnumWeiSoliderType.WeiWenguan && GameConfig.mSelectBattleID == 2
					&& GameConfig.mSelectCheckPoint == 8
					&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.WeiWenguan8.getID())) {
				GameConfig.mHelpWeiSolider = this;
				GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.WeiWenguan8;
			} else if (GameConfig.mFoodCount >= 250
					&& GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.MoveSoliderShu.getID())) {
				// 本行前方没有魏国兵的蜀国兵,若相邻空位所在行有魏国兵,提示移动过去
				for (int r = 0; r < 5; r++) {
					ArrayList<BaseWeiSolider> lstRowWeis = mBattleScene.getSortWeis(r);
					for (int c = 9; c >= 0; c--) {
						boolean isNoWei = true;
						BaseShuSolider shuInfo = mBattleScene.mShuSoliders[r][c];
						if (shuInfo == null || shuInfo.isLive() == false
								|| shuInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer
								|| shuInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUCatapult) {
							continue;
						}
						// 当前行判断
						if (lstRowWeis.size() > 0) {
							for (BaseWeiSolider weiInfo : lstRowWeis) {
								// A Wei soldier at or to the right of this defender means the row
								// is already busy.
								if (shuInfo.getX() <= weiInfo.getX()) {
									isNoWei = false;
									break;
								}
							}
						}

						if (isNoWei) {
							// 上边行
							if (r - 1 >= 0 && mBattleScene.mShuSoliders[r - 1][c] == null) {
								ArrayList<BaseWeiSolider> lstTopRowWeis = mBattleScene.getSortWeis(r - 1);
								for (BaseWeiSolider weiInfo : lstTopRowWeis) {
									if (weiInfo.getX() <= 725 && shuInfo.getX() <= weiInfo.getX()) {
										GameConfig.mHelpShuSolider = shuInfo;
										GameConfig.mHelpPointValue = new Point(-1, -1);
										GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.MoveSoliderShu;
										// Returning here also skips the fury help check at the end
										// of the method.
										return;
									}
								}
							}

							// 下边行
							if (r + 1 < 5 && mBattleScene.mShuSoliders[r + 1][c] == null) {
								ArrayList<BaseWeiSolider> lstBottomRowWeis = mBattleScene.getSortWeis(r + 1);
								for (BaseWeiSolider weiInfo : lstBottomRowWeis) {
									if (weiInfo.getX() <= 725 && shuInfo.getX() <= weiInfo.getX()) {
										GameConfig.mHelpShuSolider = shuInfo;
										GameConfig.mHelpPointValue = new Point(1, 1);
										GameConfig.mSelectHelpType = EnumCommon.EnumHelpType.MoveSoliderShu;
										return;
									}
								}
							}
						}
					}
				}
			} else if (GameConfig.mHelpIDs != null && GameConfig.mHelpIDs.size() > 0
					&& GameConfig.mHelpIDs.contains(EnumHelpType.EMP_Deceleration.getID())
					&& mEnumWeiSoliderType.getPoolType() / 10 == EnumWeiSoliderType.LV1Wei_Assassin.getPoolType() / 10) {
				for (int i = 0; i < mBattleScene.useEMPTypes.size(); i++) {
					EnumEMPType empInfo = mBattleScene.useEMPTypes.get(i);
					if (empInfo == EnumEMPType.EMP_Deceleration) {
						// Opens the scene's item panel and points the prompt at the first slow
						// item's X, at Y 430.
						mBattleScene.openEMP();
						GameConfig.mHelpWeiSolider = this;
						GameConfig.mHelpPointValue = new Point((int) mBattleScene.hsAllEMPs.get(empInfo)[0].getX(), 430);
						GameConfig.mSelectHelpType = EnumHelpType.EMP_Deceleration;
						break;
					}
				}
			} else if (GameConfig.mHelpIDs != null && GameConfig.mHelpIDs.size() > 0
					&& GameConfig.mHelpIDs.contains(EnumHelpType.EMP_Blockoff.getID())
					&& (mEnumWeiSoliderType.getPoolType() / 10 == 4 || mEnumWeiSoliderType.getPoolType() / 10>=100)) {
				for (int i = 0; i < mBattleScene.useEMPTypes.size(); i++) {
					EnumEMPType empInfo = mBattleScene.useEMPTypes.get(i);
					if (empInfo == EnumEMPType.EMP_Blockoff) {
						mBattleScene.openEMP();
						GameConfig.mHelpWeiSolider = this;
						GameConfig.mHelpPointValue = new Point((int) mBattleScene.hsAllEMPs.get(empInfo)[0].getX(), 430);
						GameConfig.mSelectHelpType = EnumHelpType.EMP_Blockoff;
						break;
					}
				}
			}
		}
		//判断怒气帮助
		mBattleScene.volidateFuryHelpShow();
	}
}
