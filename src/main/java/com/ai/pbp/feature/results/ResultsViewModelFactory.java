/*
 * Dagger Factory that builds a ResultsViewModel from a MeasurementRepository provider; get asks
 * the provider for a repository and creates a new view model on every call.
 */
package com.ai.pbp.feature.results;

import com.ai.pbp.feature.repository.MeasurementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModelFactory implements Factory<ResultsViewModel> {
    private final Provider<MeasurementRepository> provider;

    public ResultsViewModelFactory(Provider<MeasurementRepository> provider) {
        this.provider = provider;
    }

    @Override public ResultsViewModel get() {
        return newViewModel(provider.get());
    }

    public static ResultsViewModelFactory create(Provider<MeasurementRepository> provider) {
        return new ResultsViewModelFactory(provider);
    }

    /**
     * Static entry point that builds the view model directly from a repository, with no Provider
     * involved.
     */
    public static ResultsViewModel newViewModel(MeasurementRepository repository) {
        return new ResultsViewModel(repository);
    }
}
