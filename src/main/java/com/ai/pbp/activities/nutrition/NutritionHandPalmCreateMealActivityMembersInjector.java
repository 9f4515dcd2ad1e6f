package com.ai.pbp.activities.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

/** Sets the view model of the hand-palm meal screen, as the component calls it. */
public final class NutritionHandPalmCreateMealActivityMembersInjector {

  private NutritionHandPalmCreateMealActivityMembersInjector() {
  }

  public static void injectViewModel(NutritionHandPalmCreateMealActivity instance, NutritionRepository viewModel) {
    instance.viewModel = viewModel;
  }
}
