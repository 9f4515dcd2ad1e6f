package com.ai.pbp.util;

import com.ai.pbp.database.object.progress.ProgressEntry;

import java.util.Date;

public class DayCounter {
  /**
   * The program day number of date: the entry's n plus the calendar days from the
   * entry's date to date (n 5 and two days later gives 7).
   */
  public static int computeDayCount(ProgressEntry entry, Date date) {
    return entry.getN() + CalendarUtils.daysBetween(entry.getDate(), date, true);
  }
}
