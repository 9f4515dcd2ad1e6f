/*
 * Static setters that write a view model factory or a navigator straight into a HistoryFragment's
 * fields. Each call overwrites the value already there.
 */
package com.ai.pbp.feature.history;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryFragmentInjector {
    public static void injectViewModelFactory(
        HistoryFragment receiver, ViewModelProvider.Factory viewModelFactory
    ) {
        receiver.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(HistoryFragment receiver, HistoryNavigator navigator) {
    	receiver.navigator = navigator;
    }
}
