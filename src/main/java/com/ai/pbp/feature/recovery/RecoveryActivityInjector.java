package com.ai.pbp.feature.recovery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the activity's dependencies straight into its fields, before onCreate uses them.
 */
public final class RecoveryActivityInjector {
    public static void injectNavigator(RecoveryActivity instance, RecoveryNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(RecoveryActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
