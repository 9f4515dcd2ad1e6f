/*
 * Builds CoachViewModel instances for Dagger from a SummaryProvider and a SummaryRepository. Each
 * get call pulls both values from their Providers again, so every new view model receives whatever
 * the providers return at that moment.
 */
package com.ai.pbp.feature.chat;

import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachViewModelFactory implements Factory<CoachViewModel> {
  private final Provider<SummaryProvider> repositoryProvider;
  /**
   * Supplies the SummaryRepository, which becomes the view model's second constructor argument.
   */
  private final Provider<SummaryRepository> sessionProvider;

  public CoachViewModelFactory(Provider<SummaryProvider> repositoryProvider,
      Provider<SummaryRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CoachViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static CoachViewModelFactory create(Provider<SummaryProvider> repositoryProvider,
      Provider<SummaryRepository> sessionProvider) {
    return new CoachViewModelFactory(repositoryProvider, sessionProvider);
  }

  public static CoachViewModel newInstance(SummaryProvider repository,
      SummaryRepository sessionProvider) {
    return new CoachViewModel(repository, sessionProvider);
  }
}
