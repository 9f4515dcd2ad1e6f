package com.ai.pbp.activities.settings;

import com.ai.pbp.feature.repository.NutritionMethodRepository;

public final class PreferencesReleaseNotesActivityInjector {
  /**
   * Assigns the fields directly, so the activity's fields must not be private.
   */
  public static void injectViewModel(PreferencesReleaseNotesActivity instance,
      NutritionMethodRepository repository) {
    instance.releaseNotesFeature = repository;
  }

  public static void injectNutritionMethodViewModel(PreferencesReleaseNotesActivity instance,
      NutritionMethodViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
