/*
 * Checks that one day's stored check-in comes back as the history's summary. The history helper
 * writes a ProgressRecord through the database's repository, then builds a HistoryViewModel over
 * the feature's repository on the same context. It loads the record's date and polls the view
 * model's result, idling the main looper between polls, until a Summary arrives or 20 seconds
 * pass.
 */
package com.ai.pbp.feature.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.model.Pillar;
import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.util.DateUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The history of a day: the answers of that day's check-in, stored in the app's database in the
 * fields the check-in form writes, come back as the history's bars and pillars. The plain
 * Application stands for the app's: the history needs only the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryViewModelTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private HistoryViewModel.Summary historyOf(ProgressRecord record) throws InterruptedException {
        // Two classes share the name ProgressRepositoryImpl: the database one writes the record,
        // the feature one, given null as its second argument, reads it back.
        new com.ai.pbp.database.model.progress.ProgressRepositoryImpl(MainDatabase.getDatabase(context).progressDao())
                .insertProgress(record);
        // A stored, unfinished day is read locally; the sync is not asked for.
        HistoryViewModel viewModel = new HistoryViewModel(context, new ProgressRepositoryImpl(context, null));
        viewModel.load(record.getDate());
        long end = System.currentTimeMillis() + 20000;
        // Each pass idles the main looper so that posted results reach the LiveData; without it
        // getValue could stay null until the timeout.
        while (viewModel.getResult().getValue() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getResult().getValue();
    }

    private static ProgressRecord day(String day) {
        ProgressRecord record = new ProgressRecord();
        // The record holds only its date until a test sets the answers.
        record.setDate(DateUtils2.parseDay(day));
        return record;
    }

    @Test
    public void checkInAnswersComeBackAsTheDaysBarsAndPillars() throws Exception {
        ProgressRecord record = day("2026-03-03");
        record.setMotivation(7);
        record.setMotivationReason("Slept well");
        record.setLesson(1);
        record.setFoodPercentage(90);
        record.setFood(1);
        record.setWater(2);
        record.setTraining(2);
        record.setLegacySleep(1);
        record.setSleepStart("23:00");
        record.setSleepEnd("07:00");
        record.setSupplements(1);

        HistoryViewModel.Summary summary = historyOf(record);

        List<String> bars = new ArrayList<>();
        for (HistoryViewModel.Bar bar : summary.bars) {
            // Turns each bar into "title=value", plus "!" when highlighted, so a single list
            // comparison checks order, values and highlighting.
            bars.add(context.getString(bar.titleRes) + "=" + bar.value + (bar.highlighted ? "!" : ""));
        }
        String yes = context.getString(R.string.common_yes);
        String no = context.getString(R.string.common_no);
        // No training bar is expected; the training answer shows up only among the pillars, and
        // the water answer 2 reads as no without a highlight.
        assertEquals(List.of(
                context.getString(R.string.progress_day_motivation_bar_title) + "=7!",
                context.getString(R.string.progress_day_lesson_bar_title) + "=" + yes + "!",
                context.getString(R.string.progress_day_food_bar_title) + "=" + app.format.FormatUtils.formatPercent(90) + "!",
                context.getString(R.string.progress_day_water_bar_title) + "=" + no,
                context.getString(R.string.history_day_sleep_bar_title) + "=23:00 - 07:00!",
                context.getString(R.string.history_day_supplement_bar_title) + "=" + yes + "!"), bars);
        assertEquals("Slept well", summary.bars.get(0).subtitle);
        assertEquals(List.of(Pillar.NUTRITION, Pillar.TRAINING), summary.pillars);
    }

    @Test
    public void aSkippedLessonAndASkippedTrainingAloneLeaveTheDayEmpty() throws Exception {
        ProgressRecord record = day("2026-03-04");
        record.setLesson(3);
        record.setTraining(3);

        // A lesson of 3 and training of 3, with no other answers, yield an empty summary.
        assertTrue(historyOf(record).isEmpty());
    }
}
