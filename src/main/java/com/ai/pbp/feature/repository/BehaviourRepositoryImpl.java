/*
 * Serves habit and lesson entries from the local database and fills it from a GraphQL query at
 * most once per calendar day. Read methods query the dao first and call refreshFromServer only
 * when local data is missing, then read the dao again. The "Behaviour" timestamp in TimestampModel
 * is state shared by all these calls: it decides whether a refresh is due, and it is written only
 * after a refresh has stored its data. saveChallenge posts a challenge through ApiClient, updates
 * the matching progress record and then syncs that week.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;
import android.graphics.Bitmap;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.TimestampModel;
import com.ai.pbp.database.model.dao.PillarDao;
import com.ai.pbp.database.model.progress.ProgressRepository;
import com.ai.pbp.database.model.progress.ProgressRepositoryImpl;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.dto.behavior.ChallengeDTO;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ListUtils;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.Optional;

import app.graphql.GraphQlClient;
import app.graphql.operations.BehaviourForDateQuery;
import app.holder.Singleton;
import app.model.NamedTimestamp;
import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;
import app.rx.RxHelper;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BehaviourRepositoryImpl implements BehaviourRepository {
  private final Context context;
  /**
   * Stores named timestamps; the "Behaviour" entry is the time of the last completed server
   * refresh.
   */
  private final TimestampModel preferences;
  private final SyncRepository syncRepository;

  BehaviourRepositoryImpl(Context context, SyncRepository syncRepository) {
    this.context = context;
    this.syncRepository = syncRepository;
    this.preferences = new TimestampModel(context);
  }

  /** The daos of the open database: a login closes the one before. */
  private PillarDao habitDao() {
    return MainDatabase.getDatabase(context).pillarDao();
  }

  /**
   * Builds a new wrapper around the current database's progress dao on every call, so it follows
   * the same rule as habitDao.
   */
  private ProgressRepository lessonDao() {
    return new ProgressRepositoryImpl(MainDatabase.getDatabase(context).progressDao());
  }

  /**
   * Emits Singleton once the local tables hold the latest data. The first step decides whether to
   * refresh, and the GraphQL query runs only when that decision is true.
   */
  private Single<Singleton> refreshFromServer() {
    return RxHelper.createSingle(() -> {
      Date timestamp = MapUtils.getOrDefault(preferences.getTimestamps(), "Behaviour", null);
      boolean hasHabits = !habitDao().getAllPillarItems().isEmpty();
      // With no cached items the timestamp is dropped, so the query below gets a null date instead
      // of the last refresh day.
      if (!hasHabits) {
        preferences.deleteTimestamp("Behaviour");
      }
      // Refresh when nothing is cached or the last refresh was not today
      boolean refresh = !hasHabits || !DateUtils2.toDayString(timestamp).equals(DateUtils2.toDayString(Clock.now()));
      return refresh;
    }).flatMap(refresh -> {
      if (refresh) {
        Map<String, Date> timestamps = preferences.getTimestamps();
        BehaviourForDateQuery.Builder bld = BehaviourForDateQuery.newBuilder();
        // Sends the day of the last refresh when one is stored, and null otherwise.
        bld.setDate(timestamps.containsKey("Behaviour") ? DateUtils2.toDayString(timestamps.get("Behaviour")) : null);
        return GraphQlClient.query(bld.build()).map(response -> {
          // Expands each habit into one JournalEntry per date. For example, a habit with dates d1
          // and d2 yields two entries that share its id, num and title.
          List habits = ListUtils.flatMap(((BehaviourForDateQuery.Data)response.data()).behaviourHabits(), (habit, sink) -> {
            for (String day : habit.dates()) {
              sink.call(new JournalEntry(habit.id(), day, habit.num(), habit.title()));
            }
          });
          // Habits are inserted before lessons are built, because each lesson takes its title from
          // the habit entry for the same day in this response.
          habitDao().insertPillars(habits);
          List lessons = ListUtils.flatMap(((BehaviourForDateQuery.Data)response.data()).behaviourLessons(), (lesson, sink) -> {
            for (String day : lesson.dates()) {
              // Finds the first habit entry of this response whose date equals the lesson day. A
              // lesson without a match is logged and dropped rather than stored.
              JournalEntry match = (JournalEntry) habits.stream().filter(h -> ((JournalEntry) h).getDate().equals(day)).findFirst().orElse(null);
              if (match != null) {
                String title = match.getTitle();
                sink.call(new HabitEntry(day, lesson.description(), title, lesson.num(), lesson.title(), lesson.isEditable()));
              } else {
                AppLogger.error(new UnexpectedData("Lesson of date " + day + " has no match in habits"));
              }
            }
          });
          habitDao().insertPillarItems(lessons);
          // The timestamp is saved only after both inserts. If the query or an insert fails, the
          // old timestamp stays, so the next call tries again.
          preferences.saveTimestamp(new NamedTimestamp("Behaviour", Clock.now().getTime()));
          return Singleton.INSTANCE;
        });
      } else {
        return Single.just(Singleton.INSTANCE);
      }
    });
  }

  @Override
  public Single<List<HabitEntry>> getLessons() {
    // Reads all pillars, refreshes only when that list is empty, and then reads it again. Whether
    // refreshFromServer actually queries the server depends on its own emptiness and day check.
    return RxHelper.createSingle(habitDao()::getAllPillars).flatMap(list -> {
      if (list.isEmpty()) {
        return refreshFromServer().map(ignored -> habitDao().getAllPillars());
      }
      return Single.just(list);
    });
  }

  @Override
  public Single<List<JournalEntry>> getHabits() {
    // Reads locally and never refreshes. A new DistinctHabitFilter per call keeps only the first
    // entry for each title.
    return RxHelper.createSingle(habitDao()::getAllPillarItems).map(list -> (List) list.stream().filter(new DistinctHabitFilter(this)).collect(Collectors.toList()));
  }

  @Override
  public io.reactivex.Completable saveChallenge(Date date, String username, String imagePath) {
    // A null imagePath becomes an empty Optional, so the request is sent with the Optional's
    // getValue() instead of a file.
    return io.reactivex.Completable.fromSingle(RxHelper.createSingle(() -> {
      if (imagePath == null) {
        return Optional.<File>empty();
      }
      return Optional.of(new File(imagePath));
    }).flatMap(file -> {
      String day = DateUtils2.toDayString(date);
      // The lesson is looked up by day string. Its habit id is parsed as an int and its count sent
      // alongside it.
      HabitEntry lesson = habitDao().getPillarItemByName(day);
      return ApiClient.saveProgressChallenge2(Integer.parseInt(lesson.getHabitId()), lesson.getCount(), username, file.getValue()).flatMap(dto -> {
        if (dto.isStatus()) {
          ChallengeDTO challenge = dto.getChallenge();
          int index = challenge.getDay();
          ProgressRecord progress = lessonDao().getProgressByIndex(index);
          // The temporary image file is deleted only after the service reports success. A failed
          // delete is logged and does not fail the save.
          if (file.isPresent() && !((File)file.get()).delete()) {
            AppLogger.error(new UnexpectedApplicationFlow("Could not remove tmp file for challenge image"));
          }
          // Marks the progress record for the challenge day as changed, sets its lesson to 1 and
          // copies the challenge text and image flag, then syncs that week. Sync errors are logged
          // and swallowed, so the save still completes.
          if (progress != null) {
            progress.setHasChanges(true);
            progress.setLesson(1);
            progress.setChallenge(challenge.getChallengeText());
            progress.setHasChallengeImage(challenge.hasImage());
            lessonDao().insertProgress(progress);
            return syncRepository.syncWeek(index).onErrorReturn(e -> {
              AppLogger.error(e);
              return Singleton.INSTANCE;
            });
          } else {
            // With no progress record for that day index, the save completes without a local
            // update or sync.
            return Single.just(Singleton.INSTANCE);
          }
        } else {
          // A false status makes the Completable fail with UnexpectedData, and the temporary file
          // is left in place.
          throw new UnexpectedData("Service returned status=false for challenge save");
        }
      });
    }));
  }

  @Override
  public Single<Optional<HabitEntry>> getLessonForDate(Date date) {
    // The day string is computed when the method is called, not when the Single is subscribed.
    String day = DateUtils2.toDayString(date);
    return RxHelper.createSingle(() -> Optional.ofNullable(habitDao().getPillarItemByName(day))).flatMap(result -> {
      // A missing entry triggers a refresh only while the network is connected; offline the empty
      // result is returned as is.
      if (!result.isPresent() && ApiClient.isNetworkConnected()) {
        return refreshFromServer().map(ignored -> Optional.ofNullable(habitDao().getPillarItemByName(day)));
      }
      return Single.just(result);
    });
  }

  @Override
  public Single<Optional<Bitmap>> loadChallengeImage(int width, int height) {
    // Maps a null bitmap to Optional.empty() and wraps any other bitmap.
    return ApiClient.getBehaviorChallengeImage2(width, height).map(bitmap -> {
      if (bitmap != null) {
        return Optional.of(bitmap);
      }
      return Optional.empty();
    });
  }

  @Override
  public Single<Optional<JournalEntry>> getHabitForDate(Date date) {
    // Same flow as getLessonForDate, except that the day string is formatted inside each lambda at
    // subscription time.
    return RxHelper.createSingle(() -> Optional.ofNullable(habitDao().getPillarByName(DateUtils2.toDayString(date)))).flatMap(result -> {
      if (!result.isPresent() && ApiClient.isNetworkConnected()) {
        return refreshFromServer().map(ignored -> Optional.ofNullable(habitDao().getPillarByName(DateUtils2.toDayString(date))));
      }
      return Single.just(result);
    });
  }

  @Override
  public Single<List<HabitEntry>> getLessonsByDate(String date) {
    // Reads locally with no refresh. DistinctLessonFilter keeps only the first entry for each
    // count.
    return RxHelper.createSingle(() -> (List) habitDao().getPillarItemsByName(date).stream().filter(new DistinctLessonFilter(this)).collect(Collectors.toList()));
  }
}
