/*
 * Creates LessonsListViewModel instances for Dagger. get pulls a BehaviourRepository from the
 * provider on every call and passes it to newInstance, so each get returns a new view model.
 * create wraps a provider, and newInstance builds a view model directly from a repository.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsListViewModel_Factory implements Factory<LessonsListViewModel> {
  private final Provider<BehaviourRepository> providerOfRepository;

  public LessonsListViewModel_Factory(Provider<BehaviourRepository> providerOfRepository) {
    this.providerOfRepository = providerOfRepository;
  }

  @Override
  public LessonsListViewModel get() {
    return newInstance(providerOfRepository.get());
  }

  public static LessonsListViewModel_Factory create(Provider<BehaviourRepository> providerOfRepository) {
    return new LessonsListViewModel_Factory(providerOfRepository);
  }

  public static LessonsListViewModel newInstance(BehaviourRepository repository) {
    return new LessonsListViewModel(repository);
  }
}
