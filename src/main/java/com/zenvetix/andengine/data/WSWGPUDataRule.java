package com.zenvetix.andengine.data;

import android.database.Cursor;

import com.zenvetix.andengine.WSWAndEngineActivity;

/**
 * 保存GPU配置。<br>
 * 
 */
public class WSWGPUDataRule extends WSWDataBaseConfig {

	/**
	 * Shared instance, made on first use, which comes after the activity has published itself.
	 */
	public static WSWGPUDataRule Instance = new WSWGPUDataRule();

	private WSWGPUDataRule() {
		this.mCtx = WSWAndEngineActivity.getInstance();
	}
    /**
     * 设置GPU配置
     * @param gpu： GPU类型
     */
	public void saveGPU(int gpu) {
		// Any failure is swallowed, so a failed save leaves the stored value unchanged without
		// notice.
		try {
			this.Open();
			db.execSQL("update " + DATABASE_GPU_TABLENAME + " set gpu=" + gpu
					+ " where ID=1");
		} catch (Exception exp) {

		} finally {
			this.Close();
		}
	}
     
	/**
	 * 获取GPU配置
	 * @return GPU类型
	 */
	public int getGPU() {
		// Default returned when the row is missing or the query throws.
		int ret = 1;
		Cursor cursor;
		try {
			this.Open();
			cursor = db.rawQuery(
					"select gpu from " + DATABASE_GPU_TABLENAME
							+ " where ID=1 ", null);
			if (cursor.moveToFirst() && !cursor.isAfterLast()) {
				ret = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception exp) {

		} finally {
			this.Close();
		}
		return ret;
	}
}
