package com.ai.pbp.feature.progress;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;

import java.util.Date;

/**
 * Where the daily check-in leads: the training log of the day and the day's history.
 */
public class ProgressNavigator {

    /**
     * ProgressFragment reloads the day when this request comes back with RESULT_OK.
     */
    static final int REQUEST_TRAINING = 123;

    public void startTrainingActivity(Fragment fragment, Date date) {
        fragment.startActivityForResult(
                ProgressTrainingActivity.createIntentForDate(fragment.requireContext(), date), REQUEST_TRAINING);
    }

    public void startHistoryActivity(Activity activity, Date date) {
        activity.startActivity(HistoryActivity.createIntent(activity, date));
    }
}
