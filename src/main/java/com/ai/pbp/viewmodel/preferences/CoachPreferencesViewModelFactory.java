/*
 * Dagger Factory that builds a CoachPreferencesViewModel from a Provider of Context. It can reach
 * the package-private constructor because it sits in the same package.
 */
package com.ai.pbp.viewmodel.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachPreferencesViewModelFactory implements Factory<CoachPreferencesViewModel> {
  private final Provider<Context> provider;

  public CoachPreferencesViewModelFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static CoachPreferencesViewModelFactory create(Provider<Context> provider) {
    return new CoachPreferencesViewModelFactory(provider);
  }

  public static CoachPreferencesViewModel newInstance(Context context) {
    return new CoachPreferencesViewModel(context);
  }

  /**
   * Each call builds a new view model, and with it a new ProgressSyncRepository.
   */
  @Override
  public CoachPreferencesViewModel get() {
    return newInstance(provider.get());
  }
}
