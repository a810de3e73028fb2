/*
 * Plain holder for one ranking entry; callers read and write its public fields directly.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

//排行信息
public class RankInfo {
    public int mRankType;
    public String mName;
    public String mDate;
    public int mMaxScore;
    public int mMaxPageCount;
    public int mIndex;
    public boolean mIsUp;
}
