/*
 * Dagger factory that builds a new UserPlanRepository from the injected context provider on each
 * get call. create wraps a provider in a new factory, and newInstance builds a repository directly
 * from a Context.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdRepositoryFactory implements Factory<UserPlanRepository> {
  private final Provider<Context> contextProvider;

  public ThirdRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ThirdRepositoryFactory create(Provider<Context> contextProvider) {
    return new ThirdRepositoryFactory(contextProvider);
  }

  public static UserPlanRepository newInstance(Context context) {
    return new UserPlanRepository(context);
  }

  @Override
  public UserPlanRepository get() {
    return newInstance(contextProvider.get());
  }
}
