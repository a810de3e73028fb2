package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import android.graphics.Point;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.DateTimeRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.GeneralsInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 游戏全局状态. The stored values (sound, last selection, gold, level points, ads) are copied in
 * from AppConfig at start-up; the defaults below are the AppConfig defaults.
 */
public class GameConfig {

	public static boolean isPlaySound = true;
	public static boolean isVibrate = true;

	// 无限模式
	public static boolean isInfiniteWave = false;

	// 0：简单；1：困难
	public static int mSelectDifficulty = 0;
	// 1..8
	public static int mSelectBattleID = 1;
	public static int mSelectCheckPoint = 1;
	// 0 = none chosen yet
	public static int mSelectGeneralsID = 0;
	public static GeneralsInfo mSelectGenerals;

	public static int mGold = 0;
	// 未分配的士兵等级点
	public static int mLvCount = 0;
	// 战斗中的粮草
	public static int mFoodCount = 0;

	// 商店默认页：1 武将，2 锦囊，3 士兵
	public static int mDefualtShopType = 1;
	// 排行页：0 星数，1 无限模式波数
	public static int infiniteIndex = 0;
	public static int GameOverCount = 0;

	public static boolean isShowAD = true;

	// 感恩节
	public static boolean isGivingDay = false;
	public static boolean isServerGivingDay = false;
	/**
	 * This year's Thanksgiving, Thursday to Sunday, in the server's day format.
	 */
	public static final String[] GIVING_DAYS = new String[4];
	static {
		Calendar c = Calendar.getInstance();
		// November 1 of the current year; the time of day is kept but never formatted.
		c.set(c.get(Calendar.YEAR), Calendar.NOVEMBER, 1);
		while (c.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		// 十一月第四个星期四
		c.add(Calendar.DAY_OF_MONTH, 21);
		SimpleDateFormat df = new SimpleDateFormat(DateTimeRule.DAY_FORMAT);
		// Computed once when the class loads, so a process still running into the next year keeps
		// the old days.
		for (int i = 0; i < GIVING_DAYS.length; i++) {
			GIVING_DAYS[i] = df.format(c.getTime());
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
	}
	// 服务器日期, null until the server answers
	public static String serverDate = null;
	// 今日可翻牌
	public static boolean isCanUseCard = false;
	public static String versionName;

	// 还未显示过的帮助ID
	public static ArrayList<Integer> mHelpIDs;
	// 当前显示的帮助, null = none
	public static EnumHelpType mSelectHelpType;
	public static Point mHelpPointValue;
	public static BaseWeiSolider mHelpWeiSolider;
	public static BaseShuSolider mHelpShuSolider;
	public static EnumEMPType mHelpEnumEMPType;
	public static int mHelpCount;

	/**
	 * The most stars one difficulty can hold: 8 playable battles (the ninth, QiDai, is only shown)
	 * of 8 checkpoints at 3 stars each.
	 */
	public static int getSumBattleScore() {
		// 8 × 8 × 3 = 192.
		return 8 * 8 * 3;
	}
}
