/*
 * Supplies ChallengeAddViewModel instances. It holds providers for the progress and behaviour
 * repositories and resolves both on every get(), so the repositories' lifetime is whatever those
 * providers give.
 */
package com.ai.pbp.feature.behavior.challenge;

import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ChallengeAddViewModel from the repositories its providers give then.
 */
public final class ChallengeAddViewModel_Factory implements Factory<ChallengeAddViewModel> {
  /**
   * Read on each get(); neither provider is resolved in the constructor.
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;
  private final Provider<BehaviourRepository> behaviourRepositoryProvider;

  public ChallengeAddViewModel_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<BehaviourRepository> behaviourRepositoryProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.behaviourRepositoryProvider = behaviourRepositoryProvider;
  }

  @Override
  public ChallengeAddViewModel get() {
    // Progress repository first, behaviour repository second, in the order the view model's
    // constructor takes them.
    return new ChallengeAddViewModel(progressRepositoryProvider.get(), behaviourRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, for the code that builds the graph.
   */
  public static ChallengeAddViewModel_Factory create(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<BehaviourRepository> behaviourRepositoryProvider) {
    return new ChallengeAddViewModel_Factory(progressRepositoryProvider, behaviourRepositoryProvider);
  }
}
