package com.ai.pbp.activities.nutrition;

import androidx.lifecycle.ViewModelProvider;

/** Sets the view-model factory of the nutrition screen, as the component calls it. */
public final class NutritionActivityMembersInjector {

  private NutritionActivityMembersInjector() {
  }

  public static void injectViewModelFactory(NutritionActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
