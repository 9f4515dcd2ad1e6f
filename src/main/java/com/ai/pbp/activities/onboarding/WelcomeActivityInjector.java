/*
 * Assigns the supplied MembershipDetailsViewModel to an OnboardingWelcomeActivity's viewModel
 * field, replacing any earlier value.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;

public final class WelcomeActivityInjector {
  public static void injectViewModel(OnboardingWelcomeActivity instance,
      MembershipDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
