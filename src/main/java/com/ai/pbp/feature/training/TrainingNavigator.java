package com.ai.pbp.feature.training;

import android.app.Activity;

import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;

import java.util.Date;

/**
 * Opens the training screens: the session log and history of a day, an exercise of a schedule and
 * the exercises of the week plan's nth training.
 */
public class TrainingNavigator {

    public void openProgress(Activity activity, Date date) {
        activity.startActivity(ProgressTrainingActivity.createIntentForDate(activity, date));
    }

    public void openHistory(Activity activity, Date date) {
        activity.startActivity(HistoryTrainingActivity.createIntent(activity, date));
    }

    public void openExercise(Activity activity, int exerciseId, int scheduleExerciseId) {
        activity.startActivity(TrainingExerciseActivity.scheduleIntent(activity, exerciseId, scheduleExerciseId, true));
    }

    public void openSchedule(Activity activity, int training) {
        activity.startActivity(TrainingScheduleActivity.createIntent(activity, training));
    }
}
