/*
 * Dagger factory that builds MeasurementsViewModel from four repository providers. get() asks
 * every provider for an instance on each call and passes them to newInstance, so each call yields
 * a new view model. create and newInstance are static entry points for wiring code that holds
 * either providers or ready repositories.
 */
package com.ai.pbp.feature.measurements;

import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementsViewModelFactory implements Factory<MeasurementsViewModel> {
  private final Provider<MeasurementRepository> measurementRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SummaryRepository> statusRepositoryProvider;

  private final Provider<NutritionMethodRepository> photoRepositoryProvider;

  public MeasurementsViewModelFactory(
      Provider<MeasurementRepository> measurementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SummaryRepository> statusRepositoryProvider,
      Provider<NutritionMethodRepository> photoRepositoryProvider) {
    this.measurementRepositoryProvider = measurementRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public MeasurementsViewModel get() {
    // Whether repeated get() calls share repository instances depends on how the providers are
    // scoped, not on this class.
    return newInstance(measurementRepositoryProvider.get(), userRepositoryProvider.get(), statusRepositoryProvider.get(), photoRepositoryProvider.get());
  }

  public static MeasurementsViewModelFactory create(
      Provider<MeasurementRepository> measurementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SummaryRepository> statusRepositoryProvider,
      Provider<NutritionMethodRepository> photoRepositoryProvider) {
    return new MeasurementsViewModelFactory(measurementRepositoryProvider, userRepositoryProvider, statusRepositoryProvider, photoRepositoryProvider);
  }

  /**
   * Argument order follows the MeasurementsViewModel constructor: measurement, user, summary, then
   * nutrition method repository.
   */
  public static MeasurementsViewModel newInstance(MeasurementRepository measurementRepository,
      UserRepository userRepository, SummaryRepository statusRepository,
      NutritionMethodRepository photoRepository) {
    return new MeasurementsViewModel(measurementRepository, userRepository, statusRepository, photoRepository);
  }
}
