/*
 * Declares progress reads and writes as RxJava Singles. Optional marks a record that may be
 * missing, Singleton signals completion, and getProgressWithError returns a sync failure inside a
 * Pair instead of failing the Single.
 */
package com.ai.pbp.feature.repository;

import android.util.Pair;

import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.util.Optional;

import app.holder.Singleton;

import io.reactivex.Single;

import java.util.Date;

public interface ProgressRepository {
  Single<Optional<ProgressEntry>> getCurrentProgress();

  Single<DayRangeLookup> getSummary();

  Single<DayRangeLookup> getOverview();

  Single<Optional<Schedule>> getTrackedItems();

  Single<Optional<ProgressRecord>> getProgressForDate(Date date);

  Single<Pair<ProgressRecord, RuntimeException>> getProgressWithError(Date date);

  Single<Singleton> saveProgress(ProgressRecord progress);

  /**
   * Emits the entry directly, without an Optional, unlike getProgressEntry.
   */
  Single<ProgressWorkout> getEntryForDate(Date date);

  Single<Optional<ProgressWorkout>> getProgressEntry(Date date);

  Single<Singleton> saveEntry(ProgressWorkout entry);
}
