/*
 * Dagger factory that builds a new CoachAvatarRepository from the Context it takes from the
 * provider on each get() call. Each call returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<CoachAvatarRepository> {
  private final Provider<Context> contextProvider;

  public DataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataSourceFactory create(Provider<Context> contextProvider) {
    return new DataSourceFactory(contextProvider);
  }

  public static CoachAvatarRepository newInstance(Context context) {
    return new CoachAvatarRepository(context);
  }

  @Override
  public CoachAvatarRepository get() {
    return newInstance(contextProvider.get());
  }
}
