package com.ai.pbp.activities.settings;

import com.ai.pbp.viewmodel.MapViewModelFactory;

public final class PreferencesChangeCoachActivityInjector {
  /**
   * Assigns the field directly, so the activity's viewModelFactory field must not be private.
   */
  public static void injectViewModel(PreferencesChangeCoachActivity instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
