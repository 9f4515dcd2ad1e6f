/*
 * Stores a Schedule of date ranges through the database-level ProgressRepositoryImpl, then asks
 * the feature-level ProgressRepositoryImpl for getOverview, which follows the first list, and
 * getSummary, which follows the second, and checks the day numbers and the date they return. Every
 * call on the injected sync repository errors, so each result must come from the stored pillars
 * alone. All ranges are built relative to Clock.startOfToday() through day(offset).
 */
package com.ai.pbp.feature.repository;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Range;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import io.reactivex.Single;

/**
 * The program's day numbers as ProgressRepositoryImpl works them out from the accessible pillars
 * that the sync stores: the progress pillar gives the overview, the nutrition pillar the summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressRepositoryImplTest {

    private Context context;
    private ProgressRepositoryImpl repository;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        repository = new ProgressRepositoryImpl(context, new SyncRepositoryThatFails());
    }

    /**
     * Offsets count whole days from the start of today, so day(0) is the date the overview reports
     * while a range is still running.
     */
    private static Date day(int offset) {
        return CalendarUtils.addDays(Clock.startOfToday(), offset);
    }

    private void storePillars(Schedule schedule) {
        // The storage class shares its simple name with the class under test, hence the fully
        // qualified name; it writes into the MainDatabase of the same context the repository reads
        // through.
        new com.ai.pbp.database.model.progress.ProgressRepositoryImpl(
                MainDatabase.getDatabase(context).progressDao()).setAccessiblePillars(schedule);
    }

    @Test
    public void overviewCountsDaysThroughTheLastAndTheCurrentRange() {
        // Day 1 to 21, a pause, then day 30 from five days ago until ten days ahead.
        storePillars(new Schedule(
                Arrays.asList(new DateRange(1, new Range<>(day(-40), day(-20))),
                        new DateRange(30, new Range<>(day(-5), day(10)))),
                Collections.singletonList(new DateRange(1, new Range<>(day(-3), day(3))))));

        DayRangeLookup overview = repository.getOverview().blockingGet();
        // startDay is the current range's last day number: day 30 falls on day(-5), so day(10) is
        // 30 + 15 = 45; endDay is today's number, 30 + 5 = 35.
        assertEquals(45, overview.startDay);
        assertEquals(35, overview.endDay);
        assertEquals(Clock.startOfToday(), overview.date);

        DayRangeLookup summary = repository.getSummary().blockingGet();
        // The nutrition range starts at day 1 three days ago, so its last day is 1 + 6 = 7 and
        // today is 1 + 3 = 4.
        assertEquals(7, summary.startDay);
        assertEquals(4, summary.endDay);
    }

    @Test
    public void overviewOfAnEndedProgramStopsAtItsLastDay() {
        storePillars(new Schedule(
                Collections.singletonList(new DateRange(1, new Range<>(day(-30), day(-2)))),
                Collections.singletonList(new DateRange(1, new Range<>(day(-30), day(-2))))));

        DayRangeLookup overview = repository.getOverview().blockingGet();
        // The only range runs from day 1 at day(-30) to day(-2), 28 days later, so its last day is
        // 29; with today past that day, both numbers stop at 29 and the date stops at day(-2)
        // instead of today.
        assertEquals(29, overview.startDay);
        assertEquals(29, overview.endDay);
        assertEquals(day(-2), overview.date);
    }

    /** No sync is reached on these paths; one that is reached fails the test's call. */
    private static class SyncRepositoryThatFails implements SyncRepository {
        private static <T> Single<T> fail() {
            // blockingGet rethrows the AssertionError carried by Single.error, so any sync call
            // turns into a test failure.
            return Single.error(new AssertionError("sync not expected"));
        }

        @Override public Single<app.holder.Singleton> syncForDate(Date date) { return fail(); }
        @Override public Single<app.holder.Singleton> syncWeek(int week) { return fail(); }
        @Override public Single<app.holder.Singleton> syncProgress() { return fail(); }
        @Override public Single<app.holder.Singleton> syncTraining() { return fail(); }
        @Override public Single<Date> getLastSyncDate() { return fail(); }
    }
}
