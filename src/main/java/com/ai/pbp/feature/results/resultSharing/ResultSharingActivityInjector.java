/*
 * Writes the view model factory into a ResultSharingActivity's package-private field, which
 * onCreate then reads.
 */
package com.ai.pbp.feature.results.resultSharing;

import androidx.lifecycle.ViewModelProvider;

public final class ResultSharingActivityInjector {
    public static void setViewModelFactory(ResultSharingActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
