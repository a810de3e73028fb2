/*
 * Spends general fury on a numbered skill and applies its effect to the battle scene. doSkill
 * first checks the cost for the chosen skillType against the scene's fury. It then either hands
 * the skill to the scene's doKillSkill, or applies buffs itself. Those buffs go to Shu soldiers in
 * the mShuSoliders grid or to Wei soldiers in the per-row hsWeiSoliders lists. Skills applied here
 * call useGeneralsSkill first and reduce general anger last.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.KnightShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GeneralsDoKill {
	public final static float SKILL1_USE_FURY_VALUE = 1.5f;
	public final static float SKILL2_USE_FURY_VALUE = 3f;

	public static void doSkill(BaseBattle mSceneBase, int mGeneralsSkillID, int skillType) {
		// skillType 0 costs SKILL1_USE_FURY_VALUE and 1 costs SKILL2_USE_FURY_VALUE; any other
		// skillType leaves the cost at 0, so the fury check below always passes.
		float mUseFury = 0;
		switch (skillType) {
		case 0:
			mUseFury = SKILL1_USE_FURY_VALUE;
			break;
		case 1:
			mUseFury = SKILL2_USE_FURY_VALUE;
			break;
		}

		// With a cost of 3 and fury of 2.5 the method returns and nothing is applied; fury equal
		// to the cost passes because the test is strictly greater.
		if (mUseFury > mSceneBase.getFury()) {
			return;
		}

		// IDs 1, 6, 11, 16, 21, 26 and 31 go to the scene's doKillSkill with the matching general
		// and spend no anger here; IDs not listed match no case and do nothing.
		switch (mGeneralsSkillID) {
		case 1:
			mSceneBase.doKillSkill(EnumGeneralsType.HuangZhong, mGeneralsSkillID);
			break;
		case 6:
			mSceneBase.doKillSkill(EnumGeneralsType.ZhangFei, mGeneralsSkillID);
			break;
		case 11:
			mSceneBase.doKillSkill(EnumGeneralsType.GuanYu, mGeneralsSkillID);
			break;
		case 16:
			mSceneBase.doKillSkill(EnumGeneralsType.ZhaoYun, mGeneralsSkillID);
			break;
		case 21:
			mSceneBase.doKillSkill(EnumGeneralsType.ZhuGeLiang, mGeneralsSkillID);
			break;
		case 26:
			mSceneBase.doKillSkill(EnumGeneralsType.SunShangXiang, mGeneralsSkillID);
			break;
		case 31:
			mSceneBase.doKillSkill(EnumGeneralsType.LiuBei, mGeneralsSkillID);
			break;
		case 0:
		case 5:
		case 10:
		case 15:
			// Each of these skills empowers every living soldier of one matching type
			BaseShuSolider infobase;
			EnumShuSoliderType mEnumShuSoliderType;
			float values[];
			// ID 15 reaches the final else, so it selects knights; each branch reads the parameter
			// array stored for that general and ID, whose entries feed the BuffInfo arguments
			// below.
			if (mGeneralsSkillID == 0) {
				mEnumShuSoliderType = EnumShuSoliderType.SHUArcher;
				values = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.HuangZhong).get(mGeneralsSkillID);
			} else if (mGeneralsSkillID == 5) {
				SoundManager.play("ZhangfeiSkill");
				mEnumShuSoliderType = EnumShuSoliderType.SHUHeavyArmor;
				values = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.ZhangFei).get(mGeneralsSkillID);
			} else if (mGeneralsSkillID == 10) {
				mEnumShuSoliderType = EnumShuSoliderType.SHUInfantry;
				values = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.GuanYu).get(mGeneralsSkillID);
			} else {
				mEnumShuSoliderType = EnumShuSoliderType.SHUKnight;
				values = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.ZhaoYun).get(mGeneralsSkillID);
			}

			// The scene is told the skill was used before any soldier is checked, so this happens
			// even when no soldier of the type is alive.
			mSceneBase.useGeneralsSkill(mGeneralsSkillID);
			for (int r = 0; r < mSceneBase.mShuSoliders.length; r++) {
				for (int c = 0; c < mSceneBase.mShuSoliders[r].length; c++) {
					infobase = mSceneBase.mShuSoliders[r][c];
					// Empty grid cells are null and dead soldiers are skipped, so only living
					// units of the selected type are touched.
					if (infobase != null && infobase.mEnumShuSoliderType == mEnumShuSoliderType && infobase.isLive()) {
						switch (mEnumShuSoliderType) {
						case SHUArcher:
							infobase.addBuff(new BuffInfo(values[0], EnumBuffType.AttackSpeed, values[1], 0, true, mGeneralsSkillID));
							break;
						case SHUInfantry:
							infobase.addBuff(new BuffInfo(values[0], EnumBuffType.AllDead, 0, 0, true, mGeneralsSkillID));
							// Infantry also get a colour-only LoseFire buff with the same first
							// parameter, alongside the AllDead buff.
							infobase.addBuffColor(new BuffInfo(values[0], EnumBuffType.LoseFire, 0, 0));
							break;
						case SHUKnight:
							((KnightShuSolider) infobase).generalsRun();
							break;
						case SHUHeavyArmor:
							infobase.addBuff(new BuffInfo(values[0], EnumBuffType.NoHurt, 0, 0, true, mGeneralsSkillID));
							break;
						}
					}
				}
			}
			// Anger drops by a fixed 1.5 here, whatever cost was checked above.
			mSceneBase.addGeneralAnger(-1.5f);
			break;
		case 20:
			mSceneBase.useGeneralsSkill(mGeneralsSkillID);
			float[] fs = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.ZhuGeLiang).get(mGeneralsSkillID);
			// Every Wei soldier in every row gets a WalkSpeed buff built from fs[0] and fs[1];
			// rows with empty lists add nothing.
			for (int row : mSceneBase.hsWeiSoliders.keySet()) {
				List<BaseWeiSolider> lstWs = mSceneBase.hsWeiSoliders.get(row);
				for (BaseWeiSolider mWInfo : lstWs) {
					mWInfo.addBuff(new BuffInfo(fs[0], EnumBuffType.WalkSpeed, fs[1], 0, true, mGeneralsSkillID));
				}
			}
			mSceneBase.addGeneralAnger(-1.5f);
			break;
		case 25:
			mSceneBase.useGeneralsSkill(mGeneralsSkillID);
			float[] fsX = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.SunShangXiang).get(mGeneralsSkillID);

			// Turns at most one eligible enemy per row into a traitor
			for (int row : mSceneBase.hsWeiSoliders.keySet()) {
				List<BaseWeiSolider> lstWs = mSceneBase.hsWeiSoliders.get(row);
				for (BaseWeiSolider mWInfo : lstWs) {
					// Integer division groups pool types by tens: if LV1wei_Tank's pool type were
					// 23, any type with a pool type from 20 to 29 is excluded along with warriors
					// and Wenguan; the break stops at the first match, so later soldiers in that
					// row are left unchanged.
					if (mWInfo.mEnumWeiSoliderType != EnumWeiSoliderType.WeiWarrior
							&& mWInfo.mEnumWeiSoliderType != EnumWeiSoliderType.WeiWenguan
							&& mWInfo.mEnumWeiSoliderType.getPoolType() / 10 != EnumWeiSoliderType.LV1wei_Tank.getPoolType() / 10) {
						mWInfo.setTraitor();
						break;
					}
				}
			}
			mSceneBase.addGeneralAnger(-1.5f);
			break;
		case 30:
			mSceneBase.useGeneralsSkill(mGeneralsSkillID);
			float[] values2 = GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.LiuBei).get(mGeneralsSkillID);
			for (int r = 0; r < mSceneBase.mShuSoliders.length; r++) {
				for (int c = 0; c < mSceneBase.mShuSoliders[r].length; c++) {
					infobase = mSceneBase.mShuSoliders[r][c];
					// Farmers are left out; every other living Shu soldier gets an AddAttack buff
					// from values2[0] and values2[1].
					if (infobase != null && infobase.isLive() && infobase.mEnumShuSoliderType != EnumShuSoliderType.SHUFarmer) {
						mSceneBase.mShuSoliders[r][c].addBuff(new BuffInfo(values2[0], EnumBuffType.AddAttack, values2[1], 0, true, mGeneralsSkillID));
					}
				}
			}
			mSceneBase.addGeneralAnger(-1.5f);
			break;
		}
	}

}
