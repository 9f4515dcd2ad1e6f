package com.ai.pbp.feature.behavior.habitslist;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() creates a new HabitsListViewModel from the repository the provider returns at that
 * moment.
 */
public final class HabitsListViewModel_Factory implements d_2<HabitsListViewModel> {
  private final a<BehaviourRepository> repositoryProvider;

  public HabitsListViewModel_Factory(a<BehaviourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HabitsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HabitsListViewModel_Factory create(
      a<BehaviourRepository> repositoryProvider) {
    return new HabitsListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance.
   */
  public static HabitsListViewModel newInstance(BehaviourRepository repository) {
    return new HabitsListViewModel(repository);
  }
}
