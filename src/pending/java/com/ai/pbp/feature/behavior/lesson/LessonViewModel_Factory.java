package com.ai.pbp.feature.behavior.lesson;

import com.ai.pbp.feature.repository.BehaviourRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get() returns a new LessonViewModel built from the provider's current repository.
 */
public final class LessonViewModel_Factory implements d_2<LessonViewModel> {
  private final a<BehaviourRepository> repositoryProvider;

  public LessonViewModel_Factory(a<BehaviourRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LessonViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LessonViewModel_Factory create(
      a<BehaviourRepository> repositoryProvider) {
    return new LessonViewModel_Factory(repositoryProvider);
  }

  public static LessonViewModel newInstance(BehaviourRepository repository) {
    return new LessonViewModel(repository);
  }
}
