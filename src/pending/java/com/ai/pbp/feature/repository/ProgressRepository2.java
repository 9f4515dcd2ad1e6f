package com.ai.pbp.feature.repository;

import app.graphql.operations.OnboardingDataQuery;
import app.holder.Singleton;

import io.reactivex.r;

/**
 * Progress stats emit only a completion marker. The goal comes from onboarding data.
 */
public interface ProgressRepository2 {
    r<Singleton> getProgressStats();

    r<OnboardingDataQuery.Data> getProgressGoal();

    r<Boolean> isSaving();

    r<Boolean> isSaveEnabled();
}
