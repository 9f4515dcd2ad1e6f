/*
 * Assigns a Navigator and a ViewModelProvider.Factory directly into a LoginActivity's fields, one
 * static method per field, with no null checks.
 */
package com.ai.pbp.feature.setup;

import androidx.lifecycle.ViewModelProvider;

/** Injector class. */
public final class LoginActivityInjector {
  public static void injectNavigator(LoginActivity target, Navigator navigator) {
    target.navigator = navigator;
  }

  public static void injectViewModelFactory(LoginActivity target, ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
