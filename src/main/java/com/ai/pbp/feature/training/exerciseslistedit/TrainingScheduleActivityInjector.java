/*
 * Static setters for member injection that write a TrainingNavigator and a
 * ViewModelProvider.Factory straight into TrainingScheduleActivity's fields; a repeat call
 * overwrites the earlier value.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.training.TrainingNavigator;

public final class TrainingScheduleActivityInjector {
    public static void injectTrainingViewModel(TrainingScheduleActivity activity, TrainingNavigator navigator) {
        activity.exerciseNavigator = navigator;
    }

    public static void injectViewModelFactory(TrainingScheduleActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
