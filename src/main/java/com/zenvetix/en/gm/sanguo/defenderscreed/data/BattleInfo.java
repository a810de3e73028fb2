/*
 * Holds only the ID of one battle row, as BattleRule.getBattles builds it.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

//战役信息
public class BattleInfo {

	private int id;

	public BattleInfo(int mID) {
		this.id = mID;
	}

	public int getId() {
		return id;
	}
}
