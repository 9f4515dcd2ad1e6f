/*
 * Writes the given view model straight into the activity's viewModel field, replacing any earlier
 * value.
 */
package com.ai.pbp.activities;

import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;

public final class EnvironmentSwitcherInjector {

    public static void injectViewModel(EnvironmentSwitcherActivity environmentSwitcherActivity,
                                       EnvironmentSwitcherViewModel viewModel) {
        environmentSwitcherActivity.viewModel = viewModel;
    }
}
