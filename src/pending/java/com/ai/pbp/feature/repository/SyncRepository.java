package com.ai.pbp.feature.repository;

import app.holder.Singleton;

import io.reactivex.r;

import java.util.Date;

/**
 * Sync operations that each emit Singleton.INSTANCE or the last sync date.
 */
public interface SyncRepository {
  r<Singleton> syncForDate(Date date);

  r<Singleton> syncWeek(int week);

  r<Singleton> syncProgress();

  r<Singleton> syncTraining();

  r<Date> getLastSyncDate();
}
