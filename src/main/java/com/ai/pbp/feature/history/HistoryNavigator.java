/*
 * Opens a history screen for a given date in one of five areas: progress, training, nutrition,
 * recovery or challenges. Each opens through startActivityForResult with its own request code, 32
 * to 36, so the calling activity can tell the results apart in onActivityResult. The methods are
 * package-private and can only be called from this package.
 */
package com.ai.pbp.feature.history;

import android.app.Activity;

import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivity;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;

import java.util.Date;

public class HistoryNavigator {

    void openProgress(Activity activity, Date date) {
        activity.startActivityForResult(
            ProgressActivity.createIntentForDate(activity, date), 32
        );
    }

    void openTrainingHistory(Activity activity, Date date) {
        activity.startActivityForResult(
            HistoryTrainingActivity.createIntent(activity, date),
            33
        );
    }

    void openNutritionHistory(Activity activity, Date date) {
        // Unlike the other screens, nutrition gets its intent from a builder, so the date has to
        // be set before build is called.
        final NutritionActivityIntent.Builder intentBuilder = new NutritionActivityIntent.Builder();
        intentBuilder.setDate(date);
        activity.startActivityForResult(intentBuilder.build(activity).getIntent(),
            34);
    }

    void openRecoveryHistory(Activity activity, Date date) {
        activity.startActivityForResult(RecoveryHistoryActivity.createIntent(activity, date),
            35);
    }

    void openChallengeHistory(Activity activity, Date date) {
        activity.startActivityForResult(ChallengeHistoryActivity.getStartIntent(activity, date),
            36);
    }
}
