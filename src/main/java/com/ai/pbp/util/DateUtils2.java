package com.ai.pbp.util;

import com.ai.pbp.logger.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class DateUtils2 {
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
  private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
  private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

  /**
   * Compares calendar days only, in the default time zone. A null on either side fails parsing and
   * compares as equal (0).
   */
  public static int compareDays(Date date1, Date date2) {
    try {
      return parseDay(toDayString(date1)).compareTo(parseDay(toDayString(date2)));
    } catch (NullPointerException err) {
      return 0;
    }
  }

  /**
   * Null or empty gives null. Otherwise reformats to zero-padded yyyy-MM-dd, and text that will
   * not parse gives "".
   */
  public static String normalizeDate(String date) {
    if (date == null || Objects.equals(date, "")) {
      return null;
    }
    return toDayString(parseDay(date));
  }

  /** The day formatter is shared by the app's threads: one at a time (also in parseDay). */
  public static synchronized String formatCalendar(Calendar calendar) {
    return dateFormat.format(calendar.getTime());
  }

  public static String toDayString(Date date) {
    if (date == null) {
      return "";
    }
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return DateUtils2.formatCalendar(cal);
  }

  public static String toIsoString(Date date) {
    return toIsoStringInZone(date, TimeZone.getDefault());
  }

  /**
   * Changes the zone on the shared formatter, one thread at a time (also in parseIso). Output
   * offsets have no colon, e.g. +0100.
   */
  public static synchronized String toIsoStringInZone(Date date, TimeZone timeZone) {
    isoFormat.setTimeZone(timeZone);
    String dateString = isoFormat.format(date);
    return dateString;
  }

  /**
   * Returns null for null or unparseable input.
   */
  public static synchronized Date parseIso(String date) {
    if (date == null) {
      return null;
    }
    try {
      try {
        // Drop the colon from the zone offset so the "Z" pattern can parse it
        String[] split = date.split("(?=[+-]\\d\\d:?\\d\\d$)");
        // "+01:00" becomes "+0100" and "-05:00" becomes "-0500". Input without such an offset has
        // no split[1]. The caught exception is only logged, and the text is parsed unchanged.
        split[1] = split[1].replace(":", "");
        date = ViewListUtils.join(split, "");
      } catch (NullPointerException | ArrayIndexOutOfBoundsException err) {
        AppLogger.error(err);
      }
      // Resets the zone toIsoStringInZone may have left on the shared formatter.
      isoFormat.setTimeZone(TimeZone.getDefault());
      Date d = isoFormat.parse(date);
      return d;
    } catch (ParseException err) {
      AppLogger.error(err);
    }
    return null;
  }

  /**
   * Any parse failure is logged and gives null.
   */
  public static synchronized Date parseDay(String date) {
    if (date == null) {
      return null;
    }
    try {
      return dateFormat.parse(date);
    } catch (Exception err) {
      AppLogger.error(err);
    }
    return null;
  }

  /**
   * Midnight of the same day in the default zone. Null gives null.
   */
  public static Date startOfDay(Date date) {
    return parseDay(toDayString(date));
  }

  public static String toYearString(Date date) {
    return yearFormat.format(date);
  }
}
