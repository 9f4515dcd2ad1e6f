/*
 * Assigns a SportActivityViewModel to the package-visible viewModel field of a
 * TrainingSportActivityListFragment from outside that class.
 */
package com.ai.pbp.fragments.training.exercises;

import com.ai.pbp.viewmodel.training.SportActivityViewModel;

public final class ExerciseListFragmentInjector {
    public static void setListener(TrainingSportActivityListFragment fragment, SportActivityViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
