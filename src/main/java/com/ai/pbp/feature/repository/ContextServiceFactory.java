/*
 * Dagger factory that builds a new OnboardingRepositoryImpl from the Context it takes from the
 * provider on each get() call. Nothing is cached, so each call returns a separate instance.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static OnboardingRepositoryImpl newInstance(Context context) {
    return new OnboardingRepositoryImpl(context);
  }

  @Override
  public OnboardingRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }
}
