package com.ai.pbp.feature.recovery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the activity's dependencies straight into its fields, before onCreate uses them.
 */
public final class SupplementsListActivityInjector {
    public static void injectNavigator(SupplementsListActivity instance, RecoveryNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(SupplementsListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
