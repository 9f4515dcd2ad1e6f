package com.ai.pbp.feature.behavior.behavior;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.navigation.Navigator;

/**
 * Writes the activity's dependencies straight into its fields, before onCreate uses them.
 */
public final class BehaviorActivityInjector {
    public static void injectViewModelFactory(BehaviorActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(BehaviorActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
