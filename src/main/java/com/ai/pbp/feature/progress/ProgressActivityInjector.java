package com.ai.pbp.feature.progress;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the view model factory straight into the activity's field, before onCreate uses it.
 */
public final class ProgressActivityInjector {
    public static void injectViewModelFactory(
        ProgressActivity receiver, ViewModelProvider.Factory viewModelFactory
    ) {
        receiver.viewModelFactory = viewModelFactory;
    }
}
