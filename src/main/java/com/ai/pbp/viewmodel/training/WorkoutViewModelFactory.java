/*
 * Dagger Factory that builds a WorkoutViewModel from two providers, one for TrainingRepository2
 * and one for UserRepository. Each get() call asks both providers for an instance, training
 * repository first, and passes them in that order to the view model's constructor.
 */
package com.ai.pbp.viewmodel.training;

import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutViewModelFactory implements Factory<WorkoutViewModel> {
  private final Provider<TrainingRepository2> trainingProvider;

  private final Provider<UserRepository> membershipProvider;

  public WorkoutViewModelFactory(Provider<TrainingRepository2> trainingProvider,
      Provider<UserRepository> membershipProvider) {
    this.trainingProvider = trainingProvider;
    this.membershipProvider = membershipProvider;
  }

  public static WorkoutViewModelFactory create(Provider<TrainingRepository2> trainingProvider,
      Provider<UserRepository> membershipProvider) {
    return new WorkoutViewModelFactory(trainingProvider, membershipProvider);
  }

  /**
   * Argument order matches the constructor: the training repository first, then the user
   * repository named membershipRepository.
   */
  public static WorkoutViewModel newInstance(TrainingRepository2 trainingRepository,
      UserRepository membershipRepository) {
    return new WorkoutViewModel(trainingRepository, membershipRepository);
  }

  @Override
  public WorkoutViewModel get() {
    return newInstance(trainingProvider.get(), membershipProvider.get());
  }
}
