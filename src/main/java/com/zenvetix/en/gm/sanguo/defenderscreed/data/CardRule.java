/*
 * Manages the daily card-flip reward stored in the Card table: reading today's flip count,
 * checking or creating a day's row, and marking today used. Every method opens a fresh database
 * handle and closes it in finally.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;

//卡牌规则
public class CardRule extends DataBaseConfig {

	public CardRule(Context ctx) {
		this.mCtx = ctx;
	}
	
	public CardRule(Context ctx, SQLiteDatabase dbtmp) {
		this.mCtx = ctx;		
		this.db = dbtmp;
	}
	
	/**
	 * Yields UseCount only if the newest row by ID carries the current server date; otherwise, or
	 * on any error, 0.
	 */
	public int getUseCount() {

		int c = 0;
		try {
			Open();
			Cursor mCursor = db.rawQuery(
					"select dayDate,UseCount from Card order by ID desc", null);

			String time = DateTimeRule.GetServerFormatTime();

			if (mCursor.moveToFirst() && !mCursor.isAfterLast()) {

				if (time.equals(mCursor.getString(0))) {
					c = mCursor.getInt(1);
				}
			}
			mCursor.close();

			WSWLog.i("每日奖励可翻牌数量:" + c);
			return c;
		} catch (Exception e) {
			WSWLog.i("Error: CardRule.getUseCount():" + e.getMessage());
		} finally {
			Close();
		}

		return 0;
	}

	/**
	 * True unless the day's row has IsUse 1 or an error occurs; a missing row is created and also
	 * gives true.
	 */
	public boolean isCanUseCard(String useDay) {

		try {
			Open();
			Cursor mCursor = db.rawQuery(
					"select IsUse from Card where DayDate=?",
					new String[] { String.valueOf(useDay) });

			int n = -1;
			if (mCursor.moveToFirst() && !mCursor.isAfterLast()) {				
				n = mCursor.getInt(0);
			} else {
				
				mCursor.close();
				
				//检查是否登录
				boolean ir = false;
				if(ir){
					return false;
				}
				
				//今日没有，则补发
				mCursor = db.rawQuery(
						"select dayDate,UseCount,ID from Card order by ID desc", null);

				int c = 1;
				int maxID = 0;				
				if (mCursor.moveToFirst() && !mCursor.isAfterLast()) {	
					// The count carries over only from a newest row dated getDayDate(-1): UseCount
					// 2 there gives 3, and 3 gives 4, which wraps to 1 below.
					if(DateTimeRule.getDayDate(-1).equals(mCursor.getString(0))){
						c += mCursor.getInt(1);
					}					
					maxID = mCursor.getInt(2);
					maxID ++;
				}
				mCursor.close();
				if(c >= 4){					
					c = 1;
				}
				
				//插入数据
				WSWLog.i("每日奖励插入：[" + DateTimeRule.GetServerFormatTime() + ","+(c)+"]");
				// Values follow Card column order; ID is the newest ID plus one, or 0 when the
				// table is empty.
				db.execSQL("insert into Card values(" + 
						maxID
						+ ",'" + DateTimeRule.GetServerFormatTime()
						+ "'," + 0 + ","
						+ (c) + ")");
				
				return true;
			}
				
			

			if (n == 1) {

				return false;
			}

			return true;
		} catch (Exception e) {
			WSWLog.i("Error: CardRule.getUseDay(dayDate):" + e.getMessage());
		} finally {
			Close();
		}

		return false;
	}
	
	/**
	 * Sets IsUse 1 on rows dated the current server date; errors are only logged.
	 */
	public void useCard(){
		try {
			Open();
			db.execSQL("update Card set IsUse = 1 where dayDate='"
					+ DateTimeRule.GetServerFormatTime()
					+ "'");
			WSWLog.i("每日奖励 机会用掉了");
		} catch (Exception e) {
			WSWLog.i("Error: CardRule.getUseCount():" + e.getMessage());
		} finally {
			Close();
		}
	}
}
