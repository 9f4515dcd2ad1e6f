/*
 * Dagger Factory that builds a MembershipStatusViewModel around a UserRepository. get() takes a
 * repository from the provider each time and returns a new view model.
 */
package com.ai.pbp.viewmodel.membership;

import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipStatusViewModelFactory implements Factory<MembershipStatusViewModel> {
  private final Provider<UserRepository> provider;

  public MembershipStatusViewModelFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  /**
   * Static helper that wraps a provider in a new factory, the same as calling the constructor.
   */
  public static MembershipStatusViewModelFactory create(Provider<UserRepository> provider) {
    return new MembershipStatusViewModelFactory(provider);
  }

  public static MembershipStatusViewModel newInstance(UserRepository repository) {
    return new MembershipStatusViewModel(repository);
  }

  @Override
  public MembershipStatusViewModel get() {
    return newInstance(provider.get());
  }
}
