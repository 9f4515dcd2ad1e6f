/*
 * Sets an OnboardActivity's viewModel field to the given OnboardViewModel.
 */
package com.ai.pbp.activities.onboarding;

public final class OnboardActivityInjector {
  public static void injectViewModel(OnboardActivity instance, OnboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
