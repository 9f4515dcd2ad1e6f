/*
 * Static setters that write the view model factory and the compare navigator into a
 * ResultDetailsActivity's package-private fields, which onCreate and the compare action later
 * read.
 */
package com.ai.pbp.feature.results.resultDetails;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.results.ResultsNavigator;

public final class ResultDetailsActivityInjector {
    public static void setViewModelFactory(ResultDetailsActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void setCompareNavigator(ResultDetailsActivity instance, ResultsNavigator navigator) {
        instance.compareNavigator = navigator;
    }
}
