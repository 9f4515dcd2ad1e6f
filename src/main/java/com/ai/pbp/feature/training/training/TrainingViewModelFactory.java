/*
 * Dagger factory that builds a new TrainingViewModel2 on each get call, taking the progress and
 * training repositories from their providers at that moment.
 */
package com.ai.pbp.feature.training.training;

import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingViewModelFactory implements Factory<TrainingViewModel2> {
    private final Provider<ProgressRepository> planRepositoryProvider;

    private final Provider<TrainingRepository2> preferencesRepositoryProvider;

    public TrainingViewModelFactory(Provider<ProgressRepository> planRepositoryProvider, Provider<TrainingRepository2> preferencesRepositoryProvider) {
        this.planRepositoryProvider = planRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static TrainingViewModelFactory create(Provider<ProgressRepository> planRepositoryProvider, Provider<TrainingRepository2> preferencesRepositoryProvider) {
        return new TrainingViewModelFactory(planRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Builds the view model from repositories already in hand, without going through the
     * providers.
     */
    public static TrainingViewModel2 newInstance(ProgressRepository planRepository, TrainingRepository2 preferencesRepository) {
        return new TrainingViewModel2(planRepository, preferencesRepository);
    }

    @Override
    public TrainingViewModel2 get() {
        // Both providers are asked on every call, so each view model receives whatever instances
        // they return then, shared or new depending on how they are bound.
        return newInstance(planRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
