/*
 * Supplies ProgressTrainingViewModel instances through Dagger's Factory interface. The
 * constructor, or the static create, stores a Context provider, a ProgressRepository provider and
 * a UserRepository provider. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Nothing is cached, so every get() builds a
 * new view model.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;

import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseListEditPresenterFactory implements Factory<ProgressTrainingViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ProgressRepository> exerciseSetRepositoryProvider;
    private final Provider<UserRepository> ratingRepositoryProvider;

    public ExerciseListEditPresenterFactory(Provider<Context> contextProvider,
                                            Provider<ProgressRepository> exerciseSetRepositoryProvider,
                                            Provider<UserRepository> ratingRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.exerciseSetRepositoryProvider = exerciseSetRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
    }

    @Override
    public ProgressTrainingViewModel get() {
        // The three values are fetched in the order newInstance declares its parameters: context,
        // then progress repository, then user repository.
        return newInstance(contextProvider.get(), exerciseSetRepositoryProvider.get(), ratingRepositoryProvider.get());
    }

    public static ExerciseListEditPresenterFactory create(Provider<Context> contextProvider,
                                                          Provider<ProgressRepository> exerciseSetRepositoryProvider,
                                                          Provider<UserRepository> ratingRepositoryProvider) {
        return new ExerciseListEditPresenterFactory(contextProvider, exerciseSetRepositoryProvider, ratingRepositoryProvider);
    }

    /**
     * Static, so a view model can be built from already resolved dependencies without a factory
     * instance; get() routes through here, so construction stays in one place.
     */
    public static ProgressTrainingViewModel newInstance(Context context, ProgressRepository progressRepository, UserRepository userRepository) {
        return new ProgressTrainingViewModel(context, progressRepository, userRepository);
    }
}
