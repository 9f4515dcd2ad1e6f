package com.ai.pbp.feature.results;

import com.ai.pbp.feature.repository.MeasurementRepository;

import dagger.internal.Factory;

import e.a.a;

/**
 * Builds a fresh ResultsViewModel on every get(), taking the repository from the provider each
 * time.
 */
public final class ResultsViewModelFactory implements Factory<ResultsViewModel> {
    private final a<MeasurementRepository> provider;

    public ResultsViewModelFactory(a<MeasurementRepository> provider) {
        this.provider = provider;
    }

    @Override public ResultsViewModel get() {
        return newViewModel(provider.get());
    }

    public static ResultsViewModelFactory create(a<MeasurementRepository> provider) {
        return new ResultsViewModelFactory(provider);
    }

    /**
     * Builds a view model directly from a repository without going through the provider.
     */
    public static ResultsViewModel newViewModel(MeasurementRepository repository) {
        return new ResultsViewModel(repository);
    }
}
