/*
 * Builds OnboardingOverviewViewModel instances for Dagger from three repository Providers. The
 * providers are stored at construction and each is queried on every get(), so each get() creates a
 * new view model wired to the repositories the providers return at that moment. newInstance offers
 * the same construction for callers that already hold the three repositories.
 */
package com.ai.pbp.activities.onboarding;

import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModelFactory implements Factory<OnboardingOverviewViewModel> {
  private final Provider<MeasurementRepository> userRepositoryProvider;

  private final Provider<ProgressRepository2> overviewRepositoryProvider;

  private final Provider<NutritionMethodRepository> nutritionRepositoryProvider;

  /**
   * Provider order matches the view model's constructor: measurement repository, progress
   * repository, nutrition method repository.
   */
  public OverviewViewModelFactory(Provider<MeasurementRepository> userRepositoryProvider,
      Provider<ProgressRepository2> overviewRepositoryProvider,
      Provider<NutritionMethodRepository> nutritionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.overviewRepositoryProvider = overviewRepositoryProvider;
    this.nutritionRepositoryProvider = nutritionRepositoryProvider;
  }

  public static OverviewViewModelFactory create(Provider<MeasurementRepository> userRepositoryProvider,
      Provider<ProgressRepository2> overviewRepositoryProvider,
      Provider<NutritionMethodRepository> nutritionRepositoryProvider) {
    return new OverviewViewModelFactory(userRepositoryProvider, overviewRepositoryProvider, nutritionRepositoryProvider);
  }

  /**
   * All three providers are asked in constructor order before the view model is created.
   */
  @Override
  public OnboardingOverviewViewModel get() {
    return newInstance(userRepositoryProvider.get(), overviewRepositoryProvider.get(), nutritionRepositoryProvider.get());
  }

  /**
   * Arguments are passed straight through in the same order, so swapping two repositories of the
   * same type here would not be caught.
   */
  public static OnboardingOverviewViewModel newInstance(MeasurementRepository userRepository,
      ProgressRepository2 overviewRepository, NutritionMethodRepository nutritionRepository) {
    return new OnboardingOverviewViewModel(userRepository, overviewRepository, nutritionRepository);
  }
}
