package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import e.a.a;

/**
 * Builds a CoachAvatarRepository; every get() resolves the context again and returns a new
 * instance.
 */
public final class DataSourceFactory implements Factory<CoachAvatarRepository> {
  private final a<Context> contextProvider;

  public DataSourceFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataSourceFactory create(a<Context> contextProvider) {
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
