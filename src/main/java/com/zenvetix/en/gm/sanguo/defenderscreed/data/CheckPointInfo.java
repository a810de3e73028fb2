/*
 * Holds one checkpoint's progress as read from the CheckPoint table: normal and hard-mode unlock
 * flags and best scores, plus its index within a battle.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

//关卡信息
public class CheckPointInfo {
	
	private int id;
	private int checkPointIndex;
	private boolean start;
	private int maxScore;
	
	private boolean hardStart;//是否开启困难模式
	private int maxHardScore;//困难模式最高分

	/**
	 * Integer flags become booleans only when exactly 1, so 0 or any other value reads as locked;
	 * the fifth argument is stored as the hard-mode best score.
	 */
	public CheckPointInfo(int mID, int mMaxScore,int mIsStart,int mCheckPointIndex,
			int mMaxHardStart,int mIsHardStart) {		
		this.id = mID;		
		this.maxScore = mMaxScore;
		start = mIsStart == 1? true:false;
		this.maxHardScore = mMaxHardStart;
		hardStart = mIsHardStart == 1? true:false;
		this.checkPointIndex = mCheckPointIndex;
	}

	public int getCheckPointIndex() {
		return checkPointIndex;
	}

	public int getId() {
		return id;
	}

	public int getMaxHardScore() {
		return maxHardScore;
	}

	public int getMaxScore() {
		return maxScore;
	}

	public boolean isHardStart() {
		return hardStart;
	}

	public boolean isStart() {
		return start;
	}

	public void setCheckPointIndex(int checkPointIndex) {
		this.checkPointIndex = checkPointIndex;
	}

	public void setHardStart(boolean hardStart) {
		this.hardStart = hardStart;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxHardScore(int maxHardScore) {
		this.maxHardScore = maxHardScore;
	}

	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public void setStart(boolean start) {
		this.start = start;
	}
	
	

}
