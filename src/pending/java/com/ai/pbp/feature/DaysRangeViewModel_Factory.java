package com.ai.pbp.feature;

import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.d_2;

import e.a.a;

/**
 * Each get builds a new DaysRangeViewModel, resolving both repositories from their providers at
 * that moment.
 */
public final class DaysRangeViewModel_Factory implements d_2<DaysRangeViewModel> {
  private final a<ProgressRepository> dayRepositoryProvider;

  private final a<UserRepository> historyRepositoryProvider;

  public DaysRangeViewModel_Factory(a<ProgressRepository> dayRepositoryProvider,
      a<UserRepository> historyRepositoryProvider) {
    this.dayRepositoryProvider = dayRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public DaysRangeViewModel get() {
    return newInstance(dayRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  public static DaysRangeViewModel_Factory create(a<ProgressRepository> dayRepositoryProvider,
      a<UserRepository> historyRepositoryProvider) {
    return new DaysRangeViewModel_Factory(dayRepositoryProvider, historyRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories already at hand, the same way get does.
   */
  public static DaysRangeViewModel newInstance(ProgressRepository dayRepository,
      UserRepository historyRepository) {
    return new DaysRangeViewModel(dayRepository, historyRepository);
  }
}
