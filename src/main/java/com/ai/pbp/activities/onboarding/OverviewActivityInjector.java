/*
 * Sets an OnboardingOverviewActivity's viewModel field to the given OnboardingOverviewViewModel.
 */
package com.ai.pbp.activities.onboarding;

public final class OverviewActivityInjector {
  public static void injectViewModel(OnboardingOverviewActivity instance,
      OnboardingOverviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
