/*
 * Builds PillarsViewModel instances for Dagger, querying the stored repository Provider on every
 * get(), so each call returns a new view model.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PillarsViewModelFactory implements Factory<PillarsViewModel> {
  private final Provider<ProgressRepository2> repositoryProvider;

  public PillarsViewModelFactory(Provider<ProgressRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PillarsViewModelFactory create(
      Provider<ProgressRepository2> repositoryProvider) {
    return new PillarsViewModelFactory(repositoryProvider);
  }

  @Override
  public PillarsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a repository and need no Provider.
   */
  public static PillarsViewModel newInstance(ProgressRepository2 repository) {
    return new PillarsViewModel(repository);
  }
}
