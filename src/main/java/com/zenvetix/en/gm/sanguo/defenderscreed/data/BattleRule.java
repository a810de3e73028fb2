package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.ArrayList;

//战役、关卡、武将、锦囊、帮助和排行规则
public class BattleRule extends DataBaseConfig {

	// 8-8, the last checkpoint that can be played; battle 9 is only shown
	static final int LAST_CHECKPOINT_ID = 64;

	// Survival opens with at least 3 stars in 10 stages (LoadingScene tip, R.string.survivalTitle).
	static final int INFINITE_STARS = 3;
	static final int INFINITE_STAGES = 10;

	/**
	 * Every public method opens the database and closes it in finally, so queryInt only runs
	 * between the two. A failure is logged, and the method returns its default: false, 0 or an
	 * empty list.
	 */
	public BattleRule(Context ctx) {
		this.mCtx = ctx;
	}

	/**
	 * Clearing normal 8-8 opens hard 1-1.
	 */
	public boolean isHardUnLock() {
		try {
			Open();
			// Checkpoint ID 1 is 1-1. Without that row, queryInt gives 0, so hard mode reads as
			// locked.
			return queryInt("select IsHardStart from CheckPoint where ID=1", null) == 1;
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.isHardUnLock():" + e.getMessage());
		} finally {
			Close();
		}
		return false;
	}

	/**
	 * Survival mode is open once RankDB row 1 (the survival ranking) is started; see
	 * saveCheckPointScore.
	 */
	public boolean isStartInfinite() {
		try {
			Open();
			// RankDB row 1 is the survival ranking and row 0 the star ranking; getRankInfo uses
			// rankType as the row ID.
			return queryInt("select IsStart from RankDB where ID=1", null) == 1;
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.isStartInfinite():" + e.getMessage());
		} finally {
			Close();
		}
		return false;
	}

