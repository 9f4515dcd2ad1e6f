/*
 * Dagger factory for HabitsListViewModel: each get() takes a repository from the provider and
 * builds a new view model. Callers that need one shared instance must keep it themselves. create
 * wraps a provider, and newInstance builds a view model directly from a repository.
 */
package com.ai.pbp.feature.behavior.habitslist;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitsListViewModel_Factory implements Factory<HabitsListViewModel> {
  private final Provider<BehaviourRepository> repositoryProvider;

  public HabitsListViewModel_Factory(Provider<BehaviourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HabitsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HabitsListViewModel_Factory create(
      Provider<BehaviourRepository> repositoryProvider) {
    return new HabitsListViewModel_Factory(repositoryProvider);
  }

  public static HabitsListViewModel newInstance(BehaviourRepository repository) {
    return new HabitsListViewModel(repository);
  }
}
