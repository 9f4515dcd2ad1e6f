package com.ai.pbp.feature.results.resultsList;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.results.ResultsNavigator;

/**
 * Writes the results screens' dependencies straight into their fields, before onCreate uses them.
 */
public final class ResultsActivityInjector {
    public static void injectViewModelFactory(BaseResultsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectResultsNavigator(BaseResultsActivity instance, ResultsNavigator navigator) {
        instance.navigator = navigator;
    }
}
