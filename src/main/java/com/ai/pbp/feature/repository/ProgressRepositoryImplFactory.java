/*
 * Dagger factory that builds a new ProgressRepositoryImpl from a Context and a SyncRepository.
 * Each get() call pulls fresh values from both providers and returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressRepositoryImplFactory implements Factory<ProgressRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  public ProgressRepositoryImplFactory(Provider<Context> contextProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  public static ProgressRepositoryImplFactory create(Provider<Context> contextProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    return new ProgressRepositoryImplFactory(contextProvider, syncRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static ProgressRepositoryImpl newInstance(Context context, SyncRepository syncRepository) {
    return new ProgressRepositoryImpl(context, syncRepository);
  }

  @Override
  public ProgressRepositoryImpl get() {
    return newInstance(contextProvider.get(), syncRepositoryProvider.get());
  }
}
