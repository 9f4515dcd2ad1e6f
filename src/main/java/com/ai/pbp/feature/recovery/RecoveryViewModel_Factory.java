/*
 * Dagger factory that builds RecoveryViewModel from two repository providers. The providers are
 * stored at construction and called only inside get(), so each new view model receives whatever
 * instances the providers hand out at that moment. create() is a static route to the same
 * constructor.
 */
package com.ai.pbp.feature.recovery;

import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RecoveryViewModel from the repositories its providers give then.
 */
public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
  private final Provider<ProgressRepository> progressRepositoryProvider;
  private final Provider<CategoryRepository> supplementRepositoryProvider;

  public RecoveryViewModel_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CategoryRepository> supplementRepositoryProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.supplementRepositoryProvider = supplementRepositoryProvider;
  }

  @Override
  public RecoveryViewModel get() {
    // The progress repository goes first and the category repository second, in the order of the
    // view model's constructor.
    return new RecoveryViewModel(progressRepositoryProvider.get(), supplementRepositoryProvider.get());
  }

  public static RecoveryViewModel_Factory create(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CategoryRepository> supplementRepositoryProvider) {
    return new RecoveryViewModel_Factory(progressRepositoryProvider, supplementRepositoryProvider);
  }
}
