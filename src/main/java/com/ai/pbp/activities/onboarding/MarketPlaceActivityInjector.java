/*
 * Assigns the supplied MembershipStatusViewModel to the viewModel field of an
 * OnboardingMarketPlaceActivity, replacing any earlier value.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;

public final class MarketPlaceActivityInjector {
  public static void injectViewModel(OnboardingMarketPlaceActivity instance,
      MembershipStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
