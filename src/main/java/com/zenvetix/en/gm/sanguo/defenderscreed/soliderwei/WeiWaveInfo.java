/*
 * Plans one enemy wave as a series of refreshes and decides which soldier types to send in each
 * refresh, and how many. The blood-point constructor sets the budget, and the wave is then driven
 * by repeated getSendWeis calls. Each call spends a rising share of initSumHp, looking up per-type
 * costs in BaseWeiSolider.mHSBloods. It also subtracts what it spent from mSumHp, and isEnd
 * reports when the planned refreshes run out or the budget reaches zero. The list-based
 * constructor and initPoolInfo only set up the ID pool and a single refresh.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class WeiWaveInfo {
	public int mWaveBeginSecond;// 卫国大波开始时间
	/**
	 * Set only by the list constructor and initPoolInfo; the blood-point constructor leaves it
	 * null.
	 */
	ArrayList<Integer> lstWeiIDs = null;
	int mAttackTime;// 开始攻击时间
	int[] initSoldiersTypes;
	int initRefreshInterval;
	/** 兵员血量*/
	int initSumHp;
	int initRefreshNumber;
	/**
	 * Remaining budget, which each getSendWeis call lowers by the blood it actually spent.
	 */
	int mSumHp;
	/**
	 * Counts the getSendWeis calls so far, starting at 0; initRefreshNumber is the planned total.
	 */
	int mRefreshNumber;

	/** 卫国大波 */
	public WeiWaveInfo(int mAttackTime, int[] mSoldiersTypes,
			int mRefreshInterval, int mSumHp, int mRefreshNumber) {
		this.mWaveBeginSecond = mAttackTime;
		this.mAttackTime = mAttackTime;
		this.initSoldiersTypes = mSoldiersTypes;
		this.initRefreshInterval = mRefreshInterval;
		this.initSumHp = mSumHp;
		this.initRefreshNumber = mRefreshNumber;
		this.mSumHp = this.initSumHp;
		this.mRefreshNumber = 0;
	}

	public WeiWaveInfo() {

	}

	public WeiWaveInfo(ArrayList<Integer> lstAllWeiIDs) {
		this.mWaveBeginSecond = 10;
		this.initRefreshNumber = 1;
		this.mRefreshNumber = 0;
		this.lstWeiIDs = lstAllWeiIDs;
	}

	public ArrayList<Integer> getAllWeiIDs() {
		return this.lstWeiIDs;
	}

	public int[] getApearSoliderTypes() {
		return this.initSoldiersTypes;
	}

	public int getLastHP() {
		return this.mSumHp;
	}

	public int getRefreshInterval() {
		// mRefreshNumber is still 0 only before the first getSendWeis call, so the wave-start log
		// fires only until the first refresh.
		if (this.mRefreshNumber == 0)
			WSWLog.i("[出兵]出兵大波开始......");
		return this.initRefreshInterval;
	}

	public int getRefreshNumber() {
		return initRefreshNumber;
	}

	public HashMap<Integer, Integer> getSendWeis() {
		HashMap<Integer, Integer> hsWeiInfos = new HashMap<Integer, Integer>();
		// Incremented first, so the first refresh uses a factor of 1.
		mRefreshNumber++;

		int tmpCount = 0;
		int mBloodIndex = 0;
		/** 本次出兵血量 **/
		int mSumBlood = (initSumHp * 2 * mRefreshNumber / (initRefreshNumber * (initRefreshNumber + 1))) + 100;
		/** 使用血量 **/
		int mUseBlood = 0;
		// 出兵血量递增
		if (this.initSoldiersTypes.length == 1) {
			WSWLog.iWei("魏国出兵 initSoldiersTypes[0]："+initSoldiersTypes[0]); 
			tmpCount = mSumBlood
					/ BaseWeiSolider.mHSBloods.get(this.initSoldiersTypes[0]);
			hsWeiInfos.put(this.initSoldiersTypes[0], tmpCount);
			mUseBlood = BaseWeiSolider.mHSBloods.get(this.initSoldiersTypes[0])
					* tmpCount;
			WSWLog.iWei("魏国出兵: ID_" + this.initSoldiersTypes[0] + " , Count:"
					+ tmpCount + " 消耗血量:" + mUseBlood);
		} else {
			// The index of the strongest allowed type rises by one per refresh and reaches the
			// last type on the final refresh. With 3 types and 5 refreshes, refresh 1 gives -2,
			// clamped to 0, and refresh 5 gives 2.
			if (this.initSoldiersTypes.length >= this.initRefreshNumber) {
				mBloodIndex = this.initSoldiersTypes.length
						- this.initRefreshNumber + mRefreshNumber - 1;
			} else {
				mBloodIndex = this.initSoldiersTypes.length
						- this.initRefreshNumber + mRefreshNumber - 1;
			}
			if (mBloodIndex < 0)
				mBloodIndex = 0;
			/** 选择魏兵的方式 **/
			int mSelectMode = WSWRandomUtil.getInteger(0, 1);
			selectMode: switch (mSelectMode) {
			case 0:
				WSWLog.iWei("魏国出兵 固定模式");
				// 固定数目
				for (int i = mBloodIndex; i >= 0; i--) {
					int mblood = BaseWeiSolider.mHSBloods
							.get(this.initSoldiersTypes[i]);
					if (mblood <= mSumBlood - mUseBlood) {
						tmpCount = (mSumBlood - mUseBlood) / mblood;
						WSWLog.iWei("魏国出兵: ID_" + this.initSoldiersTypes[i]
								+ " , Count:" + tmpCount + " 消耗血量:" + tmpCount
								* mblood);
						hsWeiInfos.put(this.initSoldiersTypes[i], tmpCount);
						mUseBlood += mblood * tmpCount;
					}
				}
				break;
			default:// 出兵血量递增
				WSWLog.iWei("魏国出兵 随机模式 mBloodIndex:"+mBloodIndex); 
				// 随机出兵
				int mSelectBlood = BaseWeiSolider.mHSBloods
						.get(this.initSoldiersTypes[mBloodIndex]);
				// At most one unit of the strongest allowed type, or 0 if it costs more than the
				// budget; even a 0 count is stored in the map.
				tmpCount = (mSumBlood - mUseBlood) / mSelectBlood;
				if (tmpCount > 1)
					tmpCount = 1;
				WSWLog.iWei("魏国出兵: ID_" + this.initSoldiersTypes[mBloodIndex]
						+ " , Count:" + tmpCount + " 消耗血量:" + tmpCount
						* mSelectBlood);
				hsWeiInfos.put(this.initSoldiersTypes[mBloodIndex], tmpCount);
				mUseBlood += mSelectBlood * tmpCount;
				// 选择血量低, 出兵多的
				int tempBlood = 0;
				int tempIndex = 0;
				ArrayList<Integer> lstWeiTypes = new ArrayList<Integer>();
				for (int i : this.initSoldiersTypes) {
					// Any exception from a cost lookup just leaves that type out of the
					// candidates.
					try {
						tempBlood = BaseWeiSolider.mHSBloods.get(i);
						if (tempBlood <= mSumBlood - mUseBlood) {
							lstWeiTypes.add(i);
						}
					} catch (Exception ex) {

					}
				}
				// mBloodIndex does not change inside the loop, so the loop ends only through the
				// break when no candidate fits. That break leaves the whole switch and skips the
				// level-1 fill below.
				while (mBloodIndex != 0) {
					// 出掉超过血量的兵
					for (int i = 0; i < lstWeiTypes.size(); i++) {
						if (BaseWeiSolider.mHSBloods.get(lstWeiTypes.get(i)) > mSumBlood
								- mUseBlood) {
							lstWeiTypes.remove(i);
							i--;
						}
					}
					// 没有可出的兵种时直接结束本次出兵
					if (lstWeiTypes.size() == 0)
						break selectMode;
					// 选择出兵种类 tempIndex:某一个兵种
					tempIndex = WSWRandomUtil.getInteger(0,
							lstWeiTypes.size() - 1);
					int mSoliderID = lstWeiTypes.get(tempIndex);
					int blood = BaseWeiSolider.mHSBloods.get(mSoliderID);
					tmpCount = (mSumBlood - mUseBlood) / blood;
					int newCount = tmpCount;
					if (hsWeiInfos.containsKey(mSoliderID)) {
						// Adds the existing count to the new one; only the new units are
						// charged to mUseBlood.
						tmpCount = tmpCount + hsWeiInfos.get(mSoliderID);
					}
					if (tmpCount > 0) {
						WSWLog.iWei("魏国出兵: ID_" + mSoliderID + " , Count:"
								+ tmpCount + " 消耗血量:" + newCount * blood);
						hsWeiInfos.put(mSoliderID, tmpCount);
						mUseBlood += blood * newCount;
					} else {
						lstWeiTypes.remove(tempIndex);
					}
				}
				// 出1级兵
				mSelectBlood = BaseWeiSolider.mHSBloods.get(this.initSoldiersTypes[0]);
				tmpCount = (mSumBlood - mUseBlood) / mSelectBlood;
				int newCount = tmpCount;
				if (hsWeiInfos.containsKey(this.initSoldiersTypes[0]))
					tmpCount = tmpCount
							+ hsWeiInfos.get(this.initSoldiersTypes[0]);
				hsWeiInfos.put(this.initSoldiersTypes[0], tmpCount);
				WSWLog.iWei("魏国出兵: ID_" + this.initSoldiersTypes[0] + " , Count:"
						+ tmpCount + " 消耗血量:" + mSelectBlood * newCount);
				mUseBlood += mSelectBlood * newCount;
				break;
			}
		}
		// Moves the next attack time one interval later on every refresh.
		mAttackTime += this.initRefreshInterval;
		this.mSumHp = this.mSumHp - mUseBlood;
		return hsWeiInfos;
	}

	public int getSumTimes() {
		// 总共耗时
		return this.initRefreshInterval * this.initRefreshNumber;
	}

	/**
	 * Resets an existing instance to the same state the list constructor builds.
	 */
	public void initPoolInfo(ArrayList<Integer> lstAllWeiIDs) {
		this.mWaveBeginSecond = 10;
		this.initRefreshNumber = 1;
		this.mRefreshNumber = 0;
		this.lstWeiIDs = lstAllWeiIDs;
	}

	public boolean isEnd() {
		// 最后一波 或者 剩余血量不大于0
		return this.mRefreshNumber >= this.initRefreshNumber
				|| this.mSumHp <= 0;
	}
}
