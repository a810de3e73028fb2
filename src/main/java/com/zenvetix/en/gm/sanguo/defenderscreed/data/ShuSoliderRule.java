/*
 * Reads and writes Shu soldier rows in the SHUSolider table through the inherited Open, Close and
 * db. Both readers build a ShuSoliderInfo from the ID, IsStart and Level columns: getIsStartInfos
 * maps enabled rows by ID, and getSoliderInfos lists every row. save writes each mNewLevel back
 * and then stores GameConfig.mLvCount in AppConfig. On an exception the readers log it and return
 * null instead of a partial collection, and Close runs in every case.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class ShuSoliderRule extends DataBaseConfig {
	String tableName = "SHUSolider";

	public ShuSoliderRule(Context ctx){
		super.mCtx = ctx;
	}
	
	public ShuSoliderRule(Context ctx, SQLiteDatabase dbtmp){
		super.mCtx = ctx;
		super.db = dbtmp;
	}
	
	/**
	 * 获取默认已启用的兵种
	 */
	public HashMap<Integer, ShuSoliderInfo> getIsStartInfos(){
		HashMap<Integer, ShuSoliderInfo> lstInfo = new HashMap<Integer, ShuSoliderInfo>();
		try{
			Open();
			Cursor cursor = db.rawQuery("select ID,IsStart,Level from " + tableName + " where IsStart=1", null);
			// moveToFirst is false for an empty result, which leaves an empty map.
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					ShuSoliderInfo mShuSoliderInfo = new ShuSoliderInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));
					// If two rows share an ID, the later one replaces the earlier in the map.
					lstInfo.put(mShuSoliderInfo.mID, mShuSoliderInfo);
					cursor.moveToNext();
			    }
			}
			cursor.close();
		}catch(Exception e){
			WSWLog.i("Error: ShuSoliderRule.getIsStartInfos():"+e.getMessage());
			return null;
		}finally{
			Close();
		}
	    return lstInfo;
	}
	
	/**
	 * 获取所有兵种
	 */
	public ArrayList<ShuSoliderInfo> getSoliderInfos(){
		ArrayList<ShuSoliderInfo> lstInfo = new ArrayList<ShuSoliderInfo>();
		try{
			Open();
			Cursor cursor = db.rawQuery("select ID,IsStart,Level from " + tableName, null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					ShuSoliderInfo mShuSoliderInfo = new ShuSoliderInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));
					lstInfo.add(mShuSoliderInfo);
					cursor.moveToNext();
			    }
			}
			cursor.close();
		}catch(Exception e){
			WSWLog.i("Error: ShuSoliderRule.getSoliderInfos():"+e.getMessage());
			return null;
		}finally{
			Close();
		}
	    return lstInfo;
	}
	
	/**
	 * 保存更改等级
	 * @param lstSoliders
	 */
	public void save(ArrayList<ShuSoliderInfo> lstSoliders){
		try{
			Open();
			for(ShuSoliderInfo mSoliderInfo : lstSoliders){
				// A level of 0 or below is raised to 1, both in the row and in the caller's
				// object.
				if(mSoliderInfo.mNewLevel <= 1){
					//最少为1级
					mSoliderInfo.mNewLevel = 1;
				}
				db.execSQL("update "+tableName+" set Level="+mSoliderInfo.mNewLevel +" where ID="+mSoliderInfo.mID);
			}
			//同时保存等级总数
			if(lstSoliders != null && lstSoliders.size() > 0){
				db.execSQL("update AppConfig set LvCount="+GameConfig.mLvCount +" where ID=1");
			}
		}catch(Exception e){
			WSWLog.i("Error: ShuSoliderRule.save(ArrayList<ShuSoliderInfo> lstSoliders):"+e.getMessage());
		}finally{
			Close();
		}
	}
}
