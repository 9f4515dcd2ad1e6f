package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() reads the context provider again and builds a new MeasurementRepositoryImpl. Nothing
 * is cached here.
 */
public final class MeasurementRepositoryImplFactory implements d_2<MeasurementRepositoryImpl> {
  private final a<Context> contextProvider;

  public MeasurementRepositoryImplFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MeasurementRepositoryImplFactory create(a<Context> contextProvider) {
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
