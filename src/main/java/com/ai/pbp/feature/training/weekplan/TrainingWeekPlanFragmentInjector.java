/*
 * Sets dependencies straight onto a TrainingWeekPlanFragment's fields: injectViewModel assigns the
 * navigator and injectViewModelFactory the factory, so both fields must be visible in this
 * package.
 */
package com.ai.pbp.feature.training.weekplan;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.training.TrainingNavigator;

public final class TrainingWeekPlanFragmentInjector {
    public static void injectViewModel(TrainingWeekPlanFragment instance, TrainingNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(TrainingWeekPlanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
