/*
 * Writes the supplied OnboardingViewModel into an OnboardingActivity's viewModel field and does
 * nothing else with either object.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.viewmodel.membership.OnboardingViewModel;

public final class OnboardActivityViewModelInjector {
  public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
