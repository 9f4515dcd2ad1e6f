package com.ai.pbp.viewmodel.training;

import com.ai.pbp.feature.repository.TrainingRepository2;

import dagger.internal.d_2;

import e.a.a;

/**
 * Produces an ExerciseProgressionViewModel from a TrainingRepository2, building a new instance on
 * every get().
 */
public final class WorkoutSummaryViewModelFactory implements d_2<ExerciseProgressionViewModel> {
  private final a<TrainingRepository2> provider;

  public WorkoutSummaryViewModelFactory(a<TrainingRepository2> provider) {
    this.provider = provider;
  }

  public static WorkoutSummaryViewModelFactory create(a<TrainingRepository2> provider) {
    return new WorkoutSummaryViewModelFactory(provider);
  }

  public static ExerciseProgressionViewModel newInstance(TrainingRepository2 repository) {
    return new ExerciseProgressionViewModel(repository);
  }

  @Override
  public ExerciseProgressionViewModel get() {
    return newInstance(provider.get());
  }
}
