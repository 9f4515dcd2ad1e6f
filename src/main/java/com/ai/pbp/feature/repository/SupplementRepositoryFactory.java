/*
 * Dagger factory that builds a new SupplementRepository from the injected context provider on each
 * get call. create wraps a provider in a new factory, and newInstance builds a repository directly
 * from a Context.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplementRepositoryFactory implements Factory<SupplementRepository> {
  private final Provider<Context> contextProvider;

  public SupplementRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SupplementRepositoryFactory create(Provider<Context> contextProvider) {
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
