package com.ai.pbp.activities.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

/**
 * Sets the nutrition view model of a BaseNutritionActivity, as the component's screens call it
 * (under either name).
 */
public final class BaseNutritionActivityMembersInjector {

  private BaseNutritionActivityMembersInjector() {
  }

  public static void injectViewModel(BaseNutritionActivity instance, NutritionRepository viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNutritionRepository(BaseNutritionActivity instance, NutritionRepository viewModel) {
    instance.viewModel = viewModel;
  }
}
