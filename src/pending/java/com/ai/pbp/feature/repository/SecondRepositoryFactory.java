package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() reads the context provider again and builds a new ProgressSyncRepository. Nothing is
 * cached here.
 */
public final class SecondRepositoryFactory implements d_2<ProgressSyncRepository> {
  private final a<Context> contextProvider;

  public SecondRepositoryFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SecondRepositoryFactory create(a<Context> contextProvider) {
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
