/*
 * Dagger factory that builds a new MeasurementRepositoryImpl from the injected context provider on
 * each get call. create wraps a provider in a new factory, and newInstance builds a repository
 * directly from a Context.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementRepositoryImplFactory implements Factory<MeasurementRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public MeasurementRepositoryImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MeasurementRepositoryImplFactory create(Provider<Context> contextProvider) {
    return new MeasurementRepositoryImplFactory(contextProvider);
  }

  public static MeasurementRepositoryImpl newInstance(Context context) {
    return new MeasurementRepositoryImpl(context);
  }

  @Override
  public MeasurementRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }
}
