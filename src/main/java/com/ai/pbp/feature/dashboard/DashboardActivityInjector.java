/*
 * Sets DashboardActivity's three public injected fields. All three must be set before onCreate,
 * which uses the factory, the navigator and the repository.
 */
package com.ai.pbp.feature.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.repository.NutritionMethodRepository;

/** Injector class. */
public final class DashboardActivityInjector {
  public static void setViewModelFactory(DashboardActivity target, ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }

  public static void setNavigator(DashboardActivity target, DashboardNavigator navigator) {
    target.navigator = navigator;
  }

  /**
   * Sets the NutritionMethodRepository that the activity's load reads.
   */
  public static void setDependency(DashboardActivity target, NutritionMethodRepository nutritionMethodRepository) {
    target.nutritionMethodRepository = nutritionMethodRepository;
  }
}
