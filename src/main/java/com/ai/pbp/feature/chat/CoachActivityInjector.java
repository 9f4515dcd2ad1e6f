/*
 * Stores the given ViewModelProvider.Factory on the activity, where onCreate uses it to create
 * CoachViewModel.
 */
package com.ai.pbp.feature.chat;

import androidx.lifecycle.ViewModelProvider;

public final class CoachActivityInjector {
  public static void injectViewModelFactory(CoachActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
