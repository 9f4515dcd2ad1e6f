/*
 * Dagger factory for LessonViewModel: get() takes a repository from the provider and builds a new
 * view model on every call. create wraps a provider in a factory, and newInstance builds a view
 * model straight from a repository.
 */
package com.ai.pbp.feature.behavior.lesson;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  private final Provider<BehaviourRepository> repositoryProvider;

  public LessonViewModel_Factory(Provider<BehaviourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LessonViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LessonViewModel_Factory create(
      Provider<BehaviourRepository> repositoryProvider) {
    return new LessonViewModel_Factory(repositoryProvider);
  }

  public static LessonViewModel newInstance(BehaviourRepository repository) {
    return new LessonViewModel(repository);
  }
}
