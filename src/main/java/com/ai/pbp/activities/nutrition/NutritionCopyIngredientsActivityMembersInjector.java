package com.ai.pbp.activities.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

/** Sets the view model of the copy screen, as the component calls it. */
public final class NutritionCopyIngredientsActivityMembersInjector {

  private NutritionCopyIngredientsActivityMembersInjector() {
  }

  public static void injectViewModel(NutritionCopyIngredientsActivity instance, NutritionRepository viewModel) {
    instance.viewModel = viewModel;
  }
}
