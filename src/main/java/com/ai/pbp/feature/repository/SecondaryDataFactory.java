/*
 * Dagger factory that builds a new NutritionRepository from the Context it takes from the provider
 * on each get() call. Nothing is cached, so each call returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryDataFactory implements Factory<NutritionRepository> {
  private final Provider<Context> contextProvider;

  public SecondaryDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SecondaryDataFactory create(Provider<Context> contextProvider) {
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
