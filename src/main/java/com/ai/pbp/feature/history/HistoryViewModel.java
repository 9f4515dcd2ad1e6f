/*
 * Loads one day's progress record and turns it into a Summary of bar rows and pillar tiles, which
 * it publishes through LiveData. load sets the loading flag, gets the record from the repository
 * as an Rx single, maps it through buildSummary, then posts the summary and clears loading. On
 * failure it logs the error, clears loading and shows a generic message. buildSummary returns an
 * empty summary when the record is null or has no answers and no recovery readings. Otherwise each
 * non-zero answer adds a bar in a fixed order, and pillars are collected next to them.
 */
package com.ai.pbp.feature.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.model.Pillar;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.BooleanUtils;

import app.format.FormatUtils;
import app.rx.RxHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryViewModel extends BaseViewModel {

    /**
     * Used only by getYesNoText to look up string resources. The lint warning about holding a
     * Context is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    private final ProgressRepository repository;
    private final MutableLiveData<Summary> result = new MutableLiveData<>();

    public HistoryViewModel(Context context, ProgressRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Any one of the five readings above zero counts as recovery data. Zero or negative readings
     * count as missing.
     */
    private boolean hasRecoveryData(ProgressRecord progress) {
        return progress.getStressLevel() > 0
            || progress.getSleepHours() > 0
            || progress.getSleepQuality() > 0
            || progress.getHeartRate() > 0
            || progress.getStiffness() > 0;
    }

    /**
     * Only 1 gives "yes". Every other value, including 0 and 2, gives "no".
     */
    private String getYesNoText(int progress) {
        return context.getString(progress == 1 ? R.string.common_yes : R.string.common_no);
    }

    private Summary buildSummary(ProgressRecord progressRecord) {
        // A record whose only answer is a lesson or training of 3, with no recovery readings, also
        // ends up here and gives an empty summary.
        if (progressRecord == null
                || (!hasAnyData(progressRecord) && !hasRecoveryData(progressRecord))) {
            return new Summary(Collections.emptyList(), Collections.emptyList());
        } else {
            List<Pillar> pillars = new ArrayList<>();
            List<Bar> bars = new ArrayList<>();

            int motivation = progressRecord.getMotivation();
            // Motivation is highlighted only above 5. For example, 6 is highlighted, 5 is not, and
            // 0 is dropped by addBar.
            addBar(bars, motivation, new Bar(
                R.string.progress_day_motivation_bar_title,
                String.valueOf(motivation),
                progressRecord.getMotivationReason(),
                motivation > 5,
                null
            ));

            int lesson = progressRecord.getLesson();
            // A lesson of 3 never gets a bar. Any other non-zero lesson shows yes or no and is
            // highlighted only when it is 1.
            if (lesson != 3) {
                // The bar links to BEHAVIOR when the record has a challenge or a challenge image.
                // Otherwise it has no pillar.
                Pillar pillar = TextUtils.isEmpty(progressRecord.getChallenge()) && !BooleanUtils.isTrue(progressRecord.getHasChallengeImage()) ? null : Pillar.BEHAVIOR;
                addBar(bars, lesson, new Bar(
                    R.string.progress_day_lesson_bar_title,
                    getYesNoText(lesson),
                    progressRecord.getHabitReason(),
                    lesson == 1,
                    pillar)
                );
            }

            int month = progressRecord.getFood();
            // Food shows a percentage only when food is 1. Any other non-zero value shows no.
            String foodValue = month == 1
                ? FormatUtils.formatPercent(progressRecord.getFoodPercentage())
                : getYesNoText(0);
            // addBar drops only food 0. A food value of 2 still adds a bar, and it is not
            // highlighted.
            addBar(bars, month, new Bar(
                R.string.progress_day_food_bar_title,
                foodValue,
                null,
                month == 1,
                null
            ));

            int water = progressRecord.getWater();
            addBar(bars, water, new Bar(
                R.string.progress_day_water_bar_title,
                getYesNoText(water),
                null,
                water == 1,
                null
            ));

            // Sleep shows sleepStart and sleepEnd joined by a dash, for example "A - B". A null part
            // prints as "null".
            int sleep = progressRecord.getLegacySleep();
            // Whether the bar appears depends on the legacy sleep flag, but its text comes from
            // sleepStart and sleepEnd, not from that flag.
            addBar(bars, sleep, new Bar(
                R.string.history_day_sleep_bar_title,
                progressRecord.getSleepStart() + " - " + progressRecord.getSleepEnd(),
                null,
                sleep == 1,
                null
            ));

            int supplement = progressRecord.getSupplements();
            addBar(bars, supplement, new Bar(
                R.string.history_day_supplement_bar_title,
                getYesNoText(supplement),
                null,
                supplement == 1,
                null
            ));

            // Once the record is known to be non-empty, NUTRITION is always the first pillar.
            // TRAINING and RECOVERY follow in that order when their own checks pass.
            pillars.add(Pillar.NUTRITION);
            if (progressRecord.getTraining() != 0 && progressRecord.getTraining() != 3) {
                pillars.add(Pillar.TRAINING);
            }
            if (hasRecoveryData(progressRecord)) {
                pillars.add(Pillar.RECOVERY);
            }

            return new Summary(pillars, bars);
        }
    }

    /**
     * The caller builds the Bar before this check runs, so its strings are looked up even when the
     * value is 0 and the bar is dropped.
     */
    private void addBar(List<Bar> bars, int value, Bar item) {
        // Skip empty values
        if (value != 0) {
            bars.add(item);
        }
    }

    /**
     * A lesson or training of 3 counts as no data, the same values that the lesson bar and the
     * training pillar skip.
     */
    private boolean hasAnyData(ProgressRecord progressRecord) {
        // Recovery readings are not checked here. buildSummary combines this result with
        // hasRecoveryData.
        return progressRecord.getMotivation() != 0
            || (progressRecord.getLesson() != 0 && progressRecord.getLesson() != 3)
            || progressRecord.getFood() != 0
            || progressRecord.getWater() != 0
            || progressRecord.getSupplements() != 0
            || progressRecord.getLegacySleep() != 0
            || (progressRecord.getTraining() != 0 && progressRecord.getTraining() != 3);
    }

    public void load(Date date) {
        // Loading is set to true before the subscription, and both the success and error paths set
        // it back to false.
        loading.setValue(true);

        // Because buildSummary runs inside map, any exception it throws goes to the error handler
        // below instead of the success handler. The subscription is passed to addDisposable.
        addDisposable(RxHelper.subscribeSingle(repository.getProgressForDate(date).map(progress -> buildSummary(progress.get())), summary -> {
            result.setValue(summary);
            loading.setValue(false);
        }, error -> {
            AppLogger.error(error);
            loading.setValue(false);
            showMessage(R.string.common_error_label);
        }));
    }

    /**
     * Returns the mutable holder typed as read-only LiveData, so only this class can set results.
     */
    public LiveData<Summary> getResult() { return result; }

    /**
     * One row of the history list. titleRes is a string resource id, subtitle may be null, and
     * pillar is null when the row links nowhere.
     */
    public static class Bar {
        public final int titleRes;
        public final String value;
        public final String subtitle;
        public final boolean highlighted;
        public final Pillar pillar;

        public Bar(int titleRes, String value, String subtitle, boolean highlighted, Pillar pillar) {
            this.titleRes = titleRes;
            this.value = value;
            this.subtitle = subtitle;
            this.highlighted = highlighted;
            this.pillar = pillar;
        }
    }

    public static class Summary {
        public final List<Pillar> pillars;
        public final List<Bar> bars;

        public Summary(List<Pillar> pillars, List<Bar> bars) {
            this.pillars = pillars;
            this.bars = bars;
        }

        /**
         * True only when both lists are empty, which is the result for a null record or a record
         * with no data.
         */
        public boolean isEmpty() {
            return pillars.isEmpty() && bars.isEmpty();
        }
    }
}
