/*
 * Supplies ExercisesListEditViewModel instances through Dagger's Factory interface. It keeps a
 * Context provider and a TrainingRepository2 provider. Each get() asks both for a value and hands
 * them to newInstance, so every call builds a new view model; the static create builds the factory
 * itself.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;

import com.ai.pbp.feature.repository.TrainingRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisesListEditViewModelFactory implements Factory<ExercisesListEditViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<TrainingRepository2> repositoryProvider;

    public ExercisesListEditViewModelFactory(Provider<Context> contextProvider,
                                             Provider<TrainingRepository2> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ExercisesListEditViewModel get() {
        return newInstance(contextProvider.get(), repositoryProvider.get());
    }

    public static ExercisesListEditViewModelFactory create(Provider<Context> contextProvider,
                                                           Provider<TrainingRepository2> repositoryProvider) {
        return new ExercisesListEditViewModelFactory(contextProvider, repositoryProvider);
    }

    /**
     * Builds the view model directly from resolved values; get() delegates here.
     */
    public static ExercisesListEditViewModel newInstance(Context context, TrainingRepository2 repository) {
        return new ExercisesListEditViewModel(context, repository);
    }
}
