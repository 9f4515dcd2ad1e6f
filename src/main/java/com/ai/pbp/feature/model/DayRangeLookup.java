/*
 * Maps between calendar dates and absolute day numbers using a list of DateRange segments, each
 * with a lower bound and the day number it starts at. Both lookups take the range that
 * ListUtils.find returns and offset from that range's lower bound. When find returns null they log
 * an IllegalStateException and return a fallback instead of throwing.
 */
package com.ai.pbp.feature.model;

import android.annotation.SuppressLint;

import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ListUtils;
import com.ai.pbp.util.ViewListUtils;

import java.util.Date;
import java.util.List;

/**
 * A helper class that looks up the day number corresponding to a date.
 */
public class DayRangeLookup {
    public final Date date;
    public final int startDay;
    public final int endDay;
    public final List<DateRange> ranges;

    public DayRangeLookup(Date date, List<DateRange> lifestyleRecordsTimeline, int startDay,
                          int endDay) {
        this.date = date;
        this.ranges = lifestyleRecordsTimeline;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    /**
     * Example: if daysBetween reports 3 days from the matching range's lower bound to date, and
     * that range's startDay is 10, the result is 13. With no match the result is 0.
     */
    public Integer getDayNumberForDate(Date date) {
        DateRange range =
                ListUtils.find(ranges, r -> r.contains(date));
        if (range == null) {
            AppLogger.error(
                    new IllegalStateException(String.format(
                            "No Corresponding Range for date: %s, ranges: \n%s",
                            DateUtils2.toDayString(date),
                            ViewListUtils.join(ListUtils.map(ranges,
                                    r -> DateUtils2.toDayString(r.range.getLower())
                                            + " - "
                                            + DateUtils2.toDayString(r.range.getUpper())), "\n")
                    )));
            return 0;
        }

        return CalendarUtils.daysBetween(range.range.getLower(), date, false) + range.startDay;
    }

    @SuppressLint("DefaultLocale") public Date getDateForAbsoluteDay(int absoluteDay) {
        DateRange range =
                ListUtils.find(ranges, r -> r.isInWindow(absoluteDay));
        if (range == null) {
            // The message reads the first and last range, so the list must not be empty by the
            // time no range matches.
            AppLogger.error(new IllegalStateException(
                    String.format(
                            "No Corresponding Range for absoluteDay: %d, min: %d max: %d",
                            absoluteDay,
                            ranges.get(0).startDay,
                            ranges.get(ranges.size() - 1).startDay)));
            return Clock.startOfToday();
        }
        // Inverse of getDayNumberForDate: absoluteDay 13 in a range whose startDay is 10 yields
        // that range's lower bound plus 3 days.
        return CalendarUtils.addDays(range.range.getLower(), absoluteDay - range.startDay);
    }
}
