package com.ai.pbp.viewmodel.training;

import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Holds a separate provider for each repository. Every get() resolves both and builds a new
 * WorkoutViewModel.
 */
public final class WorkoutViewModelFactory implements d_2<WorkoutViewModel> {
  private final a<TrainingRepository2> trainingProvider;

  private final a<UserRepository> membershipProvider;

  public WorkoutViewModelFactory(a<TrainingRepository2> trainingProvider,
      a<UserRepository> membershipProvider) {
    this.trainingProvider = trainingProvider;
    this.membershipProvider = membershipProvider;
  }

  public static WorkoutViewModelFactory create(a<TrainingRepository2> trainingProvider,
      a<UserRepository> membershipProvider) {
    return new WorkoutViewModelFactory(trainingProvider, membershipProvider);
  }

  public static WorkoutViewModel newInstance(TrainingRepository2 trainingRepository,
      UserRepository membershipRepository) {
    return new WorkoutViewModel(trainingRepository, membershipRepository);
  }

  @Override
  public WorkoutViewModel get() {
    // Arguments must follow the constructor order: the training repository first, then the user
    // repository used for settings.
    return newInstance(trainingProvider.get(), membershipProvider.get());
  }
}
