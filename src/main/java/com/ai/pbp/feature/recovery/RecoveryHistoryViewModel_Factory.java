/*
 * Dagger factory for RecoveryHistoryViewModel that holds a Context provider and a
 * ProgressRepository provider. The constructor and create only store them, and the providers are
 * called when the view model is built.
 */
package com.ai.pbp.feature.recovery;

import android.content.Context;

import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RecoveryHistoryViewModel from the context and repository its providers
 * give then.
 */
public final class RecoveryHistoryViewModel_Factory implements Factory<RecoveryHistoryViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<ProgressRepository> repositoryProvider;

  public RecoveryHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProgressRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveryHistoryViewModel get() {
    // The context is whatever the provider returns; RecoveryHistoryViewModel keeps it in a field
    // for as long as it lives, to look up its strings.
    return new RecoveryHistoryViewModel(contextProvider.get(), repositoryProvider.get());
  }

  public static RecoveryHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProgressRepository> repositoryProvider) {
    return new RecoveryHistoryViewModel_Factory(contextProvider, repositoryProvider);
  }
}
