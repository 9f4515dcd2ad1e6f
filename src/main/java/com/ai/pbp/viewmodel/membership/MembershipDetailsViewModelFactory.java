/*
 * Dagger Factory that builds a MembershipDetailsViewModel from a Provider of ProgressRepository2.
 * get() asks the provider for a repository on every call, so each call yields a new view model.
 */
package com.ai.pbp.viewmodel.membership;

import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDetailsViewModelFactory implements Factory<MembershipDetailsViewModel> {
  private final Provider<ProgressRepository2> provider;

  public MembershipDetailsViewModelFactory(Provider<ProgressRepository2> provider) {
    this.provider = provider;
  }

  public static MembershipDetailsViewModelFactory create(Provider<ProgressRepository2> provider) {
    return new MembershipDetailsViewModelFactory(provider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through a provider.
   */
  public static MembershipDetailsViewModel newInstance(ProgressRepository2 repository) {
    return new MembershipDetailsViewModel(repository);
  }

  @Override
  public MembershipDetailsViewModel get() {
    return newInstance(provider.get());
  }
}
