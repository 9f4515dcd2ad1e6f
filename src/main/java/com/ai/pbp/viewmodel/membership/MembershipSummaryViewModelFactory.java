/*
 * Dagger Factory that builds an OnboardingViewModel from a Provider of ProgressRepository2. Each
 * get() call fetches a repository and constructs a new instance through newInstance.
 */
package com.ai.pbp.viewmodel.membership;

import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipSummaryViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<ProgressRepository2> provider;

  public MembershipSummaryViewModelFactory(Provider<ProgressRepository2> provider) {
    this.provider = provider;
  }

  public static MembershipSummaryViewModelFactory create(Provider<ProgressRepository2> provider) {
    return new MembershipSummaryViewModelFactory(provider);
  }

  /**
   * Constructs the OnboardingViewModel straight from a repository, for callers that already hold
   * one.
   */
  public static OnboardingViewModel newInstance(ProgressRepository2 repository) {
    return new OnboardingViewModel(repository);
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(provider.get());
  }
}
