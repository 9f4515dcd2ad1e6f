/*
 * Builds DaysRangeViewModel instances for dependency injection from two providers, one for each
 * repository the constructor takes.
 */
package com.ai.pbp.feature;

import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaysRangeViewModel_Factory implements Factory<DaysRangeViewModel> {
  private final Provider<ProgressRepository> dayRepositoryProvider;

  private final Provider<UserRepository> historyRepositoryProvider;

  public DaysRangeViewModel_Factory(Provider<ProgressRepository> dayRepositoryProvider,
      Provider<UserRepository> historyRepositoryProvider) {
    this.dayRepositoryProvider = dayRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public DaysRangeViewModel get() {
    // Each call asks both providers again and builds a new view model rather than reusing one.
    return newInstance(dayRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  /**
   * create only wraps the providers; nothing is fetched until get runs.
   */
  public static DaysRangeViewModel_Factory create(Provider<ProgressRepository> dayRepositoryProvider,
      Provider<UserRepository> historyRepositoryProvider) {
    return new DaysRangeViewModel_Factory(dayRepositoryProvider, historyRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories skip the providers.
   */
  public static DaysRangeViewModel newInstance(ProgressRepository dayRepository,
      UserRepository historyRepository) {
    return new DaysRangeViewModel(dayRepository, historyRepository);
  }
}
