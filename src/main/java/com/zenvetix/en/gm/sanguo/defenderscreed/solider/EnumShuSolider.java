/*
 * Holds the Shu side's enums: bullet styles, child pool ids, skill trigger moments, unit types
 * with their costs and counter rules, and animation action ids. Each numbered enum stores its own
 * int and offers a static linear lookup from that int back to the constant, which returns null
 * when nothing matches. The unit and action lookups also give the constant's name for use as a
 * texture key.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

public class EnumShuSolider {
	/**
	 * 射击类型
	 * 
	 */
	public enum EnumShuArrowType {
		ArrowNormal, ArrowDeceleration, ArrowThrough, ArrowAll
	}

	public enum EnumShuChildPoolType {
		Arrow(1), Poison(2), Ice(3), Rock(6), Dizzy(7), WenguanFire(8), rain_thick(100), rain_long(
				101), rain_normal(102), rain_ground(103), Lightning(104), AddFury(105), Farmer(200), HuangzhongArrow(
				1001), GuanYuExplosion(1002), ZhaoYunRock(1003), SunShangXiangIce(1004), LiuBeiFire(1005), ZhuGeLiangLightning(
				1006);
		int poolType;

		private EnumShuChildPoolType(int mPoolType) {
			poolType = mPoolType;
		}

		public int getPoolType() {
			return poolType;
		}

		/**
		 * Walks all constants in declaration order and returns the first one with that pool
		 * number, e.g. 1003 gives ZhaoYunRock; an unknown number gives null.
		 */
		public static EnumShuChildPoolType getEnumType(int mValue) {
			EnumShuChildPoolType mEnumType = null;
			EnumShuChildPoolType[] mAllValues = EnumShuChildPoolType
					.values();
			for (EnumShuChildPoolType mITemType : mAllValues) {
				if (mITemType.getPoolType() == mValue) {
					mEnumType = mITemType;
					break;
				}
			}
			return mEnumType;
		}

	}

	/**
	 * 
	 * @ClassName: EnumShuAction
	 * @Description: 状态类型
	 * 
	 */
	public enum EnumShuAction {
		Attack, UnderAttack, LoseBlood, Dead, Now
	}

	public enum EnumShuSoliderType {

		/**
		 * The arguments are pool type, build cost, upgrade text, cool time, the attack-animation
		 * frame on which damage lands, and the Wei pool groups this unit counters. Each group is a
		 * Wei pool type divided by 10, and null means the unit counters none.
		 */
		SHUFarmer(0, 50, "{0}", 0.1f, 8, null), SHUArcher(1, 100, "{0}",
				0.1f, 4, new int[] { EnumWeiSoliderType.LV1Wei_heavyArmor
						.getPoolType() / 10 }), SHUDrummer(2, 100, "{0}",
				0.1f, 4, null), SHUInfantry(3, 125, "{0}", 0.1f, 4, new int[] {
						EnumWeiSoliderType.LV1Wei_Assassin.getPoolType() / 10,
				}), SHUKnight(4, 125, "{0}", 0.1f, 4,
						new int[] { EnumWeiSoliderType.LV1WEIInfantry
								.getPoolType() / 10, }), SHUHeavyArmor(5, 150,
										"{0}", 0.1f, 4,
										new int[] { EnumWeiSoliderType.LV1Wei_Knight
												.getPoolType()
												/ 10, }), SHUWizard(6, 175, "{0}", 0.1f, 4,
														new int[] {
																EnumWeiSoliderType.LV1Wei_heavyArmor
																		.getPoolType()
																/ 10,
																EnumWeiSoliderType.LV1Wei_Knight
																		.getPoolType()
																/ 10 }), SHUCatapult(7, 200, "{0}", 0.1f, 4,
																		new int[] { EnumWeiSoliderType.LV1Wei_heavyArmor
																				.getPoolType()
																				/ 10 });

		public float mCoolTimes;// 冷却时间
		/**
		 * Farmers use 8 and every other unit uses 4. FarmerShuSolider and HeavyArmorShuSolider
		 * compare the current animation tile with this value to decide when to apply their effect.
		 */
		public int mAttackHurtIndex;// 攻击伤害点
		public int[] mWeiPoolIDAppandHurts;// 对魏方士兵增加伤害
		int poolType;
		int cost;
		String upCost;

		private EnumShuSoliderType(int mPoolType, int mCost, String mUpCost,
				float coolTimes, int attackHurtIndex, int[] mWeiPoolIDIPHurt) {
			poolType = mPoolType;
			cost = mCost;
			upCost = mUpCost;
			mCoolTimes = coolTimes;
			mAttackHurtIndex = attackHurtIndex;
			mWeiPoolIDAppandHurts = mWeiPoolIDIPHurt;
		}

		/**
		 * Divides the target's pool type by 10 and looks for that group among the countered
		 * groups. On a match it returns 30% of mAttack truncated to an int, e.g. 0.3 × 55 gives
		 * 16; otherwise it returns 0.
		 */
		public int addRestraintHurt(EnumWeiSoliderType mEnumWeiSoliderType,
				float mAttack) {
			int mValue = 0;
			int mVolidateValue = mEnumWeiSoliderType.getPoolType() / 10;
			if ((mWeiPoolIDAppandHurts != null)
					&& (mWeiPoolIDAppandHurts.length > 0)) {
				for (int mITemValue : mWeiPoolIDAppandHurts) {
					if (mITemValue == mVolidateValue) {
						mValue = (int) (0.3f * mAttack);
						WSWLog.iWei("克制关系额外伤害出现. "
								+ this.toString()
								+ "-"
								+ mEnumWeiSoliderType.toString());
						break;
					}
				}
			}
			return mValue;
		}

		/**
		 * When Sun Shang Xiang is the chosen general, the base cost is multiplied by one plus the
		 * first value of her skill 28 and truncated, so an entry of -0.5 would turn 100 into 50.
		 * With any other general, or none chosen, the base cost is returned.
		 */
		public int getBuildCost() {
			if ((GameConfig.mSelectGenerals != null)
					&& (GameConfig.mSelectGenerals.getEnumGeneralsType() == EnumGeneralsType.SunShangXiang)) {
				return (int) ((1.0f + GeneralsSkill.mHSGeneralsSkills
						.get(EnumGeneralsType.SunShangXiang).get(28)[0]) * this.cost);
			}
			return cost;
		}

		public int getCost() {
			return cost;
		}

		public int getNextLevelCost(int mLevel) {
			return cost;
		}

		public int getPoolType() {
			return poolType;
		}

		public static EnumShuSoliderType getEnumShuSoliderType(int mValue) {
			EnumShuSoliderType mEnumSoliderType = null;
			EnumShuSoliderType[] mAllValues = EnumShuSoliderType.values();
			for (EnumShuSoliderType mITem : mAllValues) {
				if (mITem.getPoolType() == mValue) {
					mEnumSoliderType = mITem;
					break;
				}
			}
			return mEnumSoliderType;
		}

		/**
		 * 根据兵种类型获取贴图名字
		 * 
		 * @param mValue
		 * @return
		 */
		public static String getTextureId(int mValue) {
			String mTextureName = null;
			EnumShuSoliderType[] mAllValues = EnumShuSoliderType.values();
			for (EnumShuSoliderType mITemType : mAllValues) {
				if (mITemType.getPoolType() == mValue) {
					mTextureName = mITemType.toString();
					break;
				}
			}
			return mTextureName;
		}

	}

	/**
	 * 
	 * @ClassName: EnumShuSoliderActionType
	 * @Description: 动作类型
	 * 
	 */
	public enum EnumShuSoliderActionType {

		attack(1), dead(2), stay(3), Hurt(4), run(5), Explode(6), dead2(7);
		int actionType;

		private EnumShuSoliderActionType(int mActionType) {
			actionType = mActionType;
		}

		public int getActionType() {
			return actionType;
		}

		/**
		 * 根据行为类型获取贴图名字
		 * 
		 * @param mActionType
		 * @return
		 */
		public static String getActionTextureId(int mActionType) {
			String mTextureName = null;
			EnumShuSoliderActionType[] mEnumAttacks = EnumShuSoliderActionType
					.values();
			for (EnumShuSoliderActionType mEnumAttckBatchType : mEnumAttacks) {
				if (mEnumAttckBatchType.getActionType() == mActionType) {
					mTextureName = mEnumAttckBatchType.toString();
					break;
				}
			}
			return mTextureName;
		}

	}

}
