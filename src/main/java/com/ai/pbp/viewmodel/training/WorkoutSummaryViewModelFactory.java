/*
 * Dagger Factory that builds an ExerciseProgressionViewModel from a Provider of
 * TrainingRepository2. get() pulls a repository on each call and passes it to newInstance.
 */
package com.ai.pbp.viewmodel.training;

import com.ai.pbp.feature.repository.TrainingRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutSummaryViewModelFactory implements Factory<ExerciseProgressionViewModel> {
  private final Provider<TrainingRepository2> provider;

  public WorkoutSummaryViewModelFactory(Provider<TrainingRepository2> provider) {
    this.provider = provider;
  }

  public static WorkoutSummaryViewModelFactory create(Provider<TrainingRepository2> provider) {
    return new WorkoutSummaryViewModelFactory(provider);
  }

  /**
   * Direct construction path for callers that already hold a TrainingRepository2, skipping the
   * provider.
   */
  public static ExerciseProgressionViewModel newInstance(TrainingRepository2 repository) {
    return new ExerciseProgressionViewModel(repository);
  }

  @Override
  public ExerciseProgressionViewModel get() {
    return newInstance(provider.get());
  }
}
