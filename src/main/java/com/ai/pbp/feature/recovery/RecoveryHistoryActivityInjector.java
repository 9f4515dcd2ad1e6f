package com.ai.pbp.feature.recovery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the view model factory straight into the activity's field, before onCreate uses it.
 */
public final class RecoveryHistoryActivityInjector {
    public static void injectViewModelFactory(RecoveryHistoryActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
