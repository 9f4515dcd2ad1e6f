package com.ai.pbp.viewmodel.preferences;

import android.content.Context;

import dagger.internal.d_2;

import e.a.a;

/**
 * Every get() resolves the context from the provider and builds a new CoachPreferencesViewModel.
 */
public final class CoachPreferencesViewModelFactory implements d_2<CoachPreferencesViewModel> {
  private final a<Context> provider;

  public CoachPreferencesViewModelFactory(a<Context> provider) {
    this.provider = provider;
  }

  public static CoachPreferencesViewModelFactory create(a<Context> provider) {
    return new CoachPreferencesViewModelFactory(provider);
  }

  public static CoachPreferencesViewModel newInstance(Context context) {
    return new CoachPreferencesViewModel(context);
  }

  @Override
  public CoachPreferencesViewModel get() {
    return newInstance(provider.get());
  }
}
