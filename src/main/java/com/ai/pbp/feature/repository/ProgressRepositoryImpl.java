/*
 * Reads progress records and workout entries from the current database and syncs through
 * SyncRepository when local data is missing or flagged as changed. Each read queries the dao
 * first, syncs a date only when needed and online, and reads the dao again after the sync.
 * getSummary and getOverview combine the current progress with the schedule to build a
 * DayRangeLookup. A new dao wrapper is taken on every call.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;
import android.util.Pair;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.ListUtils;
import com.ai.pbp.util.Optional;

import app.holder.Singleton;

import app.rx.RxHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public class ProgressRepositoryImpl implements ProgressRepository {
  private final Context context;
  private final SyncRepository syncRepository;

  public ProgressRepositoryImpl(Context context, SyncRepository syncRepository) {
    this.context = context;
    this.syncRepository = syncRepository;
  }

  /** The dao of the open database: a login closes the one before. */
  private com.ai.pbp.database.model.progress.ProgressRepository dao() {
    return new com.ai.pbp.database.model.progress.ProgressRepositoryImpl(MainDatabase.getDatabase(context).progressDao());
  }

  @Override
  public Single<Optional<ProgressEntry>> getCurrentProgress() {
    // Empty when the dao has no current progress.
    return RxHelper.createSingle(() -> Optional.ofNullable(dao().getNow()));
  }

  /**
   * Syncs only when online and the date has no record or its record has changes; otherwise the
   * local result is returned unchanged.
   */
  @Override
  public Single<Optional<ProgressRecord>> getProgressForDate(Date date) {
    return RxHelper.createSingle(() -> Optional.of(dao().getProgressByDate(date))).flatMap(result -> {
      if (!result.isPresent() || result.get().hasChanges()) {
        if (ApiClient.isNetworkConnected()) {
          // After a sync the record is read again. If the sync fails, ResultErrorHandler logs the
          // error and returns the result from before the sync, so the caller never sees the
          // failure.
          return syncRepository.syncForDate(date).map(ignored -> Optional.ofNullable(this.dao().getProgressByDate(date))).onErrorReturn(new ResultErrorHandler(result));
        } else {
          return Single.just(result);
        }
      } else {
        return Single.just(result);
      }
    });
  }

  @Override
  public Single<Optional<ProgressWorkout>> getProgressEntry(Date date) {
    // The network check runs when the method is called. Offline, the local entry is returned
    // unchanged and no sync is attempted.
    Single entry = RxHelper.createSingle(() -> Optional.ofNullable(dao().getProgressTrainingByDate(date)));
    if (!ApiClient.isNetworkConnected()) {
      return entry;
    } else {
      return entry.flatMap((Function<Optional, SingleSource>) result -> {
        if (result.isPresent() && !((ProgressWorkout)result.get()).hasChanges()) {
          return Single.just(result);
        } else {
          // A missing entry, or one with changes, is synced and read again. Unlike
          // getProgressForDate, a sync error here fails the Single.
          return syncRepository.syncForDate(date).map(ignored -> Optional.ofNullable(this.dao().getProgressTrainingByDate(date)));
        }
      });
    }
  }

  @Override
  public Single<DayRangeLookup> getSummary() {
    // Zips two local reads. The schedule's exclusions must hold at least one range, because the
    // last one is read with get(size - 1). For example, if the last range starts at day 10 and
    // spans 6 days by daysBetween, lastEnd is 16.
    return Single.zip(getCurrentProgress(), getTrackedItems(), (entry, schedule) -> {
      List<DateRange> ranges = schedule.orElse(new Schedule()).exclusions;
      DateRange lastRange = ranges.get(ranges.size() - 1);
      int lastDays = CalendarUtils.daysBetween(lastRange.range.getLower(), lastRange.range.getUpper());
      Date lastUpper = lastRange.range.getUpper();
      Date today = Clock.startOfToday();
      // Uses the last range's upper bound, unless that bound lies after the start of today, in
      // which case today is used.
      Date startDate = lastUpper.after(today) ? today : lastUpper;
      int lastEnd = lastRange.startDay + lastDays;
      DateRange currentRange = ListUtils.findFirst(ranges, range -> range.contains(Clock.now()));
      // If a range contains now, currentEnd is its startDay plus the days from its lower bound to
      // today; for example, startDay 3 and 4 days gives 7. Otherwise currentEnd falls back to
      // lastEnd.
      int currentEnd = (currentRange != null) ? (currentRange.startDay + CalendarUtils.daysBetween(currentRange.range.getLower(), Clock.startOfToday())) : lastEnd;
      return new DayRangeLookup(startDate, ranges, lastEnd, currentEnd);
    });
  }

  @Override
  public Single<ProgressWorkout> getEntryForDate(Date date) {
    // Local read only; it never syncs.
    return RxHelper.createSingle(() -> dao().getProgressTrainingByDate(date));
  }

  @Override
  public Single<Optional<com.ai.pbp.database.model.progress.Schedule>> getTrackedItems() {
    return RxHelper.createSingle(() -> Optional.ofNullable(dao().getAccessiblePillars()));
  }

  @Override
  public Single<DayRangeLookup> getOverview() {
    // Same arithmetic as getSummary, applied to the schedule's periods instead of its exclusions.
    return Single.zip(getCurrentProgress(), getTrackedItems(), (entry, schedule) -> {
      List<DateRange> periods = schedule.orElse(new com.ai.pbp.database.model.progress.Schedule()).periods;
      DateRange lastRange = periods.get(periods.size() - 1);
      int lastDays = CalendarUtils.daysBetween(lastRange.range.getLower(), lastRange.range.getUpper());
      Date lastUpper = lastRange.range.getUpper();
      Date today = Clock.startOfToday();
      Date startDate = lastUpper.after(today) ? today : lastUpper;
      int lastEnd = lastRange.startDay + lastDays;
      DateRange currentRange = ListUtils.findFirst(periods, range -> range.contains(Clock.now()));
      int currentEnd = (currentRange != null) ? (currentRange.startDay + CalendarUtils.daysBetween(currentRange.range.getLower(), Clock.startOfToday())) : lastEnd;
      return new DayRangeLookup(startDate, periods, lastEnd, currentEnd);
    });
  }

  @Override
  public Single<Singleton> saveProgress(ProgressRecord progress) {
    // The insert runs on subscription, before the sync for the record's date. Sync errors are
    // swallowed without logging, so the save still succeeds.
    return Single.just(progress).map(entry -> {
      dao().insertProgress(entry);
      return entry;
    }).flatMap(entry -> syncRepository.syncForDate(entry.getDate()).onErrorReturn(e -> Singleton.INSTANCE));
  }

  @Override
  public Single<Pair<ProgressRecord, RuntimeException>> getProgressWithError(Date date) {
    // Uses the same sync decision as getProgressForDate but reports the outcome in a Pair: the
    // refreshed record with a null error on success, or the earlier record with the error on
    // failure. A failure that is not a RuntimeException gives a null error.
    return RxHelper.createSingle(() -> Optional.of(dao().getProgressByDate(date))).flatMap(result -> {
      if (!result.isPresent() || result.get().hasChanges()) {
        if (ApiClient.isNetworkConnected()) {
          return syncRepository.syncForDate(date).map(ignored -> new Pair<ProgressRecord, RuntimeException>(this.dao().getProgressByDate(date), null)).onErrorReturn(e -> {
          if (e instanceof RuntimeException) {
            return new Pair<ProgressRecord, RuntimeException>(result.getValue(), (RuntimeException) e);
          } else {
            return new Pair<ProgressRecord, RuntimeException>(result.getValue(), null);
          }
          });
        } else {
          return Single.just(new Pair<ProgressRecord, RuntimeException>(result.getValue(), null));
        }
      } else {
        return Single.just(new Pair<ProgressRecord, RuntimeException>(result.getValue(), null));
      }
    });
  }

  @Override
  public Single<Singleton> saveEntry(ProgressWorkout entry) {
    // Stores the entry locally without syncing.
    return RxHelper.createSingle(() -> {
      dao().insertProgressTraining(entry);
      return Singleton.INSTANCE;
    });
  }
}
