/*
 * Holds one item type's ID and its in-memory count.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;

//道具
public class EMPInfo {

	// ID
	int id;

	// 道具
	EnumEMPType mEnumEMPType;

	// 数量
	int count;

	public EMPInfo(int mID, EnumEMPType mEnumEMPType, int mCount) {

		this.id = mID;
		this.mEnumEMPType = mEnumEMPType;
		this.count = mCount;
	}

	/**
	 * Adds the amount as given, so negative values subtract.
	 */
	public void addCount(int addCount) {
		this.count += addCount;
	}

	public int getCount() {

		return count;
	}

	public int getId() {

		return id;
	}

	public EnumEMPType getmEnumEMPType() {
		return mEnumEMPType;
	}

	/**
	 * Decrements by one with no lower bound, so a call at 0 leaves -1.
	 */
	public void removeCount() {

		--count;
	}

}
