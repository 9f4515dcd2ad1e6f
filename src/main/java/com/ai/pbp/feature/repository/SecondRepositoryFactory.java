/*
 * Dagger factory that builds a new ProgressSyncRepository from the injected context provider on
 * each get call. create wraps a provider in a new factory, and newInstance builds a repository
 * directly from a Context.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondRepositoryFactory implements Factory<ProgressSyncRepository> {
  private final Provider<Context> contextProvider;

  public SecondRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SecondRepositoryFactory create(Provider<Context> contextProvider) {
    return new SecondRepositoryFactory(contextProvider);
  }

  public static ProgressSyncRepository newInstance(Context context) {
    return new ProgressSyncRepository(context);
  }

  @Override
  public ProgressSyncRepository get() {
    return newInstance(contextProvider.get());
  }
}
