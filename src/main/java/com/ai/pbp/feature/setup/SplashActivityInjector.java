/*
 * Assigns a Navigator and a ViewModelProvider.Factory directly into a SplashActivity's public
 * fields, one static method each, with no checks.
 */
package com.ai.pbp.feature.setup;

import androidx.lifecycle.ViewModelProvider;

/** Injector class. */
public final class SplashActivityInjector {
  public static void injectNavigator(SplashActivity target, Navigator navigator) {
    target.navigator = navigator;
  }

  public static void injectViewModelFactory(SplashActivity target, ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
