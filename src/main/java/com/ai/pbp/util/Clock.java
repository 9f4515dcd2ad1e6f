/*
 * Reads the current time from the default Calendar, and gets the start of today by passing that
 * time to CalendarUtils.truncateToDay.
 */
package com.ai.pbp.util;

import java.util.Calendar;
import java.util.Date;

public class Clock {
  public static Date now() {
    return Calendar.getInstance().getTime();
  }

  public static Date startOfToday() {
    return CalendarUtils.truncateToDay(Clock.now());
  }
}
