/*
 * Dagger factory that builds QuestionnaireViewModel from the user and measurement repository
 * providers. get() pulls from both providers on every call and creates a new view model each time.
 * create and newInstance are static shortcuts for wiring code.
 */
package com.ai.pbp.feature.measurements;

import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeasurementRepository> measurementRepositoryProvider;

  public QuestionnaireViewModelFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<MeasurementRepository> measurementRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.measurementRepositoryProvider = measurementRepositoryProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    // Whether the repositories are shared across calls depends on how the providers are scoped.
    return newInstance(userRepositoryProvider.get(), measurementRepositoryProvider.get());
  }

  public static QuestionnaireViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeasurementRepository> measurementRepositoryProvider) {
    return new QuestionnaireViewModelFactory(userRepositoryProvider, measurementRepositoryProvider);
  }

  /**
   * Parameter order is user repository first, matching the QuestionnaireViewModel constructor.
   */
  public static QuestionnaireViewModel newInstance(UserRepository userRepository,
      MeasurementRepository measurementRepository) {
    return new QuestionnaireViewModel(userRepository, measurementRepository);
  }
}
