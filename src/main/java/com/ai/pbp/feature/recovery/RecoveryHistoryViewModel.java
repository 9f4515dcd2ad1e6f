/*
 * Loads one day's progress record and turns it into multi-line text: a title line, then one
 * "label: value" line per RecoveryTrait in enum order. A missing value shows as "-". The text goes
 * to a single LiveData that load returns, and loading stays set for the length of the read. Each
 * call starts a new read, even for the same day.
 */
package com.ai.pbp.feature.recovery;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository;

import java.util.Date;

/**
 * The recovery values of a past day as one line of text each; a day without a record shows the
 * "no data" text.
 */
public class RecoveryHistoryViewModel extends BaseViewModel {

    /**
     * Used to resolve the labels.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    private final ProgressRepository repository;

    private final MutableLiveData<String> summary = new MutableLiveData<>();

    public RecoveryHistoryViewModel(Context context, ProgressRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * For example, sleep hours of 7 and a null heart rate give "<title>\n<sleep hours label>:
     * 7\n...\n<heart rate label>: -".
     */
    public LiveData<String> load(Date day) {
        loading.setValue(true);
        subscribeSafely(repository.getProgressForDate(day), result -> {
            loading.setValue(false);
            ProgressRecord record = result.orNull();
            // A day with no record gives only "<title>: -" on one line, not one line per trait.
            if (record == null) {
                summary.setValue(context.getString(R.string.history_recovery_title) + ": -");
                return;
            }
            StringBuilder text = new StringBuilder(context.getString(R.string.history_recovery_title));
            for (RecoveryTrait trait : RecoveryTrait.values()) {
                int value = RecoveryViewModel.valueOf(record, trait);
                // Only a negative value counts as unanswered, so 0 is shown as 0.
                text.append('\n').append(context.getString(trait.label)).append(": ").append(value < 0 ? "-" : String.valueOf(value));
            }
            summary.setValue(text.toString());
        });
        return summary;
    }
}
