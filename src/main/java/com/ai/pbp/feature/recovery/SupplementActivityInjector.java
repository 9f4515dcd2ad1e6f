package com.ai.pbp.feature.recovery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the activity's view model factory straight into its field, before onCreate uses it.
 */
public final class SupplementActivityInjector {
    public static void injectViewModelFactory(SupplementActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
