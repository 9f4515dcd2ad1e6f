package com.ai.pbp.feature.measurements;

import androidx.lifecycle.f0;

/**
 * Assigns MeasurementsActivity's navigator and view model factory. Those fields must stay
 * non-private for this.
 */
public final class MeasurementsActivityInjector {
  public static void injectNavigator(MeasurementsActivity instance,
      MeasurementsNavigator navigator) {
    instance.flowNavigator = navigator;
  }

  public static void injectViewModelFactory(MeasurementsActivity instance,
      f0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
