package com.ai.pbp.feature.repository;

import android.util.Pair;

import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.util.Optional;

import app.holder.Singleton;

import io.reactivex.r;

import java.util.Date;

/**
 * Progress data read locally, with sync through SyncRepository in the implementation.
 */
public interface ProgressRepository {
  r<Optional<ProgressEntry>> getCurrentProgress();

  r<DayRangeLookup> getSummary();

  r<DayRangeLookup> getOverview();

  r<Optional<Schedule>> getTrackedItems();

  r<Optional<ProgressRecord>> getProgressForDate(Date date);

  /**
   * The second value is null unless a sync failed with a RuntimeException.
   */
  r<Pair<ProgressRecord, RuntimeException>> getProgressWithError(Date date);

  /**
   * Stores the record before its date is synced.
   */
  r<Singleton> saveProgress(ProgressRecord progress);

  r<ProgressWorkout> getEntryForDate(Date date);

  r<Optional<ProgressWorkout>> getProgressEntry(Date date);

  r<Singleton> saveEntry(ProgressWorkout entry);
}
