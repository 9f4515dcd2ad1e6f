package com.ai.pbp.feature.training.trainingschedules;

import com.ai.pbp.feature.repository.SyncRepository;

import dagger.internal.Factory;

import e.a.a;

/**
 * get() asks for a repository on every call, so each call builds a new TrainingSchedulesViewModel.
 */
public final class TrainingSchedulesViewModelFactory implements Factory<TrainingSchedulesViewModel> {
	private final a<SyncRepository> repository;

	public TrainingSchedulesViewModelFactory(
			a<SyncRepository> repository) {
		this.repository = repository;
	}

	@Override
	public TrainingSchedulesViewModel get() {
		return newInstance(repository.get());
	}

	public static TrainingSchedulesViewModelFactory create(
			a<SyncRepository> repository) {
		return new TrainingSchedulesViewModelFactory(repository);
	}

	public static TrainingSchedulesViewModel newInstance(
			SyncRepository repository) {
		return new TrainingSchedulesViewModel(repository);
	}
}
