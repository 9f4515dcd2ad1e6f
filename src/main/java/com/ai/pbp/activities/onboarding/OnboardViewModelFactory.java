/*
 * Builds OnboardViewModel instances for Dagger. The Provider is stored at construction and queried
 * on every get(), so each get() returns a new view model wired to whatever repository the provider
 * yields at that moment.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModelFactory implements Factory<OnboardViewModel> {
  private final Provider<ProgressRepository2> repositoryProvider;

  public OnboardViewModelFactory(Provider<ProgressRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OnboardViewModelFactory create(
      Provider<ProgressRepository2> repositoryProvider) {
    return new OnboardViewModelFactory(repositoryProvider);
  }

  @Override
  public OnboardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a repository and need no Provider.
   */
  public static OnboardViewModel newInstance(ProgressRepository2 repository) {
    return new OnboardViewModel(repository);
  }
}
