/*
 * Dagger factory that builds a new BehaviourRepositoryImpl from a Context and a SyncRepository.
 * Each get() call pulls fresh values from both providers and returns a separate instance, with no
 * caching at this level.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehaviourRepositoryFactory implements Factory<BehaviourRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  public BehaviourRepositoryFactory(Provider<Context> contextProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  public static BehaviourRepositoryFactory create(Provider<Context> contextProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    return new BehaviourRepositoryFactory(contextProvider, syncRepositoryProvider);
  }

  /**
   * Static path for building without providers. It only compiles inside this package, because the
   * BehaviourRepositoryImpl constructor is package-private.
   */
  public static BehaviourRepositoryImpl newInstance(Context context, SyncRepository syncRepository) {
    return new BehaviourRepositoryImpl(context, syncRepository);
  }

  @Override
  public BehaviourRepositoryImpl get() {
    return newInstance(contextProvider.get(), syncRepositoryProvider.get());
  }
}
