/*
 * Sets the navigator and view model factory fields of a ProgressTrainingActivity from outside it,
 * one static method per field; the private constructor means the class is never instantiated and
 * only its static methods are used.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.training.TrainingNavigator;

/** Writes the navigator and view model factory into the activity's fields. */
public final class ProgressTrainingActivityInjector {
    private ProgressTrainingActivityInjector() {
    }

    public static void injectExerciseNavigator(ProgressTrainingActivity activity, TrainingNavigator navigator) {
        activity.navigatorController = navigator;
    }

    public static void injectViewModelFactory(ProgressTrainingActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
