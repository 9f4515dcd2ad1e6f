/*
 * Supplies BehaviorViewModel instances to the dependency graph. It keeps the two repository
 * providers and asks them again on every get(), so whether view models share a repository depends
 * on how those providers are scoped, not on this class.
 */
package com.ai.pbp.feature.behavior.behavior;

import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new BehaviorViewModel from the repositories its providers give at that moment.
 */
public final class BehaviorViewModel_Factory implements Factory<BehaviorViewModel> {
  /**
   * Resolved on each get(), never in the constructor.
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;
  private final Provider<BehaviourRepository> behaviourRepositoryProvider;

  public BehaviorViewModel_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<BehaviourRepository> behaviourRepositoryProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.behaviourRepositoryProvider = behaviourRepositoryProvider;
  }

  @Override
  public BehaviorViewModel get() {
    // The arguments follow the constructor's order: progress repository first, behaviour
    // repository second.
    return new BehaviorViewModel(progressRepositoryProvider.get(), behaviourRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, for the code that builds the graph.
   */
  public static BehaviorViewModel_Factory create(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<BehaviourRepository> behaviourRepositoryProvider) {
    return new BehaviorViewModel_Factory(progressRepositoryProvider, behaviourRepositoryProvider);
  }
}
