/*
 * Supplies ChallengeHistoryViewModel instances from one BehaviourRepository provider, which is
 * asked again on every get().
 */
package com.ai.pbp.feature.behavior.challenge;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ChallengeHistoryViewModel over the repository its provider gives then.
 */
public final class ChallengeHistoryViewModel_Factory implements Factory<ChallengeHistoryViewModel> {
  /**
   * Resolved on each get(), not at construction.
   */
  private final Provider<BehaviourRepository> repositoryProvider;

  public ChallengeHistoryViewModel_Factory(Provider<BehaviourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeHistoryViewModel get() {
    // Builds a new view model on every call.
    return new ChallengeHistoryViewModel(repositoryProvider.get());
  }

  public static ChallengeHistoryViewModel_Factory create(Provider<BehaviourRepository> repositoryProvider) {
    return new ChallengeHistoryViewModel_Factory(repositoryProvider);
  }
}
