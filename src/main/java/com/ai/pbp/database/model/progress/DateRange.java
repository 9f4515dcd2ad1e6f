/*
 * Wraps a Range of Dates with a startDay number, and lists days, checks inclusive containment of a
 * date and checks a day window against that range.
 */
package com.ai.pbp.database.model.progress;

import android.util.Range;

import com.ai.pbp.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateRange {

  public final Range<Date> range;
  public final int startDay;

  public DateRange(int startDay, Range<Date> range) {
    this.startDay = startDay;
    this.range = range;
  }


  /**
   * Steps from the lower bound one day at a time while still before the upper bound, at most 365
   * times, then appends the date where stepping stopped. Bounds exactly two days apart give three
   * entries, and equal bounds give one.
   */
  public List<Calendar> listDays() {
    List<Calendar> listDatesForDialog = new ArrayList<>();
    int i = 0;
    Date d = range.getLower();
    for (; d.before(range.getUpper()); i++) {
      // Stop after 365 entries
      if (i >= 365) {
        break;
      }
      Calendar c = Calendar.getInstance();
      c.setTime(d);
      listDatesForDialog.add(c);
      d = CalendarUtils.addDays(d, 1); // Advance to the next day
    }

    // Make sure we add the upper limit
    Calendar upperLimit = Calendar.getInstance();
    upperLimit.setTime(d);
    listDatesForDialog.add(upperLimit);

    return listDatesForDialog;
  }

  public Boolean contains(Date date) {
    return date.compareTo(range.getLower()) >= 0 && date.compareTo(range.getUpper()) <= 0;
  }

  /**
   * Example: startDay 3 and week 5 give offset 2, so the result is true when the span between the
   * bounds is at least 2.
   */
  public boolean isInWindow(int week) {
    int offset = week - this.startDay;
    if (offset < 0) {
      return false;
    }
    return CalendarUtils.daysBetween(range.getLower(), range.getUpper(), false) >= offset;
  }

}
