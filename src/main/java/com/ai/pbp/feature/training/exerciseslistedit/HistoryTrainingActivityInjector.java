/*
 * Sets the two fields HistoryTrainingActivity reads: the factory in onCreate and the navigator on
 * each exercise tap, so both must be set before those run.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.training.TrainingNavigator;

/** Writes the navigator and view model factory into the activity's fields. */
public final class HistoryTrainingActivityInjector {
    /**
     * Private, so the class cannot be instantiated and is used through its static methods.
     */
    private HistoryTrainingActivityInjector() {
    }

    public static void injectExerciseNavigator(HistoryTrainingActivity activity, TrainingNavigator navigator) {
        activity.navigatorController = navigator;
    }

    public static void injectViewModelFactory(HistoryTrainingActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