	public ArrayList<BattleInfo> getBattles() {
		ArrayList<BattleInfo> lstInfo = new ArrayList<BattleInfo>();
		try {
			Open();
			Cursor cursor = db.rawQuery("select ID from Battle order by ID", null);
			while (cursor.moveToNext()) {
				lstInfo.add(new BattleInfo(cursor.getInt(0)));
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getBattles():" + e.getMessage());
		} finally {
			Close();
		}
		return lstInfo;
	}

	public ArrayList<CheckPointInfo> getCheckPointByBattleID(int battleID) {
		ArrayList<CheckPointInfo> lstInfo = new ArrayList<CheckPointInfo>();
		try {
			Open();
			// Ordered by CheckPointIndex, the place within the battle, not by ID.
			Cursor cursor = db.rawQuery(
					"select ID,MaxScore,IsStart,CheckPointIndex,HardMaxScore,IsHardStart from CheckPoint where BattleID=? order by CheckPointIndex",
					new String[] { String.valueOf(battleID) });
			while (cursor.moveToNext()) {
				// The argument order follows the select: ID, MaxScore, IsStart, CheckPointIndex,
				// HardMaxScore, IsHardStart.
				lstInfo.add(new CheckPointInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
						cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getCheckPointByBattleID():" + e.getMessage());
		} finally {
			Close();
		}
		return lstInfo;
	}

	/**
	 * All generals in ID order; the shop indexes the list by ID-1.
	 */
	public ArrayList<GeneralsInfo> getGenerals() {
		ArrayList<GeneralsInfo> lstInfo = new ArrayList<GeneralsInfo>();
		try {
			Open();
			Cursor cursor = db.rawQuery("select ID,GeneralsName,IsStart,SkillIDs,SkillIndexs from Generals order by ID", null);
			while (cursor.moveToNext()) {
				lstInfo.add(new GeneralsInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
						cursor.getString(3), cursor.getString(4)));
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getGenerals():" + e.getMessage());
		} finally {
			Close();
		}
		return lstInfo;
	}

	/**
	 * 购买武将: the shop takes the gold. False when the general is unknown or already owned.
	 */
	public boolean buyGenerals(int generalsID) {
		try {
			Open();
			// The IsStart=0 condition makes a second buy of the same general change no row, so it
			// returns false.
			SQLiteStatement st = db.compileStatement("update Generals set IsStart=1 where ID=? and IsStart=0");
			st.bindLong(1, generalsID);
			// True only when exactly one row changed.
			return st.executeUpdateDelete() == 1;
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.buyGenerals():" + e.getMessage());
		} finally {
			Close();
		}
		return false;
	}

	public ArrayList<EMPInfo> getEMPs() {
		ArrayList<EMPInfo> lstInfo = new ArrayList<EMPInfo>();
		try {
			Open();
			Cursor cursor = db.rawQuery("select ID,EMPCount from Emp order by ID", null);
			while (cursor.moveToNext()) {
				// The row ID also picks the EnumEMPType.
				lstInfo.add(new EMPInfo(cursor.getInt(0), EnumEMPType.getEnumEMPType(cursor.getInt(0)), cursor.getInt(1)));
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getEMPs():" + e.getMessage());
		} finally {
			Close();
		}
		return lstInfo;
	}

	/**
	 * 增加锦囊; a negative count uses purses. False when the purse is unknown or too few are left.
	 */
	public boolean addEMP(int count, int empID) {
		try {
			Open();
			// The stock check is part of the update itself. Example: with 2 left, count -3 changes
			// no row and returns false. With count 0 on a known purse, the row matches and it
			// returns true.
			SQLiteStatement st = db.compileStatement("update Emp set EMPCount=EMPCount+? where ID=? and EMPCount+?>=0");
			// count is bound twice because the SQL uses it in the SET and in the guard.
			st.bindLong(1, count);
			st.bindLong(2, empID);
			st.bindLong(3, count);
			return st.executeUpdateDelete() == 1;
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.addEMP():" + e.getMessage());
		} finally {
			Close();
		}
		return false;
	}

	public void helpShowed(int helpID) {
		try {
			Open();
			// An unknown helpID changes no row and raises nothing.
			db.execSQL("update Help set IsShowed=1 where ID=?", new Object[] { helpID });
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.helpShowed():" + e.getMessage());
		} finally {
			Close();
		}
	}

	/**
	 * IDs of the helps not shown yet; never null, GameConfig.mHelpIDs holds it.
	 */
	public ArrayList<Integer> getNeedHelps() {
		ArrayList<Integer> lstIDs = new ArrayList<Integer>();
		try {
			Open();
			Cursor cursor = db.rawQuery("select ID from Help where IsShowed=0 order by ID", null);
			while (cursor.moveToNext()) {
				lstIDs.add(cursor.getInt(0));
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getNeedHelps():" + e.getMessage());
		} finally {
			Close();
		}
		return lstIDs;
	}

	/**
	 * rankType 0: stars of all checkpoints; 1: best survival wave.
	 */
	public RankInfo getRankInfo(int rankType) {
		// mRankType is set before the query, so it holds even when the row is missing or the query
		// fails; the other fields then keep RankInfo's defaults.
		RankInfo info = new RankInfo();
		info.mRankType = rankType;
		try {
			Open();
			Cursor cursor = db.rawQuery("select Name,MaxScore,IsUp from RankDB where ID=?",
					new String[] { String.valueOf(rankType) });
			if (cursor.moveToFirst()) {
				info.mName = cursor.getString(0);
				info.mMaxScore = cursor.getInt(1);
				info.mIsUp = cursor.getInt(2) == 1;
			}
			cursor.close();
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getRankInfo():" + e.getMessage());
		} finally {
			Close();
		}
		return info;
	}

	/**
	 * One name for both rankings.
	 */
	public void updateRankName(String name) {
		try {
			Open();
			// No WHERE clause: every ranking row gets the name.
			db.execSQL("update RankDB set Name=?", new Object[] { name });
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.updateRankName():" + e.getMessage());
		} finally {
			Close();
		}
	}

	public int getBestInfiniteWaveScore() {
		try {
			Open();
			return queryInt("select MaxScore from RankDB where ID=1", null);
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.getBestInfiniteWaveScore():" + e.getMessage());
		} finally {
			Close();
		}
		return 0;
	}

	/**
	 * A new best wave, to be sent to the ranking again.
	 */
	public void saveInfiniteWaveScore(int wave) {
		try {
			Open();
			// This writes whatever it is given, so only a wave above getBestInfiniteWaveScore
			// should come in. IsUp=0 marks the ranking as not sent.
			db.execSQL("update RankDB set MaxScore=?,IsUp=0 where ID=1", new Object[] { wave });
		} catch (Exception e) {
			WSWLog.i("Error: BattleRule.saveInfiniteWaveScore():" + e.getMessage());
		} finally {
			Close();
		}
	}

	/**
	 * 保存关卡成绩 in the difficulty GameConfig.mSelectDifficulty. A first clear opens the next
	 * checkpoint (normal 8-8 opens hard 1-1); a first normal clear gives 1 level point, and on a
	 * battle's first checkpoint it unlocks the battle's soldier (Battle.UnLockGeneralsID).
	 * @return what BaseBattle keeps as mSaveCheckPointResult: [0] unlocked soldier ID or 0,
	 * [1] 1 on a first clear, [2] 1 when survival has just opened, [3] stars above the old best
	 */
	public int[] saveCheckPointScore(int checkPointID, int score) {
		int[] result = new int[] { 0, 0, 0, 0 };
		// 1 is hard; any other value saves into the normal columns.
		boolean isHard = GameConfig.mSelectDifficulty == 1;
		// Only one of these two fixed names is ever put into the SQL text.
		String scoreName = isHard ? "HardMaxScore" : "MaxScore";
		String[] args = new String[] { String.valueOf(checkPointID) };
		try {
			Open();
			// 0 means this difficulty has no stars here yet, and it is also what a missing row
			// gives.
			int maxScore = queryInt("select " + scoreName + " from CheckPoint where ID=?", args);
			// An equal or lower score leaves the stars and the star ranking alone. Example: old
			// best 1, new 3, so result[3] is 2.
			if (score > maxScore) {
				result[3] = score - maxScore;
				// The star ranking then becomes the sum of both difficulties over every
				// checkpoint.
				db.execSQL("update CheckPoint set " + scoreName + "=? where ID=?", new Object[] { score, checkPointID });
				// 星数排行
				db.execSQL("update RankDB set MaxScore=(select sum(MaxScore+HardMaxScore) from CheckPoint),IsUp=0 where ID=0");
			}
			// A first clear means no stars before and at least one now; score 0 never counts.
			if (maxScore == 0 && score > 0) {
				result[1] = 1;
				// IDs run (battle-1)*8+checkpoint, so +1 is the next checkpoint even across
				// battles. Example: 1-8 is ID 8 and opens ID 9, which is 2-1.
				if (checkPointID < LAST_CHECKPOINT_ID) {
					db.execSQL("update CheckPoint set " + (isHard ? "IsHardStart" : "IsStart") + "=1 where ID=?",
							new Object[] { checkPointID + 1 });
				} else if (!isHard) {
					db.execSQL("update CheckPoint set IsHardStart=1 where ID=1");
				}
				// The level point and the soldier unlock come only from normal clears.
				if (!isHard) {
					db.execSQL("update AppConfig set LvCount=LvCount+1 where ID=1");
					// Keeps the in-memory count in step with the AppConfig row just raised.
					GameConfig.mLvCount++;
					// The join yields a row only for CheckPointIndex 1 of a battle whose
					// UnLockGeneralsID is in SHUSolider; otherwise queryInt gives 0 and no soldier
					// is opened.
					result[0] = queryInt("select s.ID from CheckPoint c,Battle b,SHUSolider s where c.ID=? and c.CheckPointIndex=1 and b.ID=c.BattleID and s.ID=b.UnLockGeneralsID", args);
					if (result[0] > 0) {
						db.execSQL("update SHUSolider set IsStart=1 where ID=?", new Object[] { result[0] });
					}
				}
			}
			// Checked on every win, including replays. Once IsStart is 1 it is skipped, so
			// result[2] is 1 only once. A checkpoint counts once even when both difficulties have
			// 3 stars.
			if (queryInt("select IsStart from RankDB where ID=1", null) == 0
					&& queryInt("select count(*) from CheckPoint where MaxScore>=? or HardMaxScore>=?",
							new String[] { String.valueOf(INFINITE_STARS), String.valueOf(INFINITE_STARS) }) >= INFINITE_STAGES) {
				db.execSQL("update RankDB set IsStart=1 where ID=1");
				result[2] = 1;
			}
		} catch (Exception e) {
			// On failure, result keeps whatever was set before it.
			WSWLog.i("Error: BattleRule.saveCheckPointScore():" + e.getMessage());
		} finally {
			Close();
		}
		return result;
	}

	// First column of the first row, 0 without a row; the database must be open.
	private int queryInt(String sql, String[] args) {
		// The caller owns the open database; the cursor is closed here.
		int value = 0;
		Cursor cursor = db.rawQuery(sql, args);
		if (cursor.moveToFirst()) {
			value = cursor.getInt(0);
		}
		cursor.close();
		return value;
	}
}
