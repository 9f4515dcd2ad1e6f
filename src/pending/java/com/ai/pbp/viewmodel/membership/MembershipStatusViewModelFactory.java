package com.ai.pbp.viewmodel.membership;

import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Every get() resolves the repository from the provider and builds a new
 * MembershipStatusViewModel.
 */
public final class MembershipStatusViewModelFactory implements d_2<MembershipStatusViewModel> {
  private final a<UserRepository> provider;

  public MembershipStatusViewModelFactory(a<UserRepository> provider) {
    this.provider = provider;
  }

  public static MembershipStatusViewModelFactory create(a<UserRepository> provider) {
    return new MembershipStatusViewModelFactory(provider);
  }

  /**
   * Used by get(); takes a repository that has already been resolved.
   */
  public static MembershipStatusViewModel newInstance(UserRepository repository) {
    return new MembershipStatusViewModel(repository);
  }

  @Override
  public MembershipStatusViewModel get() {
    return newInstance(provider.get());
  }
}
