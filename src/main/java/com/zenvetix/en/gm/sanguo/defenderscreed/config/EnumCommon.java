/*
 * Holds the game's fixed lookup tables as enums: generals, battles, help prompts and purchasable
 * items. Each constant carries a numeric ID, and a static linear scan maps an ID back to its
 * constant, returning null when no constant matches. Display names switch between Chinese and
 * English by calling WSWAndEngineActivity.isLanguageZH() each time a name is asked for, so the
 * result follows the current language rather than the one in effect at class load.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;

public class EnumCommon {

	/** 武将类型 */
	public enum EnumGeneralsType {

		HuangZhong(1, "2,3,4,0,1", new Point(175, -3), 0, "黃忠"),

		ZhangFei(2, "7,8,9,5,6", new Point(194, 7), 4000, "張飛"),

		GuanYu(3, "12,13,14,10,11", new Point(193, -4), 4000, "關羽"),

		ZhaoYun(4, "17,18,19,15,16,", new Point(197, 3), 4000, "趙雲"),

		ZhuGeLiang(5, "22,23,24,20,21", new Point(194, -13), 8000, "諸葛亮"),

		SunShangXiang(6, "27,28,29,25,26", new Point(189, -8), 8000, "孫尚香"),

		LiuBei(7, "32,33,34,30,31", new Point(202, -24), 8000, "劉備");

		private String skillIndexs;

		private int generalsID;

		public Point headPoint;

		public int buyGold;

		private String mZhName;

		/**
		 * The constructor shifts the given head position left by 190 and writes that change into
		 * the passed Point itself; for HuangZhong, (175, -3) is stored as (-15, -3).
		 */
		EnumGeneralsType(int mgeneralsID, String mskillIndexs, Point headPos,
				int mBuyGold, String zhName) {
			generalsID = mgeneralsID;
			skillIndexs = mskillIndexs;
			headPoint = headPos;
			headPoint.x = headPoint.x - 190;
			buyGold = mBuyGold;
			mZhName = zhName;

		}

		public int getGeneralsID() {
			return generalsID;
		}

		public String getSkillIndexs() {
			return skillIndexs;
		}

		/**
		 * Returns the Chinese name when the app language is Chinese; otherwise it returns
		 * toString(), which for these constants is the constant name, such as "ZhangFei".
		 */
		public String getLanguageName() {
			if (WSWAndEngineActivity.isLanguageZH()) {
				return mZhName;
			}
			return toString();
		}

		/**
		 * Scans values() in declaration order and returns the first constant whose generalsID
		 * equals mValue, or null, so callers must handle an unknown ID such as 0.
		 */
		public static EnumGeneralsType getEnumGeneralsType(int mValue) {
			for (EnumGeneralsType mEnumType : EnumGeneralsType.values()) {
				if (mEnumType.generalsID == mValue)
					return mEnumType;
			}
			return null;
		}
	}

	public enum EnumBattleType {
		Pei(1, "map1", "city0"),

		BoWangPo(2, "map3", "city0"),

		XinYe(3, "map1", "city0"),

		ChangBanPo(4, "map3", "city1"),

		MaiCheng(5, "map3", "city1"),

		JingZhou(6, "map4", "city2"),

		WuZhangYuan(7, "map2", "city2"),

		ChengDu(8, "map2", "city2"),
		
		/**
		 * QiDai is the only battle whose map name and city name are both empty.
		 */
		QiDai(9, "", "");

		private int battleID;
		public String mapName;
		public String cityName;

		EnumBattleType(int mbattleID, String map, String city) {
			this.battleID = mbattleID;
			this.mapName = map;
			this.cityName = city;
		}

		public int getBattleID() {
			return this.battleID;
		}

		/**
		 * Uses the same linear lookup as the general type and returns the battle whose battleID
		 * matches, or null.
		 */
		public static EnumBattleType getEnumBattleTypeType(int mValue) {
			for (EnumBattleType mEnumType : EnumBattleType.values()) {
				if (mEnumType.battleID == mValue)
					return mEnumType;
			}
			return null;
		}
	}

	public enum EnumHelpType {

		FirstPlay(1),

		BuilderMore(3),

		BuilderDefender(4),

		Generals(5),

		Fury(6),

		ShuHurt(7),

		SoliderLV(8),

		ShopLv(9),

		ShopNoGOld(10),

		AssassinWeiRight(11),

		AssassinWeiLeft(12),

		WeiDeadFire(13),

		TankWei(14),

		WeiWarrior4(21),

		WeiWarrior8(22),

		WeiWenguan4(23),

		WeiWenguan8(24),

		MoveCenerWei(31),

		LvUpSoliderShu(32),

		MoveSoliderShu(33),

		MergerLvUpShu(34),

		GetEMP(41),

		ClickKongMing(42),

		EMP_Blockoff(43),

		EMP_Deceleration(44),

		ArcherShuTitle(100),

		GameOver(101);

		public int buyGold;

		int id;

		EnumHelpType(int tmpID) {
			this.id = tmpID;
		}

		/**
		 * Returns the help type whose id matches. The IDs are not contiguous, since no constant
		 * has 2 or 15, so such values yield null.
		 */
		static public EnumHelpType getEnumHelpType(int id) {
			for (EnumHelpType mEnum : EnumHelpType.values()) {
				if (mEnum.getID() == id) {
					return mEnum;
				}
			}
			return null;
		}

		public int getID() {
			return id;
		}
	}

	public enum EnumEMPType {
		EMP_Blockoff(1, 200, "Block", "岩石"),

		EMP_Inspire(2, 200, "Speed up", "加速"),

		EMP_HP_recovery(3, 300, "HP recover", "生命恢復"),

		EMP_Fury(4, 300, "MP recover", "怒氣恢復"),

		EMP_Dizzy(5, 300, "Dizzy", "群體眩暈"),

		EMP_Deceleration(6, 300, "Slow down", "群體減速"),

		EMP_ExtraFood(7, 600, "Extra food", "天降糧草");

		int id;

		public int buyGold;

		private String buyName;
		
		private String buyZhName;

		EnumEMPType(int tmpID, int mbuyGold, String mName ,String zhName) {
			this.id = tmpID;
			this.buyGold = mbuyGold;
			this.buyName = mName;
			buyZhName = zhName;
		}

		static public EnumEMPType getEnumEMPType(int id) {
			for (EnumEMPType mEnum : EnumEMPType.values()) {
				if (mEnum.getID() == id) {
					return mEnum;
				}
			}
			return null;
		}

		public String getBuyName() {
			return buyName;
		}

		/**
		 * Picks the Chinese label when the app language is Chinese, else the English buyName;
		 * getBuyName always returns the English one.
		 */
		public String getLanguageBuyName() {
			
			
			if (WSWAndEngineActivity.isLanguageZH()) {
				return buyZhName;
			}
			return buyName;
		}

		public int getID() {
			return id;
		}
	}
}
