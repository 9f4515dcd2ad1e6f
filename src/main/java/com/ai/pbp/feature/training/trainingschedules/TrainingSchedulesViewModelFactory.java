/*
 * Dagger factory for TrainingSchedulesViewModel. get takes a SyncRepository from the provider on
 * every call and returns a new view model built with it.
 */
package com.ai.pbp.feature.training.trainingschedules;

import com.ai.pbp.feature.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingSchedulesViewModelFactory implements Factory<TrainingSchedulesViewModel> {
	private final Provider<SyncRepository> repository;

	public TrainingSchedulesViewModelFactory(
			Provider<SyncRepository> repository) {
		this.repository = repository;
	}

	@Override
	public TrainingSchedulesViewModel get() {
		// Every call builds a separate view model instance.
		return newInstance(repository.get());
	}

	public static TrainingSchedulesViewModelFactory create(
			Provider<SyncRepository> repository) {
		return new TrainingSchedulesViewModelFactory(repository);
	}

	public static TrainingSchedulesViewModel newInstance(
			SyncRepository repository) {
		return new TrainingSchedulesViewModel(repository);
	}
}
