/*
 * Sets an OnboardingPillarsActivity's viewModel field to the given PillarsViewModel.
 */
package com.ai.pbp.activities.onboarding;

public final class PillarsActivityInjector {
  public static void injectViewModel(OnboardingPillarsActivity instance, PillarsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
