package com.ai.pbp.activities.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

/** Sets the nutrition view model of NutritionProductsCategoriesActivity, as the component calls it. */
public final class NutritionProductsCategoriesActivityMembersInjector {

  private NutritionProductsCategoriesActivityMembersInjector() {
  }

  public static void injectViewModel(NutritionProductsCategoriesActivity instance, NutritionRepository viewModel) {
    instance.viewModel = viewModel;
  }
}
