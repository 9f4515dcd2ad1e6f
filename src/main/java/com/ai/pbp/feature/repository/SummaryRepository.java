/*
 * Declares the daily summary and weekly stats reads, each as an RxJava Single.
 */
package com.ai.pbp.feature.repository;

import app.holder.Singleton;
import app.model2.Status;

import io.reactivex.Single;

public interface SummaryRepository {
    Single<Singleton> getDailySummary();

    Single<Status> getWeeklyStats();
}
