/*
 * Formats and parses dates, times and durations for display, mostly as Chinese-labelled strings,
 * through shared static SimpleDateFormat patterns built once with the JVM's default time zone and
 * locale. Most format methods wrap one pattern and return an empty string on any exception. The
 * relative-date methods compare the yyyy-MM-dd text of a time, shifted forward by whole calendar
 * days, against today's text. getCurrentHour and the String getDayPeriod read the hour out of
 * "HH:mm" text such as formatCurrentTime returns.
 */
package com.rentario.libcommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

	static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
	static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	static SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
	static SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
	static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
	/**
	 * Built lazily on the first getMinutesBetween call, with the same pattern as secondFormat.
	 */
	static SimpleDateFormat dateTimeFormat = null;

	static public Date parseDate(String str) {
		try {
			// Text that does not match yyyy-MM-dd is swallowed and the current moment is returned
			// instead, so callers can't tell a failed parse from now.
			return dateFormat.parse(str);
		} catch (ParseException e) {
		}
		return new Date(System.currentTimeMillis());
	}

	public static String formatDuration(long duration) {
		// Seconds and minutes come from integer division and minutes are not wrapped at 60, so
		// 125000 ms gives "02:05" and 3700000 ms gives s = 3700, m = 61, s = 40, "61:40".
		int s = (int) duration / 1000;
		int m = s / 60;
		s = s % 60;
		if (m < 10) {
			if (s < 10) {
				return "0" + m + ":0" + s;
			} else {
				return "0" + m + ":" + s;
			}
		} else {
			if (s < 10) {
				return m + ":0" + s;
			} else {
				return m + ":" + s;
			}
		}
	}

	public static String formatCurrentHour() {
		try {
			return hourFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * @return 当前时间戳
	 */
	public static String getCurrentTimestamp() {
		return System.currentTimeMillis() + "";
	}

	public static String formatMonthDayWithWeekday(Date date) {
		try {
			// A null date throws inside the try and yields "".
			return chineseMonthDayFormat.format(date.getTime()) + " " + getWeekdayName(date);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * @return 当前小时
	 */
	public static int getCurrentHour() {
		// Takes the text before the colon of "HH:mm"; if formatCurrentTime fell back to "",
		// parseInt throws NumberFormatException.
		return Integer.parseInt(formatCurrentTime().split(":")[0]);
	}

	public static Date getPreviousDay(Date now) {
		Calendar c = Calendar.getInstance();
		c.setTime(now);
		// Calendar.add rolls the month and year, so the day before the 1st lands on the last day
		// of the previous month.
		c.add(Calendar.DATE, -1);
		return c.getTime();
	}

	public static String formatRemainingTime(long endTime) {
		long duration = endTime - System.currentTimeMillis();
		// A time already past, or exactly now, short-circuits to zero minutes.
		if (duration <= 0) {
			return "0分";
		}
		SimpleDateFormat s = new SimpleDateFormat("mm分");
		// 格式化的是时长而不是时刻，不能受本地时区偏移影响
		s.setTimeZone(TimeZone.getTimeZone("GMT"));
		// Hours come from plain division and are not capped at 24, while the formatter supplies
		// only the minute within the remaining hour: 5400000 ms gives "01时30分" and 90000000 ms
		// gives "25时00分".
		return String.format("%02d时", duration / 3600000L) + s.format(duration);

	}

	public static int getMinutesBetween(String time1, String time2) throws ParseException {

		// Both clock times are placed on one fixed day so only their difference matters, e.g.
		// "08:15" to "09:45" gives 90.
		String date1 = "2018-08-13 " + time1 + ":00";
		String date2 = "";
		// An end of "00:00" is moved to the next day, so "22:30" to "00:00" gives 90 rather than
		// -1350; any other end earlier than the start still gives a negative count.
		if (time2.equals("00:00")) {
			date2 = "2018-08-14 " + time2 + ":00";
		} else {
			date2 = "2018-08-13 " + time2 + ":00";
		}
		if (dateTimeFormat == null) {
			dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
		Date start = dateTimeFormat.parse(date1);
		Date end = dateTimeFormat.parse(date2);
		return (int) ((end.getTime() - start.getTime()) / 60 / 1000);
	}

	public static String formatRelativeDate(long time) {
		String result = "";
		// Days are compared as formatted yyyy-MM-dd strings in the default time zone, not by
		// millisecond distance.
		String timeDate = dateFormat.format(time);
		String currentDate = dateFormat.format(System.currentTimeMillis());
		if (timeDate.equals(currentDate)) {
			result = timeFormat.format(time);
		} else {
			Date d = new Date(time);
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			// If the time plus one day falls on today it was yesterday; a second day added below
			// checks for the day before that; future times and older ones fall through to the
			// plain date.
			c.add(Calendar.DATE, 1);
			if (dateFormat.format(c.getTime()).equals(currentDate)) {
				result = "昨天";
			} else {
				c.add(Calendar.DATE, 1);
				if (dateFormat.format(c.getTime()).equals(currentDate)) {
					result = "前天";
				} else {
					result = dateFormat.format(time);
				}
			}
		}

		return result;
	}

	public static Date getNextDay(Date now) {
		Calendar c = Calendar.getInstance();
		c.setTime(now);
		c.add(Calendar.DATE, 1);
		return c.getTime();
	}

	public static String formatRelativeDateTime(long time) {
		String result = "";
		String timeDate = dateFormat.format(time);
		String currentDate = dateFormat.format(System.currentTimeMillis());
		if (timeDate.equals(currentDate)) {
			result = timeFormat.format(time);
		} else {
			Date d = new Date(time);
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			c.add(Calendar.DATE, 1);
			if (dateFormat.format(c.getTime()).equals(currentDate)) {
				result = "昨天" + timeFormat.format(time);
			} else {
				c.add(Calendar.DATE, 1);
				if (dateFormat.format(c.getTime()).equals(currentDate)) {
					result = "前天" + timeFormat.format(time);
				} else {
					// Times on any other day, past or future, get month, day and time but no year.
					result = chineseDateTimeFormat.format(time);
				}
			}
		}

		return result;
	}

	public static String formatCurrentTime() {
		try {
			return timeFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatTime(long time) {
		try {
			return timeFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatCurrentMonth() {
		try {
			return monthFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatMonth(long time) {
		try {
			return monthFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatCurrentDate() {
		try {
			return dateFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDate(long time) {
		try {
			return dateFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatCurrentChineseDate() {
		try {
			return chineseDateFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatChineseDate(long time) {
		try {
			return chineseDateFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatCurrentDateTime() {
		try {
			return minuteFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDateTime(long time) {
		try {
			return minuteFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatCurrentDateTimeWithSeconds() {
		try {
			return secondFormat.format(System.currentTimeMillis());
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDateTimeWithSeconds(long time) {
		try {
			return secondFormat.format(time);
		} catch (Exception e) {
			return "";
		}
	}

	public static String getDayPeriod(Long time) {
		String nowHour = new SimpleDateFormat("HH").format(time);
		int mNowTime = Integer.parseInt(nowHour);
		String tag = "";
		// Hours 1–5, 6–11, 12 and 13–17 get the first four labels; hour 0 and hours 18–23 both
		// fall to the final evening label.
		if (mNowTime > 0 && mNowTime < 6) {
			tag = "凌晨";
		} else if (mNowTime >= 6 && mNowTime < 12) {
			tag = "上午";
		} else if (mNowTime == 12) {
			tag = "中午";
		} else if (mNowTime >= 13 && mNowTime < 18) {
			tag = "下午";
		} else {
			tag = "晚上";
		}
		return tag;
	}

	public static String getDayPeriod(String time) {
		// Expects at least two leading digits, as in "HH:mm" text; a shorter string throws
		// StringIndexOutOfBoundsException and non-digits throw NumberFormatException, and hour
		// ranges match the Long overload.
		int mNowTime = Integer.parseInt(time.substring(0, 2));
		String tag = "";
		if (mNowTime > 0 && mNowTime < 6) {
			tag = "凌晨";
		} else if (mNowTime >= 6 && mNowTime < 12) {
			tag = "上午";
		} else if (mNowTime == 12) {
			tag = "中午";
		} else if (mNowTime >= 13 && mNowTime < 18) {
			tag = "下午";
		} else {
			tag = "晚上";
		}
		return tag;
	}

	public static String getWeekdayName(Date day) {
		String[] weekNames = {"周天", "周一", "周二", "周三", "周四","周五","周六"};
		Calendar calendar = Calendar.getInstance(); // 获得一个日历
		calendar.setTime(day);// 把指定日期赋给日历
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
		// array, which starts with Sunday.
		return weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
