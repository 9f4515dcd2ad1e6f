/*
 * Checks how DayRangeLookup maps dates to program day numbers and back. Every test runs with the
 * default zone set to Europe/Amsterdam, which is restored afterwards. Each date is a local time
 * built with Calendar, and the lookup receives ranges that each carry their own start day. The
 * tests cover summer-time changes, times late in a day, later ranges and gaps between ranges.
 */
package com.ai.pbp.feature.model;

import static org.junit.Assert.assertEquals;

import android.util.Range;

import com.ai.pbp.database.model.progress.DateRange;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Program day numbers count calendar days in the app's zone, Europe/Amsterdam.
 */
@RunWith(RobolectricTestRunner.class)
public class DayRangeLookupTest {
    private TimeZone deviceZone;

    @Before
    public void useAppZone() {
        // Saved so that later tests in the same JVM get the device's zone back.
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // Clearing the calendar zeroes the seconds and milliseconds, so built dates compare equal;
        // the month is given one-based and shifted down.
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTime();
    }

    @Test
    public void dayNumbersCrossSummerTimeChanges() {
        // The range starts at day 10 on 25 March, so 2 April, 8 calendar days later, is day 18
        // even though one day in between is an hour short.
        DayRangeLookup spring = new DayRangeLookup(null, Arrays.asList(
                new DateRange(10, new Range<>(at(2024, 3, 25, 0, 0), at(2024, 4, 10, 0, 0)))), 10, 26);
        // 31 March has 23 hours; 2 April is still 8 days after 25 March.
        assertEquals(18, (int) spring.getDayNumberForDate(at(2024, 4, 2, 0, 0)));
        // A time late in the day still gives that day's number.
        assertEquals(18, (int) spring.getDayNumberForDate(at(2024, 4, 2, 23, 30)));
        assertEquals(at(2024, 4, 2, 0, 0), spring.getDateForAbsoluteDay(18));

        DayRangeLookup autumn = new DayRangeLookup(null, Arrays.asList(
                new DateRange(1, new Range<>(at(2024, 10, 20, 0, 0), at(2024, 11, 5, 0, 0)))), 1, 17);
        // 27 October has 25 hours; late on 27 October is still day 8.
        assertEquals(8, (int) autumn.getDayNumberForDate(at(2024, 10, 27, 23, 30)));
        // 20 October is day 1, so midnight on 28 October, 8 days later, is day 9.
        assertEquals(9, (int) autumn.getDayNumberForDate(at(2024, 10, 28, 0, 0)));
        assertEquals(at(2024, 10, 28, 0, 0), autumn.getDateForAbsoluteDay(9));
    }

    @Test
    public void laterRangesKeepTheirOwnStartDay() {
        DayRangeLookup lookup = new DayRangeLookup(null, Arrays.asList(
                new DateRange(1, new Range<>(at(2024, 1, 1, 0, 0), at(2024, 1, 10, 0, 0))),
                new DateRange(20, new Range<>(at(2024, 2, 1, 0, 0), at(2024, 2, 10, 0, 0)))), 1, 29);
        // The second range counts from its own start: 1 February is day 20, so 3 February is day
        // 22.
        assertEquals(22, (int) lookup.getDayNumberForDate(at(2024, 2, 3, 12, 0)));
        assertEquals(at(2024, 2, 3, 0, 0), lookup.getDateForAbsoluteDay(22));
        // Between the ranges there is no program day.
        assertEquals(0, (int) lookup.getDayNumberForDate(at(2024, 1, 20, 12, 0)));
    }
}
