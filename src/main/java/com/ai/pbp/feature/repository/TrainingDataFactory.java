/*
 * Dagger factory that builds a new TrainingRepository from the Context it takes from the provider
 * on each get() call. Each call returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingDataFactory implements Factory<TrainingRepository> {
  private final Provider<Context> contextProvider;

  public TrainingDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TrainingDataFactory create(Provider<Context> contextProvider) {
    return new TrainingDataFactory(contextProvider);
  }

  public static TrainingRepository newInstance(Context context) {
    return new TrainingRepository(context);
  }

  @Override
  public TrainingRepository get() {
    return newInstance(contextProvider.get());
  }
}
