package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Day strings for the daily card: one day, no time of day, e.g. 2024-11-28. The date server
 * answers in this same format (LogoScene stores the reply in GameConfig.serverDate).
 */
public class DateTimeRule {

	public static final String DAY_FORMAT = "yyyy-MM-dd";

	/**
	 * 本机日期
	 */
	public static String GetLocalFormatTime() {
		// A new formatter each call, since SimpleDateFormat is not thread-safe; the device's time
		// zone is used.
		return new SimpleDateFormat(DAY_FORMAT).format(new Date());
	}

	/**
	 * 服务器日期; the device's day until the server has answered.
	 */
	public static String GetServerFormatTime() {
		// A blank reply counts as no answer.
		if (GameConfig.serverDate != null && GameConfig.serverDate.trim().length() > 0) {
			return GameConfig.serverDate.trim();
		}
		return GetLocalFormatTime();
	}

	/**
	 * The server day moved by whole days, e.g. -1 is yesterday.
	 */
	public static String getDayDate(int dayOffset) {
		SimpleDateFormat df = new SimpleDateFormat(DAY_FORMAT);
		Calendar c = Calendar.getInstance();
		try {
			// If parsing fails, the calendar keeps the device's current time, so the offset
			// applies to today.
			c.setTime(df.parse(GetServerFormatTime()));
		} catch (ParseException e) {
			WSWLog.i("Error: DateTimeRule.getDayDate():" + e.getMessage());
		}
		// Months and years roll over: the first of a month with -1 gives the last day of the month
		// before.
		c.add(Calendar.DAY_OF_MONTH, dayOffset);
		return df.format(c.getTime());
	}
}
