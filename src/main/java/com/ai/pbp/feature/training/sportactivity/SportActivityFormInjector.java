/*
 * Sets the activity's view model by writing its field directly, so that field must stay reachable
 * from this package and be set before the activity reads it.
 */
package com.ai.pbp.feature.training.sportactivity;

import com.ai.pbp.viewmodel.training.SportActivityViewModel;

/**
 * Injects dependencies into {@link com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity}.
 */
public final class SportActivityFormInjector {
    public static void injectViewModel(SportActivityFormActivity target, SportActivityViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
