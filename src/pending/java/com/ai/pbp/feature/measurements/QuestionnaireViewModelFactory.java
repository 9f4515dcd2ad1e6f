package com.ai.pbp.feature.measurements;

import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Builds a new QuestionnaireViewModel on every get(), with the user repository first and the
 * measurement repository second.
 */
public final class QuestionnaireViewModelFactory implements d_2<QuestionnaireViewModel> {
  private final a<UserRepository> userRepositoryProvider;

  private final a<MeasurementRepository> measurementRepositoryProvider;

  public QuestionnaireViewModelFactory(a<UserRepository> userRepositoryProvider,
      a<MeasurementRepository> measurementRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.measurementRepositoryProvider = measurementRepositoryProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    return newInstance(userRepositoryProvider.get(), measurementRepositoryProvider.get());
  }

  public static QuestionnaireViewModelFactory create(
      a<UserRepository> userRepositoryProvider,
      a<MeasurementRepository> measurementRepositoryProvider) {
    return new QuestionnaireViewModelFactory(userRepositoryProvider, measurementRepositoryProvider);
  }

  public static QuestionnaireViewModel newInstance(UserRepository userRepository,
      MeasurementRepository measurementRepository) {
    return new QuestionnaireViewModel(userRepository, measurementRepository);
  }
}
