package com.ai.pbp.feature.behavior.challenge;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the view model factory straight into the activity's field, before onCreate uses it.
 */
public final class ChallengeAddActivityInjector {
    public static void injectViewModelFactory(ChallengeAddActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
