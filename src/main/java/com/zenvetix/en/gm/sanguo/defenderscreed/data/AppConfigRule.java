/*
 * Reads and writes the single AppConfig row with ID 1, which holds sound, vibration, first-run,
 * last-selection, GoldCount, LvCount and ShowAD values. Every public method wraps its SQL in the
 * inherited Open() and Close() within try/finally, and exceptions are swallowed or logged rather
 * than thrown. The gold methods also bring GameConfig.mGold in line with the stored total after
 * each write.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

/**
 * 用来保存程序配置信息
 */
public class AppConfigRule extends DataBaseConfig 
{
	public AppConfigRule(Context ctx,SQLiteDatabase dbtmp)
	{
		mCtx=ctx;
		db=dbtmp;
	}
	public AppConfigRule(Context ctx)
	{
		mCtx=ctx;
	}
	
	/**
	 * flag is pasted into the SQL as a column name, so it must match an AppConfig column; isRuned
	 * is written as 1 whatever type is, so this method can set it but not clear it.
	 */
	public void changeState(String flag,boolean type)
	{
		try
		{
			Open();
			if (!flag.equals("isRuned"))
			{
			   db.execSQL("update AppConfig set "+flag+"="+(type ? 1 : 0) +" where ID=1");
			}
			else
			{
				db.execSQL("update AppConfig set "+flag+"=1 where ID=1");
			}
		}
		catch (Exception e) 
		{
			
		}
		finally
		{
			Close();
		}
	
	}
	/**
	 * 保存最后选择的关卡、武将和难度
	 */
	public void saveLastConfigInfo()
	{
		try 
		{
			Open();
			db.execSQL("update AppConfig set lastBattleID="+GameConfig.mSelectBattleID+",lastCheckPointID="+GameConfig.mSelectCheckPoint+", lastGeneralsID="+GameConfig.mSelectGeneralsID+",lastDifficulty="+GameConfig.mSelectDifficulty+" where ID=1");
		} 
		catch (Exception e) 
		{
			WSWLog.i("Error: AppConfigRule.saveLastConfigInfo():"+e.getMessage());
		}
		finally
		{
			Close();
		}
	}
	/**
	 * 获得程序配置参数
	 * @return 配置参数数组，出错时为null
	 */
	public int[] getAppConfig()
	{
		// 默认值
		int isPlaySound = 0, isVibrate=0, isRuned=0, lastBattleID=1, lastCheckPointID=1,lastGeneralsID=0,lastDifficulty=0,GoldCount=0,LvCount=0,showAD=1;
		try 
		{
			Open();
			Cursor c = db.rawQuery("select isPlaySound,isVibrate,isRuned,lastBattleID,lastCheckPointID,lastGeneralsID,lastDifficulty,GoldCount,LvCount,ShowAD from AppConfig where ID=1 " ,null);
			// If no row with ID 1 exists, the defaults above survive, so the ten-entry array still
			// comes back, e.g. lastBattleID 1 and showAD 1.
			if (c.moveToFirst() && !c.isAfterLast())	
			{	
			   isPlaySound=c.getInt(0);
			   isVibrate=c.getInt(1);
			   isRuned=c.getInt(2);
			   lastBattleID=c.getInt(3);
			   lastCheckPointID=c.getInt(4);
			   lastGeneralsID=c.getInt(5);
			   lastDifficulty=c.getInt(6);
			   GoldCount=c.getInt(7);
			   LvCount=c.getInt(8);
			   showAD=c.getInt(9);
			}
			c.close();
			return new int[]{isPlaySound,isVibrate,isRuned,lastBattleID,lastCheckPointID,lastGeneralsID,lastDifficulty,GoldCount,LvCount,showAD};
		}
		catch (Exception e) 
		{
			WSWLog.i("Error: AppConfigRule.getAppConfig():"+e.getMessage());
			// Null only when an exception occurs, so callers must check before indexing.
			return null;
		}
		finally
		{
			Close();
		}
	}
	/**
	 * 增加金币数量
	 * @param goldCount
	 */
	public void addGold(int goldCount)
	{
		// The update gets its own open/close cycle; getGold then reopens for the read-back, and a
		// failed read sets mGold to 0 even if the update succeeded.
		try 
		{
			Open();
			db.execSQL("update AppConfig set GoldCount=GoldCount+"+ goldCount+" where ID=1");
		} 
		catch (Exception e) 
		{
		}
		finally
		{
			Close();
		}
		// 同步内存中的金币数
		GameConfig.mGold=getGold();
	}
	
	/**
	 * 清空金币
	 */
	public void clearGold()
	{
		// mGold is set to 0 directly instead of read back, so it reads 0 even when the update
		// failed.
		try 
		{
			Open();
			db.execSQL("update AppConfig set GoldCount=0 where ID=1");
		} 
		catch (Exception e) 
		{
		}
		finally
		{
			Close();
		}
		// 同步内存中的金币数
		GameConfig.mGold=0;
	}
	/**
	 * 移除指定金币数量
	 * @param goldCount
	 */
	public void removeGold(int goldCount)
	{
		//为正数
		int count=Math.abs(goldCount);
		// Math.abs makes the sign irrelevant: 5 and -5 both subtract 5; there is no floor, so a
		// stored 30 minus 50 becomes -20.
		try 
		{
			Open();
			db.execSQL("update AppConfig set GoldCount=GoldCount-"+ count+" where ID=1");
		} 
		catch (Exception e) 
		{
		}
		finally
		{
			Close();
		}
		// 同步内存中的金币数
		GameConfig.mGold=getGold();
	}
	/**
	 * 获得金币总数
	 * @return 金币总数，出错时为0
	 */
	public int getGold()
	{
		// Returns 0 both when the row is missing and when the query throws.
		int count=0;
		try 
		{
			Open();
			Cursor c = db.rawQuery("select GoldCount from AppConfig where ID=1 " ,null);
			if (c.moveToFirst() && !c.isAfterLast())	
			{	
				count=c.getInt(0);
			}
			c.close();
		} 
		catch (Exception e) 
		{
			WSWLog.i("Error: AppConfigRule.getGold():"+e.getMessage());
			count=0;
		}
		finally
		{
			Close();
		}
		return count;
	}
}
