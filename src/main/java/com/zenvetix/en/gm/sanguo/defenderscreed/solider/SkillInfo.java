/*
 * Stores one passive skill's id, its current level (starting at 1) and a value table with one row
 * per level.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

public class SkillInfo{

	private int id;
	private int lv;	
	private float[][] lstT;	//被动技能表
	
	public SkillInfo(int skillID,EnumShuSolider.EnumShuAction enumAction,float[][] lstT) {
		this.lstT = lstT;
		id = skillID;
		initValue();
	}
	
	public int getSkillID(){
		return id;
	}
	
	public int getSkillLv(){
		return lv;
	}
	
	public float[] getValues(){
		// Level 1 reads row 0; a level with no matching row has no values.
		return lstT[lv-1];
	}
	
	public void initValue(){
		lv = 1;
	}
	
	public void upSkillLv(){
		lv +=1;
	}
}
