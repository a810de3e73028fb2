/*
 * Base for data-access classes: holds the Context, an SQLiteOpenHelper and the open database, with
 * Open creating a new helper and writable database and Close releasing the helper. The nested
 * helper builds every table and seeds default rows the first time the database file is created,
 * and on a version change renumbers soldier rows. Seed inserts are positional, so they depend on
 * the column order declared in DataBaseTable.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumBattleType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import java.text.SimpleDateFormat;
import java.util.Date;

//数据库配置信息
public class DataBaseConfig extends DataBaseTable {

	protected Context mCtx = null;

	protected DatabaseHelper dbHelper;
	protected SQLiteDatabase db;

	public static String getDateTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
		return df.format(new Date());
	}

	/**
	 * Passed to SQLiteOpenHelper; raising it makes existing installs run onUpgrade once.
	 */
	public static final int DATABASE_VERSION = 3;

	protected static class DatabaseHelper extends SQLiteOpenHelper {

		/**
		 * Battle IDs come from the enum; checkpoint IDs run from 1 upward across all battles in
		 * enum order, eight per battle, so the second battle's first checkpoint gets ID 9.
		 * Afterwards only the rows with ID 1 in Battle and CheckPoint are opened.
		 */
		private void initBattleAndCheckPoints(SQLiteDatabase db) {

			//关卡数量
			int checkCount = 8;
			int cID = 0;
			for (EnumBattleType mEnumBattleType : EnumBattleType.values()) {

				// 加入战役数据，默认关卡1是开启的。
				db.execSQL("insert into Battle values(" + mEnumBattleType.getBattleID()
						+ ",'" + mEnumBattleType.toString()						
						+ "',0,0,'',"+mEnumBattleType.getBattleID()+")");

				// 加入关卡数据
				for (int i = 1; i <= checkCount; i++) {
					++cID;

					db.execSQL("insert into CheckPoint values("
							+ cID + ",'" + (mEnumBattleType.getBattleID())
							+ "'," + i + ",0,0,0,0)");
				}
			}

			// 设置开启第一关
			db.execSQL("update Battle set IsStart=1 where ID=1");
			db.execSQL("update CheckPoint set IsStart=1 where ID=1");
		}

		private void initGenerals(SQLiteDatabase db) {
			for (EnumGeneralsType mEnumGeneralsType : EnumGeneralsType.values()) {
				// Every general starts locked except HuangZhong, inserted with IsStart 1; SkillIDs
				// and SkillIndexs both receive getSkillIndexs().
				if (mEnumGeneralsType != EnumGeneralsType.HuangZhong) {// 黄忠默认给予。
					db.execSQL("insert into Generals values("
							+ mEnumGeneralsType.getGeneralsID() + ",'"
							+ mEnumGeneralsType.toString() + "',0"
							+ ",'"
							+ mEnumGeneralsType.getSkillIndexs() + "','"
							+ mEnumGeneralsType.getSkillIndexs() + "','')");
				} else {
					db.execSQL("insert into Generals values("
							+ mEnumGeneralsType.getGeneralsID() + ",'"
							+ mEnumGeneralsType.toString() + "',1"
							+ ",'"
							+ mEnumGeneralsType.getSkillIndexs() + "','"
							+ mEnumGeneralsType.getSkillIndexs() + "','')");
				}
			}
		}

		private void initEMP(SQLiteDatabase db) {

			for (EnumEMPType enumType : EnumEMPType.values()) {
				db.execSQL("insert into Emp values(" + enumType.getID() + ",'"
						+ enumType.toString() + "',0)");
			}
		}

		// 初始化当前士兵
		private void initDefenseSolider(SQLiteDatabase db) {
			// Soldier rows are keyed by pool type with IsStart 0 and Level 1; two enum values with
			// the same pool type would break the primary key and make execSQL throw.
			for (EnumShuSoliderType enumInfo : EnumShuSoliderType.values()) {

				db.execSQL("insert into "
						+ DATABASE_DEFENSESOLIDER_TABLENAME
						+ " values("
						+ enumInfo.getPoolType() + "," + 0 + "," + 1 + ")");
			}
			// 默认打开弓箭手与农民	
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set  IsStart=1"+" where ID="+EnumShuSoliderType.SHUArcher.getPoolType());
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set  IsStart=1"+" where ID="+EnumShuSoliderType.SHUFarmer.getPoolType());
		}

		private void initHelp(SQLiteDatabase db) {
			for (EnumHelpType enumInfo : EnumHelpType.values()) {
				db.execSQL("insert into " + DATABASE_HELP_TABLENAME + " values("
						+ enumInfo.getID() + "," + 0 + ")");
			}
		}

		/**
		 * 初始化数据
		 * 
		 * @param db
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

			// Each table is created before its rows are inserted, since an insert into a missing
			// table fails.
			db.execSQL(DATABASE_CARD_CREATE);
			db.execSQL(DATABASE_HELP_CREATE);
			db.execSQL(DATABASE_Rank_CREATE);
			
			//排行，需要初始化数据
			db.execSQL("insert into "+DATABASE_Rank_TABLENAME
		    		   		 +" values(" 				
		    		   		 + 0
		    		   		 + ",'" + ""				
				    		 + "'," + 1
				    		 + "," + 0
				    		 + ","+ 0
				    		 + ")"); 
			
			// Rank row 0 is seeded with IsStart 1 and row 1 with IsStart 0, both with an empty
			// name and zero scores.
			db.execSQL("insert into "+DATABASE_Rank_TABLENAME
	    		   		 +" values(" 				
	    		   		 + 1
	    		   		 + ",'" + ""				
	    		   		 + "'," + 0
	    		   		 + "," + 0
	    		   		 + ","+ 0
	    		   		 + ")");
			
			db.execSQL(DATABASE_APPCONFIG_CREATE);
			db.execSQL(DATABASE_BATTLE_CREATE);
			db.execSQL(DATABASE_CHECKPOINT_CREATE);

			db.execSQL(DATABASE_GENERALS_CREATE);
			
			// 初始化emp
			db.execSQL(DATABASE_EMP_CREATE);
			

			// 初始化防守士兵
			db.execSQL(DATABASE_DEFENSESOLIDER_CREATE);

			// 每日奖励插入
			WSWLog.i("每日奖励插入日期:" + DateTimeRule.GetLocalFormatTime());
			
	    	// Seeds the first Card row as ID 1 for the local date, already marked used, with 3
	    	// flips.
	    	db.execSQL("insert into "+DATABASE_CARD_TABLENAME
			   		 		+" values(" 
			   		 		+ 1 //ID
			   		 		+ ",'" + DateTimeRule.GetLocalFormatTime()
				    		+ "'," + 1					
					    	+ "," + 3 // 每天可以翻3个牌
					    	+ ")");
		    
	    	db.execSQL("insert into "+DATABASE_APPCONFIG_TABLENAME
	    			+" values("
					+1 //id
					+","+1//声音
					+","+1//震动
					+","+1//是否运行
					+","+1//最后的battleID
					+","+1//最后的checkPointID
					+","+0//最后的生子ID
					+","+0//最后的难度0:简单;1:困难.
					+","+0//总金钱
					+","+0//总等级
					+","+1//是否显示广告
					+")");
		    
	    	// These seeders insert into tables created above, so they must run after the CREATE
	    	// statements.
	    	initBattleAndCheckPoints(db);	    
	    	initGenerals(db);	    
            initEMP(db);            
            initDefenseSolider(db);
            initHelp(db);

			WSWLog.i("onCreate(SQLiteDatabase db) End");

		}

		/**
		 * Ignores both version numbers and rotates four soldier IDs through temporary IDs 50, 60,
		 * 70 and 20 so no update hits an existing primary key: 2 becomes 5, 5 becomes 6, 6 becomes
		 * 7 and 7 becomes 2. It needs those temporary IDs to be free.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			
			//借临时ID调换士兵ID
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=50 where ID=2");				
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=60 where ID=5");		
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=70 where ID=6");					
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=20 where ID=7");
			
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=5 where ID=50");				
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=6 where ID=60");		
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=7 where ID=70");					
			db.execSQL("update "+DATABASE_DEFENSESOLIDER_TABLENAME + " set ID=2 where ID=20");
			
		}

		/**
		 * Binds the helper to a fixed database file name and DATABASE_VERSION.
		 */
		public DatabaseHelper(Context ctx) {
			super(ctx, "EnemyAtTheGates_en.db", null, DATABASE_VERSION);
		}
	}

	/**
	 * 关闭数据库
	 */
	public void Close() {
		// Closes through the helper; the db field is not cleared and keeps its reference until the
		// next Open.
		if (dbHelper != null)
			dbHelper.close();
	}

	/**
	 * 打开数据库
	 */
	public void Open() throws SQLException {
		// Each call builds a new helper and overwrites db, including one passed to a subclass
		// constructor, so each Open must be paired with Close.
		dbHelper = new DatabaseHelper(mCtx);
		db = dbHelper.getWritableDatabase();
	}
}
