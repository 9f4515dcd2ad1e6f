/*
 * Dagger factory for HistoryViewModel. It holds providers for the context and the repository. The
 * static create and newHistoryViewModel build a factory or a view model directly.
 */
package com.ai.pbp.feature.history;

import android.content.Context;

import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProgressRepository> repositoryProvider;

  public HistoryViewModel_Factory(
      Provider<Context> contextProvider, Provider<ProgressRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call asks both providers again and builds a new view model, so nothing is cached here.
    return newHistoryViewModel(contextProvider.get(), repositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ProgressRepository> repositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static HistoryViewModel newHistoryViewModel(
      Context context, ProgressRepository repository) {
    return new HistoryViewModel(context, repository);
  }
}
