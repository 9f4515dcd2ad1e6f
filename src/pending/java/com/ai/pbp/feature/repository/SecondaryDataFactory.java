package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import e.a.a;

/**
 * Builds a NutritionRepository; every get() resolves the context again and returns a new instance.
 */
public final class SecondaryDataFactory implements Factory<NutritionRepository> {
  private final a<Context> contextProvider;

  public SecondaryDataFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SecondaryDataFactory create(a<Context> contextProvider) {
    return new SecondaryDataFactory(contextProvider);
  }

  public static NutritionRepository newInstance(Context context) {
    return new NutritionRepository(context);
  }

  @Override
  public NutritionRepository get() {
    return newInstance(contextProvider.get());
  }
}
