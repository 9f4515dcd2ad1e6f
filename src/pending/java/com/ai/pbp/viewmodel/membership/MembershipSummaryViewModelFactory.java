package com.ai.pbp.viewmodel.membership;

import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.d_2;

import e.a.a;

/**
 * Produces an OnboardingViewModel from a ProgressRepository2, building a new instance on every
 * get().
 */
public final class MembershipSummaryViewModelFactory implements d_2<OnboardingViewModel> {
  private final a<ProgressRepository2> provider;

  public MembershipSummaryViewModelFactory(a<ProgressRepository2> provider) {
    this.provider = provider;
  }

  public static MembershipSummaryViewModelFactory create(a<ProgressRepository2> provider) {
    return new MembershipSummaryViewModelFactory(provider);
  }

  public static OnboardingViewModel newInstance(ProgressRepository2 repository) {
    return new OnboardingViewModel(repository);
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(provider.get());
  }
}
