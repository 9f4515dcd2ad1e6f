/*
 * Builds WeekPlanViewModel instances for Dagger: the three repository providers are held and
 * resolved only inside get(). Each call to get() therefore queries every provider again and
 * constructs a new view model. newInstance performs the same construction from ready-made
 * repositories, without going through providers.
 */
package com.ai.pbp.feature.training.weekplan;

import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingWeekPlanFactory implements Factory<WeekPlanViewModel> {
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<TrainingRepository2> trainingRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;

    public TrainingWeekPlanFactory(Provider<ProgressRepository> progressRepositoryProvider,
            Provider<TrainingRepository2> trainingRepositoryProvider,
            Provider<SyncRepository> syncRepositoryProvider) {
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.trainingRepositoryProvider = trainingRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    public static TrainingWeekPlanFactory create(Provider<ProgressRepository> progressRepositoryProvider,
            Provider<TrainingRepository2> trainingRepositoryProvider,
            Provider<SyncRepository> syncRepositoryProvider) {
        return new TrainingWeekPlanFactory(progressRepositoryProvider, trainingRepositoryProvider, syncRepositoryProvider);
    }

    public static WeekPlanViewModel newInstance(ProgressRepository progressRepository,
            TrainingRepository2 trainingRepository,
            SyncRepository syncRepository) {
        return new WeekPlanViewModel(progressRepository, trainingRepository, syncRepository);
    }

    @Override
    public WeekPlanViewModel get() {
        // The providers are resolved in progress, training, sync order, matching the view model
        // constructor's parameters. Whether a provider hands back a shared or a new repository
        // depends on its binding.
        return newInstance(progressRepositoryProvider.get(), trainingRepositoryProvider.get(), syncRepositoryProvider.get());
    }
}
