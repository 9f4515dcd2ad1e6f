/*
 * Assigns the navigator and the view model factory fields of a MeasurementsActivity. Both setters
 * must run before the activity uses those fields.
 */
package com.ai.pbp.feature.measurements;

import androidx.lifecycle.ViewModelProvider;

public final class MeasurementsActivityInjector {
  public static void injectNavigator(MeasurementsActivity instance,
      MeasurementsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(MeasurementsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
