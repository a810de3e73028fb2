/*
 * Holds the candidate ad types for one game location and turns them into an order that is used up
 * as ads are shown. initADSequence groups types by priority, puts lower numbers first and mixes
 * each group. getEnumADType hands them out one per call.
 */
package com.zenvetix.ads.fullscreenad;

import com.zenvetix.andengine.util.RandomUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class WSWFullScrrenADConfigInfo {
	private EnumLocationADType mEnumLocationADType;
	private WSWFullScrrenADLocationConfigInfo[] mWSWFullScrrenADLocationConfigInfos;
	/**
	 * Filled by initADSequence and drained from the front by getEnumADType.
	 */
	private ArrayList<EnumADType> lstAD;

	public WSWFullScrrenADConfigInfo(EnumLocationADType mEnumLocationADType,
			WSWFullScrrenADLocationConfigInfo... mWSWFullScrrenADLocationConfigInfos) {
		this.mEnumLocationADType = mEnumLocationADType;
		this.mWSWFullScrrenADLocationConfigInfos = mWSWFullScrrenADLocationConfigInfos;
		lstAD = new ArrayList<EnumADType>();
	}

	public void initADSequence() {
		lstAD.clear();

		// TreeMap iterates its keys in ascending order, so priority 1 entries come before priority
		// 2 entries.
		TreeMap<Integer, ArrayList<EnumADType>> treeHs = new TreeMap<Integer, ArrayList<EnumADType>>();
		for (WSWFullScrrenADLocationConfigInfo info : this
				.mWSWFullScrrenADLocationConfigInfos) {
			if (!treeHs.containsKey(info.getmPriority())) {
				treeHs.put(info.getmPriority(), new ArrayList<EnumADType>());
			}
			treeHs.get(info.getmPriority()).add(info.getmEnumADType());
		}

		for (int key : treeHs.keySet()) {
			ArrayList<EnumADType> lst = treeHs.get(key);
			// Counts down from the group's starting size, so it draws once per entry while removal
			// shrinks the list; (ChartBoost,1),(TapForTap,1),(AppFlood,2) gives ChartBoost and
			// TapForTap in drawn order, then AppFlood.
			for (int i = lst.size() - 1; i >= 0; i--) {
				int index = RandomUtil.getInteger(0, lst.size() - 1);
				lstAD.add(lst.get(index));
				lst.remove(index);
			}
		}
	}

	/**
	 * @return the mEnumLocationADType
	 */
	public EnumLocationADType getmEnumLocationADType() {
		return mEnumLocationADType;
	}

	/**
	 * @return the mWSWFullScrrenADLocationConfigInfo
	 */
	public WSWFullScrrenADLocationConfigInfo[] getmWSWFullScrrenADLocationConfigInfo() {
		return mWSWFullScrrenADLocationConfigInfos;
	}

	public EnumADType getEnumADType() {
		// Null once every entry is taken or before initADSequence runs.
		if (lstAD.size() == 0)
			return null;
		EnumADType type = lstAD.get(0);
		lstAD.remove(0);
		return type;
	}
}
