/*
 * Assigns HistoryActivity's package-private view model factory from outside the class.
 */
package com.ai.pbp.feature.history;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryActivityHelper {

    public static void setViewModelFactory(HistoryActivity caller, ViewModelProvider.Factory factory) {
        caller.viewModelFactory = factory;
    }
}
