/*
 * Declares progress reads as RxJava Singles: stats, the goal from onboarding data, and the saving
 * and save-enabled flags.
 */
package com.ai.pbp.feature.repository;

import app.graphql.operations.OnboardingDataQuery;
import app.holder.Singleton;

import io.reactivex.Single;

public interface ProgressRepository2 {
    Single<Singleton> getProgressStats();

    Single<OnboardingDataQuery.Data> getProgressGoal();

    Single<Boolean> isSaving();

    Single<Boolean> isSaveEnabled();
}
