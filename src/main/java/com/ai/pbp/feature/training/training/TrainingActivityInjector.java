/*
 * Writes each injected dependency straight into the matching package-private field of
 * TrainingActivity; injectViewModel has to run before onCreate, which uses the view model
 * immediately.
 */
package com.ai.pbp.feature.training.training;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.training.TrainingNavigator;

public final class TrainingActivityInjector {
    public static void injectViewModel(TrainingActivity target, TrainingViewModel2 viewModel) {
        target.viewModel = viewModel;
    }

    /**
     * The TrainingNavigator lands in the field named repository.
     */
    public static void injectRepository(TrainingActivity target,
                                        TrainingNavigator trainingNavigator) {
        target.repository = trainingNavigator;
    }

    public static void injectViewModelFactory(TrainingActivity target,
                                              ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
