/*
 * Opens the game's writable SQLite database, whose file name and version come from WSWGameConfig.
 * When the file is first created, it builds the GPU table and seeds one row.
 */
package com.zenvetix.andengine.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 功能：SQLite数据库配置
 */
public class WSWDataBaseConfig extends WSWDataBaseTable {

	protected Context mCtx = null;
	protected SQLiteDatabase db;
	protected DatabaseHelper dbHelper;

	/**
	 * Builds a fresh helper on every call, so mCtx must already be set. Callers are expected to
	 * pair each Open with Close.
	 */
	public void Open() throws SQLException {
		dbHelper = new DatabaseHelper(this.mCtx);
		db = dbHelper.getWritableDatabase();
	}

	public void Close() {
		if (dbHelper != null)
			dbHelper.close();
	}

	protected static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, WSWGameConfig.mGPUDataBaseName, null,
					WSWGameConfig.mDATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_GPU_CREATE);
			// Seeds row ID 1 with gpu 1, so later statements that use "where ID=1" have a row to
			// read or update.
			db.execSQL("insert into " + DATABASE_GPU_TABLENAME
					+ " values(1,1)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}
}
