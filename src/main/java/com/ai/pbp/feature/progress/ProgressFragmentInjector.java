/*
 * Writes ProgressFragment's view model factory and ProgressNavigator straight into its fields,
 * before the fragment uses them.
 */
package com.ai.pbp.feature.progress;

import androidx.lifecycle.ViewModelProvider;

public final class ProgressFragmentInjector {
    public static void injectViewModelFactory(
        ProgressFragment receiver, ViewModelProvider.Factory viewModelFactory
    ) {
        receiver.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(ProgressFragment receiver, ProgressNavigator navigator) {
        // This one navigator opens both the day's training log and its history.
        receiver.historyNavigator = navigator;
    }
}
