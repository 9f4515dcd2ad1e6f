/*
 * Dagger factory that turns a ProgressRepository provider into ProgressViewModel instances. create
 * and the constructor do the same thing. Nothing is built and the provider is not called until
 * get().
 */
package com.ai.pbp.feature.progress;

import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProgressViewModel over the repository its provider gives at that moment.
 */
public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<ProgressRepository> repositoryProvider;

  public ProgressViewModel_Factory(Provider<ProgressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgressViewModel get() {
    return new ProgressViewModel(repositoryProvider.get());
  }

  public static ProgressViewModel_Factory create(Provider<ProgressRepository> repositoryProvider) {
    return new ProgressViewModel_Factory(repositoryProvider);
  }
}
