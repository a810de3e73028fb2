/*
 * Declares what each Wei soldier adds to ISolider. It numbers skills 0–26 for use as tier and
 * skill keys. It also declares joining a parent list, a hook for when its own skill fires, and
 * initialization from a parent entity, a count and a tier index.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public interface IWeiSolider extends ISolider {
	/** 技能编号 */
	int SKILL_0 = 0;
	int SKILL_1 = 1;
	int SKILL_2 = 2;
	int SKILL_3 = 3;
	int SKILL_4 = 4;
	int SKILL_5 = 5;
	int SKILL_6 = 6;
	int SKILL_7 = 7;
	int SKILL_8 = 8;
	int SKILL_9 = 9;
	int SKILL_10 = 10;
	int SKILL_11 = 11;
	int SKILL_12 = 12;
	int SKILL_13 = 13;
	int SKILL_14 = 14;
	int SKILL_15 = 15;
	int SKILL_16 = 16;
	int SKILL_17 = 17;
	int SKILL_18 = 18;
	int SKILL_19 = 19;
	int SKILL_20 = 20;
	int SKILL_21 = 21;
	int SKILL_22 = 22;
	int SKILL_23 = 23;
	int SKILL_24 = 24;
	int SKILL_25 = 25;
	int SKILL_26 = 26;
	void addParentList(ArrayList<BaseWeiSolider> parentList);
	/** 自己的技能被触发了 */
	void doSkillLosedBlood();
	/**
	 * 初始化士兵
	 */
	void initValue(Entity eParent, int iTempNum, int iWhichOne);
	
}
