/*
 * Dagger factory that builds a new UserDataRepository from the Context it takes from the provider
 * on each get() call. Each call returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;

  public UserDataRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UserDataRepositoryFactory create(Provider<Context> contextProvider) {
    return new UserDataRepositoryFactory(contextProvider);
  }

  public static UserDataRepository newInstance(Context context) {
    return new UserDataRepository(context);
  }

  @Override
  public UserDataRepository get() {
    return newInstance(contextProvider.get());
  }
}
