package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() reads the context provider again and builds a new UserPlanRepository. Nothing is
 * cached here.
 */
public final class ThirdRepositoryFactory implements d_2<UserPlanRepository> {
  private final a<Context> contextProvider;

  public ThirdRepositoryFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ThirdRepositoryFactory create(a<Context> contextProvider) {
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
