package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() reads the context provider again and builds a new SupplementRepository. Nothing is
 * cached here.
 */
public final class SupplementRepositoryFactory implements d_2<SupplementRepository> {
  private final a<Context> contextProvider;

  public SupplementRepositoryFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SupplementRepositoryFactory create(a<Context> contextProvider) {
    return new SupplementRepositoryFactory(contextProvider);
  }

  public static SupplementRepository newInstance(Context context) {
    return new SupplementRepository(context);
  }

  @Override
  public SupplementRepository get() {
    return newInstance(contextProvider.get());
  }
}
