/*
 * Dagger member injector that sets the view model field of TrainingSchedulesActivity.
 */
package com.ai.pbp.feature.training.trainingschedules;

public final class TrainingSchedulesActivityInjector {
	public static void injectViewModel(TrainingSchedulesActivity instance,
			TrainingSchedulesViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
