/*
 * Holds the enums for Wei soldiers. EnumWeiSoliderActionType gives each action state a numeric
 * code. EnumWeiSoliderType gives each unit kind a pool type, an attack hurt frame, an inclusive ID
 * range and a gold value. The static lookups walk values() in declaration order and return the
 * first match, or null if nothing matches. addRestraintHurt divides the pool type by 10 to find a
 * kind's group and adds 30% damage against certain Shu kinds. getGold scales the two boss kinds by
 * the battle and difficulty set in GameConfig.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

public class EnumWeiSolider {

	/**士兵遭遇*/
	public enum EnumWeiAction {
		Attack, UnderAttack, LoseBlood, Walk, Now
	}

	public enum EnumWeiSoliderActionType {
		/**
		 * Codes run 1–7 in declaration order, and getActionTextureId maps them back to names.
		 */
		Attack(1), Dead(2), stay(3), Hurt(4), Walk(5), Escape(6), Explode(7);
		int actionType;

		private EnumWeiSoliderActionType(int iactionType) {
			actionType = iactionType;
		}

		/**
		 * Maps a code to its constant's name, so 4 gives "Hurt". An unknown code gives null.
		 */
		static public String getActionTextureId(int value) {
			for (EnumWeiSoliderActionType mEnumAttckBatchType : EnumWeiSoliderActionType
					.values()) {
				if (mEnumAttckBatchType.getActionType() == value) {
					return mEnumAttckBatchType.toString();
				}
			}
			return null;
		}

		/**返回行动所属编号*/
		public int getActionType() {
			return actionType;
		}
	}

	/**
	 * 魏国兵的类型
	 * */
	public enum EnumWeiSoliderType {
		/**能克制弓箭手和术士*/
		LV1WEIInfantry(1, 3, 0, 2, 4),
		LV2WEIInfantry(2, 3, 3, 5, 6),
		LV3WEIInfantry(3, 3, 6, 9, 8),

		/** 能克制骑兵 */
		LV1Wei_heavyArmor(11, 3, 10, 12, 6), 
		LV2Wei_heavyArmor(12, 3, 13, 15, 8),
		LV3Wei_heavyArmor(13, 3, 16, 19, 10), 

		/**能克制术士*/
		LV1Wei_Assassin(21, 3, 20, 22, 5),
		LV2Wei_Assassin(22, 3, 23, 25, 7),
		LV3Wei_Assassin(23, 3, 26, 29, 9),

		/** 能克制攻城车 */
		LV1Wei_Knight(31, 3, 30, 32, 8),
		LV2Wei_Knight(32, 3, 33, 35, 10), 
		LV3Wei_Knight(33, 3, 36, 39,12),
		
		//坦克
		LV1wei_Tank(41, 3, 40, 42, 10), 
		LV2wei_Tank(42, 3, 43, 45, 13), 
		LV3wei_Tank(43, 3, 46, 49,16), 

		/***烟雾 */
		SmokeTop(100, 0, 0, 0, 0), 
		SmokeBottom(101, 0, 0, 0, 0),
		
		//boss
		/***武将 */
		WeiWarrior(1000, 3, 1000, 1007, 60), 
		
		/***文官 */
		WeiWenguan(2000, 3, 2000, 2007, 60); 
		

		/** 池类型，攻击伤害帧，编号范围的起止 */
		int  mPoolType,mAttackHurtIndex, mMinID, mMaxID;
		/**
		 * Base reward, returned unchanged by getGold except for the two boss kinds.
		 */
		private int mGoldCount;
		EnumWeiSoliderType(int iSoliderType, int iAttackHurtIndex, int iMinID,
				int iMaxID, int goldcount) {
			mPoolType = iSoliderType;
			mAttackHurtIndex = iAttackHurtIndex;
			mMaxID = iMaxID;
			mMinID = iMinID;
			mGoldCount = goldcount;
		}

		/**
		 * Both bounds are inclusive, so ID 14 returns LV2Wei_heavyArmor and ID 1003 returns
		 * WeiWarrior. IDs outside every range, such as 50, give null.
		 */
		public static EnumWeiSoliderType getEnumWeiSoliderTypeByID(int ID) {
			for (EnumWeiSoliderType mEnumSoliderType : EnumWeiSoliderType.values()) {
				if (ID <= mEnumSoliderType.mMaxID && ID >= mEnumSoliderType.mMinID) {
					return mEnumSoliderType;
				}
			}
			return null;
		}

		public static EnumWeiSoliderType getEnumWeiSoliderTypeByPoolType(int mValue) {
			for (EnumWeiSoliderType mEnumSoliderType : EnumWeiSoliderType.values()) {
				if (mEnumSoliderType.getPoolType() == mValue) {
					return mEnumSoliderType;
				}
			}
			return null;
		}

		/**
		 * Gives the constant's name for a pool type, so 42 gives "LV2wei_Tank". It gives null if
		 * no kind has that pool type.
		 */
		static public String getTextureId(int value) {
			for (EnumWeiSoliderType mEnumSoliderType : EnumWeiSoliderType.values()) {
				if (mEnumSoliderType.getPoolType() == value) {
					return mEnumSoliderType.toString();
				}
			}
			return null;
		}

		public int getPoolType() {
			return mPoolType;
		}

		// 兵种克制对应的伤害
		public int addRestraintHurt(EnumShuSolider.EnumShuSoliderType mEnumShuSoliderType,float mAttack) {
			//额外伤害增加30%
			int mAppandHurt=(int)(mAttack*0.3f);
			// Integer division groups pool types by tens: 1–3 give 0, 11–13 give 1, 21–23 give 2,
			// 31–33 give 3 and 41–43 give 4. Smoke (10) and bosses (100, 200) fall to default and
			// add nothing. The bonus is 30% of mAttack, truncated, so 150 gives 45.
			switch (mPoolType/10) {
			case 1:
				switch (mEnumShuSoliderType) {
				case SHUKnight:
					WSWLog.iWei("克制关系额外伤害出现. "+toString()+"-"+mEnumShuSoliderType.toString());
					return mAppandHurt;
				default:
					break;
				}
				break;
			case 3:
				switch (mEnumShuSoliderType) {
				case SHUCatapult:
					WSWLog.iWei("克制关系额外伤害出现. "+toString()+"-"+mEnumShuSoliderType.toString());
					return mAppandHurt;
				default:
					break;
				}
				break;
			case 2:
				switch (mEnumShuSoliderType) {
				case SHUWizard:
					WSWLog.iWei("克制关系额外伤害出现. "+toString()+"-"+mEnumShuSoliderType.toString());
					return mAppandHurt;
				default:
					break;
				}
				break;
			// Group 0, the infantry levels, is the only group that counters two Shu kinds.
			case 0:
				switch (mEnumShuSoliderType) {
				case SHUArcher:
				case SHUWizard:
					WSWLog.iWei("克制关系额外伤害出现. "+toString()+"-"+mEnumShuSoliderType.toString());
					return mAppandHurt;
				default:
					break;
				}
				break;
			case 4:
				switch (mEnumShuSoliderType) {
				case SHUHeavyArmor:
					WSWLog.iWei("克制关系额外伤害出现. "+toString()+"-"+mEnumShuSoliderType.toString());
					return mAppandHurt;
				default:
					break;
				}
				break;
			default:
				break;
			}
			return 0;
		}
		
		/**获取该兵种的战绩价值量*/
		public int getGold() {
			if(this==WeiWarrior) {
				// Integer arithmetic applies here. With gold 60, battle 5 and difficulty 0, the
				// result is 60*5 - (3/2)*100 = 300 - 100 = 200. Any nonzero difficulty adds 240.
				return mGoldCount*GameConfig.mSelectBattleID-(GameConfig.mSelectBattleID-2)/2*100+(GameConfig.mSelectDifficulty!=0?240:0);
			} else if(this==WeiWenguan) {
				// Multiplication runs before the halving, so gold 60 and battle 5 give 300/2 =
				// 150, plus 240 when difficulty is nonzero.
				return mGoldCount*GameConfig.mSelectBattleID/2+(GameConfig.mSelectDifficulty!=0?240:0);
			} else {
				return mGoldCount;
			}
		}

	}
}
