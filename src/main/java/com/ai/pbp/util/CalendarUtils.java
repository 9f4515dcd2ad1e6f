package com.ai.pbp.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Calendar arithmetic in the default time zone (the app sets Europe/Amsterdam).
 */
public class CalendarUtils {
  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  /**
   * Whole calendar days from start to end; negative when end comes first.
   */
  public static int daysBetween(Date start, Date end) {
    return daysBetween(start, end, true);
  }

  /**
   * Signed number of days from start to end. With ignoreTime, both dates count as the start of
   * their day, so any time on the next day is one day later. Without it, only full days of time
   * count. Days of 23 or 25 hours (summer time changes) count as one day either way.
   */
  public static int daysBetween(Date start, Date end, boolean ignoreTime) {
    if (ignoreTime) {
      start = startOfDay(start);
      end = startOfDay(end);
    }
    long from = start.getTime() + TimeZone.getDefault().getOffset(start.getTime());
    long to = end.getTime() + TimeZone.getDefault().getOffset(end.getTime());
    return (int) ((to - from) / DAY_MILLIS);
  }

  /**
   * Whole months from start to end: the 15th to the 14th of the next month is 0, to the 15th 1.
   */
  public static int monthsBetween(Date start, Date end) {
    Calendar from = calendar(start);
    Calendar to = calendar(end);
    int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
        + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    from.add(Calendar.MONTH, months);
    if (months > 0 && from.after(to)) {
      months--;
    } else if (months < 0 && from.before(to)) {
      months++;
    }
    return months;
  }

  public static Date addDays(Date date, int days) {
    Calendar cal = calendar(date);
    cal.add(Calendar.DAY_OF_MONTH, days);
    return cal.getTime();
  }

  public static Date startOfDay(Date date) {
    return midnight(date, TimeZone.getDefault());
  }

  public static Date truncateToDay(Date date) {
    return startOfDay(date);
  }

  /**
   * The start of the date's day in the given zone.
   */
  public static Date midnight(Date date, TimeZone zone) {
    Calendar cal = Calendar.getInstance(zone);
    cal.setTime(date);
    clearTime(cal);
    return cal.getTime();
  }

  /**
   * The same moment without its seconds and milliseconds.
   */
  public static Date normalize(Date date) {
    Calendar cal = calendar(date);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * Monday of the date's week, at the start of the day.
   */
  public static Date startOfWeek(Date date) {
    Calendar cal = calendar(date);
    clearTime(cal);
    int sinceMonday = (cal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
    cal.add(Calendar.DAY_OF_MONTH, -sinceMonday);
    return cal.getTime();
  }

  /**
   * Sunday of the date's week, at the start of the day.
   */
  public static Date endOfWeek(Date date) {
    return addDays(startOfWeek(date), 6);
  }

  public static boolean isCurrentYear(Date date) {
    return calendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
  }

  public static Date fromTimestamp(long millis) {
    return new Date(millis);
  }

  /**
   * The start of the given day; month counts from 0, as Calendar and the date pickers do.
   */
  public static Date createDate(int year, int month, int dayOfMonth) {
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year, month, dayOfMonth);
    return cal.getTime();
  }

  public static Date dateOf(int year, int month, int dayOfMonth) {
    return createDate(year, month, dayOfMonth);
  }

  public static Date from(int year, int month, int dayOfMonth) {
    return createDate(year, month, dayOfMonth);
  }

  /**
   * The earliest date; null for an empty array.
   */
  public static Date min(Date[] dates) {
    Date min = null;
    for (Date date : dates) {
      if (min == null || date.before(min)) {
        min = date;
      }
    }
    return min;
  }

  public static Date max(Date[] dates) {
    Date max = null;
    for (Date date : dates) {
      if (max == null || date.after(max)) {
        max = date;
      }
    }
    return max;
  }

  private static Calendar calendar(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal;
  }

  private static void clearTime(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
  }
}
