/*
 * Holds one general's row: ID, name, unlock flag, and the comma-separated skill strings split into
 * lists.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;

import java.util.Collections;

import org.andengine.util.adt.list.SmartList;

//生子
public class GeneralsInfo {

	private int iD;

	private String name;

	private boolean start;// 是否开启

	private SmartList<String> skillIDs;//要显示的buffid

	private SmartList<String> skillIndexs;//每个buff显示的类型

	/**
	 * Only an IsStart of exactly 1 means unlocked. String.split drops trailing empty entries, so
	 * "1,2," gives two items, while an empty string still gives one empty item; a null string
	 * throws.
	 */
	public GeneralsInfo(int mID, String mName, int mIsStart, String mSkillIDs,
			String mSkillIndexs) {
		this.iD = mID;
		this.name = mName;
		this.start = mIsStart == 1 ? true : false;

		skillIDs = new SmartList<String>();
		skillIndexs = new SmartList<String>();

		Collections.addAll(skillIDs,mSkillIDs.split(","));
		Collections.addAll(skillIndexs,mSkillIndexs.split(","));
	}

	/**
	 * Linear search over the enum by ID; returns null when no value matches.
	 */
	public EnumGeneralsType getEnumGeneralsType(){
		for(EnumGeneralsType mEnumGeneralsType : EnumGeneralsType.values()){			
			if(mEnumGeneralsType.getGeneralsID() == this.iD){
				
				return mEnumGeneralsType;
			}
		}
		
		return null;
	}
	
	public String getName() {
		return name;
	}

	public SmartList<String> getSkillIDs() {
		return skillIDs;
	}

	public SmartList<String> getSkillIndexs() {
		return skillIndexs;
	}

	public int getiD() {
		return iD;
	}

	public boolean isStart() {
		return start;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the list reference rather than copying its contents.
	 */
	public void setSkillIDs(SmartList<String> skillIDs) {
		this.skillIDs = skillIDs;
	}

	public void setSkillIndexs(SmartList<String> skillIndexs) {
		this.skillIndexs = skillIndexs;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public void setiD(int iD) {
		this.iD = iD;
	}

}
