/*
 * Declares sync operations that emit Singleton when done: by date, by week number, or for all
 * progress or all training, plus a read of the last sync date.
 */
package com.ai.pbp.feature.repository;

import app.holder.Singleton;

import io.reactivex.Single;

import java.util.Date;

public interface SyncRepository {
  Single<Singleton> syncForDate(Date date);

  Single<Singleton> syncWeek(int week);

  Single<Singleton> syncProgress();

  Single<Singleton> syncTraining();

  Single<Date> getLastSyncDate();
}
