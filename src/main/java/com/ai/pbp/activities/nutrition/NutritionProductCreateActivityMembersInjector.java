package com.ai.pbp.activities.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

/** Sets the nutrition view model of NutritionProductCreateActivity, as the component calls it. */
public final class NutritionProductCreateActivityMembersInjector {

  private NutritionProductCreateActivityMembersInjector() {
  }

  public static void injectViewModel(NutritionProductCreateActivity instance, NutritionRepository viewModel) {
    instance.productSubmitter = viewModel;
  }
}
