/*
 * Gives the coach change confirmation screen its CoachPreferencesViewModel by writing the
 * activity's field directly.
 */
package com.ai.pbp.activities.settings;

import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;

public final class PreferencesChangeCoachConfirmationActivityInjector {
  public static void injectCoachPreferencesViewModel(PreferencesChangeCoachConfirmationActivity instance,
      CoachPreferencesViewModel viewModel) {
    // Direct assignment needs the activity's viewModel field to be non-private.
    instance.viewModel = viewModel;
  }
}
