/*
 * Moves progress data between model objects and SQLite through Room. Each table has an insertion
 * adapter, built once in the constructor, whose bind fills the statement's placeholders by
 * position in the column order of its INSERT. The read methods walk a cursor and set each field
 * from the column found by name. Writes run in a transaction that commits only if
 * setTransactionSuccessful is reached. Reads acquire a pooled RoomSQLiteQuery and close the cursor
 * and release the query in finally. Values that are not plain numbers or text pass through
 * converter pairs, so a stored format must change in its format and parse methods together.
 */
package com.ai.pbp.database.model.progress;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.database.object.training.TrainingDraft;

import app.convert.DateConverter;
import app.convert.FloatArrayConverter;
import app.convert.IntArrayConverter;
import app.convert.ProgressExerciseListConverter;
import app.convert.RangeListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link ProgressDao}, written like the generated DAOs beside it, over the
 * tables Now, Progress, ProgressTraining, ProgressTrainingExercise, TrainingExercise and
 * AccessiblePillarsEntity of MainDatabase_Impl. Each model's fields take the names of the columns
 * they are stored in, as their writers fill them (ProgressSyncRepository, TrainingRepository,
 * AccessiblePillarsCheck). Dates are stored as yyyy-MM-dd text, the form ProgressRepositoryImpl
 * queries by.
 */
public final class ProgressDaoImpl implements ProgressDao {
  /**
   * The database every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * One instance serves both formatRanges when writing and parseRanges when reading.
   * DateConverter, by contrast, is created anew at each use.
   */
  private final RangeListConverter __rangeListConverter = new RangeListConverter();

  /**
   * Each adapter is named after the table it fills, not the model type it binds.
   */
  private final EntityInsertionAdapter<ProgressEntry> __insertionAdapterOfNow;

  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfAccessiblePillarsEntity;

  private final EntityInsertionAdapter<ProgressRecord> __insertionAdapterOfProgress;

  private final EntityInsertionAdapter<ProgressWorkout> __insertionAdapterOfProgressTraining;

  private final EntityInsertionAdapter<ProgressTrainingExercise> __insertionAdapterOfProgressTrainingExercise;

  private final EntityInsertionAdapter<TrainingDraft> __insertionAdapterOfTrainingExercise;

  /**
   * A delete statement compiled once and reused; acquire and release must be paired around each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgressByDate;

  /**
   * All adapters and the shared statement are created here, and each compiles its SQL only when it
   * is first used.
   */
  public ProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNow = new EntityInsertionAdapter<ProgressEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key replace the old one instead of
        // failing, so inserting the same entry again updates it.
        return "INSERT OR REPLACE INTO `Now` (`date`,`dbId`,`n`,`programOver`,`trainingDay`,`type`,`week`,`weekday`,`absoluteDay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEntry value) {
        // A null date is bound as SQL NULL, not as text.
        final String _tmp = new DateConverter().formatDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getDbId());
        stmt.bindLong(3, value.getN());
        // programOver is three-valued: null stays NULL, true is 1 and false is 0, and readFlag
        // maps these back in getNow.
        final Integer _tmp_1 = value.getProgramOver() == null ? null : (value.getProgramOver() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getTrainingDay());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getWeek());
        stmt.bindLong(8, value.getWeekday());
        stmt.bindLong(9, value.getAbsoluteDay());
      }
    };
    this.__insertionAdapterOfAccessiblePillarsEntity = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessiblePillarsEntity` (`id`,`progress`,`nutrition`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // The schedule's version is written into the id column, and getAccessiblePillars reads the
        // id back into version.
        stmt.bindLong(1, value.version);
        // periods are the progress pillar's ranges, exclusions the nutrition pillar's.
        final String _tmp = __rangeListConverter.formatRanges(value.periods);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __rangeListConverter.formatRanges(value.exclusions);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfProgress = new EntityInsertionAdapter<ProgressRecord>(__db) {
      @Override
      public String createQuery() {
        // There are 27 columns, and bind below sets placeholders 1 to 27 in exactly this order. A
        // column added here needs its bind at the matching index, or every later value lands in
        // the wrong column.
        return "INSERT OR REPLACE INTO `Progress` (`day`,`trainingDayN`,`challenge`,`challengeImage`,`date`,`emh`,`food`,`foodPerc`,`habitId`,`habitReason`,`hasChanges`,`hf`,`lesson`,`lessonNum`,`motivation`,`motivationReason`,`sleep`,`sleepEnd`,`sleepStart`,`sleephours`,`sleepquality`,`stiffness`,`supplements`,`training`,`trainingRating`,`trainingReason`,`water`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressRecord value) {
        stmt.bindLong(1, value.getDay());
        // A null training day number is stored as NULL, and readInteger reads it back as null
        // rather than 0.
        if (value.getTrainingDayN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTrainingDayN());
        }
        bindText(stmt, 3, value.getChallenge());
        // Stored in the challengeImage column as 1, 0 or NULL.
        final Integer _tmp = value.getHasChallengeImage() == null ? null : (value.getHasChallengeImage() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        bindText(stmt, 5, new DateConverter().formatDate(value.getDate()));
        // The stress level is stored in the emh column, which queryProgress reads back into
        // setStressLevel.
        stmt.bindLong(6, value.getStressLevel());
        stmt.bindLong(7, value.getFood());
        stmt.bindLong(8, value.getFoodPercentage());
        stmt.bindLong(9, value.getHabitId());
        bindText(stmt, 10, value.getHabitReason());
        stmt.bindLong(11, value.getHasChanges() ? 1 : 0);
        // hf is NOT NULL; a record without a heart rate stores 0.
        stmt.bindLong(12, value.getHeartRate() == null ? 0 : value.getHeartRate());
        stmt.bindLong(13, value.getLesson());
        stmt.bindLong(14, value.getLessonNum());
        stmt.bindLong(15, value.getMotivation());
        bindText(stmt, 16, value.getMotivationReason());
        stmt.bindLong(17, value.getLegacySleep());
        bindText(stmt, 18, value.getSleepEnd());
        bindText(stmt, 19, value.getSleepStart());
        stmt.bindLong(20, value.getSleepHours());
        stmt.bindLong(21, value.getSleepQuality());
        stmt.bindLong(22, value.getStiffness());
        stmt.bindLong(23, value.getSupplements());
        stmt.bindLong(24, value.getTraining());
        stmt.bindLong(25, value.getTrainingRating());
        bindText(stmt, 26, value.getTrainingReason());
        stmt.bindLong(27, value.getWater());
      }
    };
    this.__insertionAdapterOfProgressTraining = new EntityInsertionAdapter<ProgressWorkout>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProgressTraining` (`day`,`date`,`exercises`,`hasChanges`,`id`,`progressStatus`,`rating`,`currentHash`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressWorkout value) {
        stmt.bindLong(1, value.getDay());
        bindText(stmt, 2, new DateConverter().formatDate(value.getDate()));
        // Only the exercise ids are stored; the exercises themselves are rows of
        // ProgressTrainingExercise, which ProgressRepositoryImpl writes first.
        bindText(stmt, 3, ProgressExerciseListConverter.joinExerciseIds(value.getExercises()));
        stmt.bindLong(4, value.getHasChanges() ? 1 : 0);
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getProgressStatus());
        stmt.bindLong(7, value.getRating());
        // Android's bindString rejects null, so a workout's currentHash must be set before it is
        // inserted.
        stmt.bindString(8, value.getCurrentHash());
      }
    };
    this.__insertionAdapterOfProgressTrainingExercise = new EntityInsertionAdapter<ProgressTrainingExercise>(__db) {
      @Override
      public String createQuery() {
        // There are 23 columns, bound below by position in this order; the bind index must follow
        // any change here.
        return "INSERT OR REPLACE INTO `ProgressTrainingExercise` (`id`,`exerciseId`,`counterweight`,`counterRepetitions`,`customExercise`,`exerciseN`,`format`,`groupId`,`rating`,`ratingPlaceholder`,`reps`,`repsSuffix`,`rest`,`series`,`seriesSuffix`,`setname`,`sets`,`repetitions`,`suggestions`,`repetitionSuggestions`,`trainingdayN`,`note`,`previousNote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressTrainingExercise value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExerciseId());
        // The nullable Boolean flags go through bindFlag, so an unset flag stays NULL instead of
        // turning into false.
        bindFlag(stmt, 3, value.getCounterWeights());
        bindFlag(stmt, 4, value.getCounterRepetitions());
        // getNotes is stored in the customExercise column, and getExerciseById reads that column
        // back into setNotes.
        bindText(stmt, 5, value.getNotes());
        stmt.bindLong(6, value.getExerciseN());
        bindText(stmt, 7, value.getFormat());
        stmt.bindLong(8, value.getGroupId());
        // Ratings are stored as their int value, and readRating turns that int back into a Rating
        // through Rating.fromRating.
        bindRating(stmt, 9, value.getRating());
        bindRating(stmt, 10, value.getPreviousRating());
        bindText(stmt, 11, value.getRepeats());
        bindText(stmt, 12, value.getRepsSuffix());
        bindText(stmt, 13, value.getRest());
        stmt.bindLong(14, value.getSeries());
        bindText(stmt, 15, value.getSeriesSuffix());
        bindText(stmt, 16, value.getSetName());
        // The four set arrays: weights and repetitions done, then the suggested ones.
        stmt.bindString(17, FloatArrayConverter.joinFloats(value.getWeights()));
        stmt.bindString(18, IntArrayConverter.joinInts(value.getRepetitions()));
        stmt.bindString(19, FloatArrayConverter.joinFloats(value.getWeightPlaceholders()));
        stmt.bindString(20, IntArrayConverter.joinInts(value.getRepetitionPlaceholders()));
        // The value goes into the trainingdayN column, spelled in lower case unlike Progress's
        // trainingDayN.
        stmt.bindLong(21, value.getTrainingDayN());
        bindText(stmt, 22, value.getNote());
        bindText(stmt, 23, value.getPreviousNote());
      }
    };
    this.__insertionAdapterOfTrainingExercise = new EntityInsertionAdapter<TrainingDraft>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrainingExercise` (`id`,`descr`,`title`,`video`,`youtubeId`,`contentType`,`workoutPlaces`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingDraft value) {
        // TrainingRepository builds it as (id, description, title, video, youtubeId, ...).
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getDescription());
        bindText(stmt, 3, value.getTitle());
        bindText(stmt, 4, value.getVideo());
        bindText(stmt, 5, value.getYoutubeId());
        // contentType is bound without a null check, so Android's bindString requires it to be
        // non-null.
        stmt.bindString(6, value.getContentType());
        // The workout places are stored as one text joined with semicolons.
        stmt.bindString(7, TextUtils.join(";", value.getWorkoutPlaces()));
      }
    };
    this.__preparedStmtOfDeleteProgressByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Progress row whose date text equals the bound value, which may be none or
        // several.
        return "DELETE FROM Progress WHERE date = ?";
      }
    };
  }

  /**
   * Binds a String that may be null: null becomes SQL NULL and any other value is bound as text.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Keeps a nullable Boolean three-valued in SQL: NULL, 1 or 0.
   */
  private static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  /**
   * Binds a nullable Rating as its int value, or as NULL when it is absent.
   */
  private static void bindRating(SupportSQLiteStatement stmt, int index, ProgressTrainingExercise.Rating value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.getRating());
    }
  }

  /**
   * Returns null for a NULL column, where cursor.getInt alone would return 0.
   */
  private static Integer readInteger(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  /**
   * Any non-zero integer reads as true. For example, 1 gives true, 0 gives false and NULL gives
   * null.
   */
  private static Boolean readFlag(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  /**
   * Only a non-NULL column is passed to Rating.fromRating.
   */
  private static ProgressTrainingExercise.Rating readRating(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : ProgressTrainingExercise.Rating.fromRating(cursor.getInt(index));
  }

  @Override
  public void insertNow(final ProgressEntry now) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfNow.insert(now);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProgressEntry getNow() {
    // Dates stored as year-month-day text sort in the same order as the dates themselves, so
    // descending order puts the latest entry first.
    final String _sql = "SELECT * FROM Now ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProgressEntry _result;
      if (_cursor.moveToFirst()) {
        // The date goes through the ProgressEntry constructor, and the other columns follow
        // through setters.
        _result = new ProgressEntry(new DateConverter().parseDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date"))));
        _result.setDbId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "dbId")));
        _result.setN(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "n")));
        _result.setProgramOver(readFlag(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "programOver")));
        _result.setTrainingDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "trainingDay")));
        _result.setType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
        _result.setWeek(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "week")));
        _result.setWeekday(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "weekday")));
        _result.setAbsoluteDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteDay")));
      } else {
        // An empty table gives null, not an empty entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is handed back whether the read succeeds or throws.
      _statement.release();
    }
  }

  @Override
  public void setAccessiblePillars(final Schedule pillars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessiblePillarsEntity.insert(pillars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Schedule getAccessiblePillars() {
    // Only the first row is read, so the table is treated as holding one schedule.
    final String _sql = "SELECT * FROM AccessiblePillarsEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Schedule _result;
      if (_cursor.moveToFirst()) {
        // The progress column is passed as the first argument and the nutrition column as the
        // second, both parsed by the shared range converter.
        _result = new Schedule(
            __rangeListConverter.parseRanges(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "progress"))),
            __rangeListConverter.parseRanges(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition"))));
        _result.version = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertProgress(final List<ProgressRecord> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A list is inserted within one transaction, so either every record is written or, on a
      // failure, none are.
      __insertionAdapterOfProgress.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgressByDate(final String visibleAt) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts, and it is released
    // in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgressByDate.acquire();
    // A null date binds NULL, and since NULL equals nothing in SQL, no row is deleted.
    bindText(_stmt, 1, visibleAt);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProgressByDate.release(_stmt);
    }
  }

  @Override
  public ProgressRecord getProgressByIndex(final int index) {
    // Matches on the day column; if several rows share a day, the first one the cursor gives is
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Progress WHERE day = ?", 1);
    _statement.bindLong(1, index);
    final List<ProgressRecord> _result = queryProgress(_statement);
    // No match gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public ProgressRecord getProgressByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Progress WHERE date = ?", 1);
    // A null date binds NULL, which no row equals, so the result is null.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final List<ProgressRecord> _result = queryProgress(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<ProgressRecord> getAllProgress() {
    // Rows ordered by day ascending; an empty table gives an empty list.
    return queryProgress(RoomSQLiteQuery.acquire("SELECT * FROM Progress ORDER BY day", 0));
  }

  private List<ProgressRecord> queryProgress(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list's initial capacity.
      final List<ProgressRecord> _result = new ArrayList<ProgressRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProgressRecord _item = new ProgressRecord();
        // Each column index is looked up by name, and getColumnIndexOrThrow throws if the table
        // lacks that column.
        _item.setDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "day")));
        _item.setTrainingDayN(readInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "trainingDayN")));
        _item.setChallenge(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "challenge")));
        _item.setHasChallengeImage(readFlag(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "challengeImage")));
        _item.setDate(new DateConverter().parseDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date"))));
        _item.setStressLevel(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "emh")));
        _item.setFood(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "food")));
        _item.setFoodPercentage(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "foodPerc")));
        _item.setHabitId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "habitId")));
        _item.setHabitReason(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "habitReason")));
        _item.setHasChanges(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasChanges")) != 0);
        // hf holds 0 where the record had no heart rate, so those records read back as 0, not
        // null.
        _item.setHeartRate(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hf")));
        _item.setLesson(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lesson")));
        _item.setLessonNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lessonNum")));
        _item.setMotivation(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "motivation")));
        _item.setMotivationReason(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "motivationReason")));
        _item.setLegacySleep(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sleep")));
        _item.setSleepEnd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEnd")));
        _item.setSleepStart(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sleepStart")));
        _item.setSleepHours(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sleephours")));
        _item.setSleepQuality(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sleepquality")));
        _item.setStiffness(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "stiffness")));
        _item.setSupplements(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "supplements")));
        _item.setTraining(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "training")));
        _item.setTrainingRating(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "trainingRating")));
        _item.setTrainingReason(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "trainingReason")));
        _item.setWater(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "water")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertProgressTrainings(final List<ProgressWorkout> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The workouts are inserted in one transaction. Only exercise ids are stored here, so their
      // ProgressTrainingExercise rows are written separately.
      __insertionAdapterOfProgressTraining.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProgressWorkout> getAllProgressTrainings() {
    // Ordered by day ascending, like getAllProgress.
    return queryProgressTrainings(RoomSQLiteQuery.acquire("SELECT * FROM ProgressTraining ORDER BY day", 0));
  }

  @Override
  public ProgressWorkout getProgressTrainingByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProgressTraining WHERE date = ?", 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final List<ProgressWorkout> _result = queryProgressTrainings(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<ProgressWorkout> queryProgressTrainings(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProgressWorkout> _result = new ArrayList<ProgressWorkout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProgressWorkout _item = new ProgressWorkout();
        _item.setDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "day")));
        _item.setDate(new DateConverter().parseDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date"))));
        final String _tmp = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "exercises"));
        // A NULL exercises column leaves the list null instead of parsing it.
        _item.setExercises(_tmp == null ? null : ProgressExerciseListConverter.parseExercises(_tmp));
        _item.setHasChanges(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasChanges")) != 0);
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setProgressStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus")));
        _item.setRating(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "rating")));
        _item.setCurrentHash(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "currentHash")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertExercise(final ProgressTrainingExercise exercise) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgressTrainingExercise.insert(exercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the exercise row with this id, or null when there is none.
   */
  @Override
  public ProgressTrainingExercise getExerciseById(final int id) {
    final String _sql = "SELECT * FROM ProgressTrainingExercise WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProgressTrainingExercise _result;
      // Every column is read back into the setter its insert took it from, including
      // customExercise into setNotes and sets into setWeights.
      if (_cursor.moveToFirst()) {
        _result = new ProgressTrainingExercise();
        _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.setExerciseId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId")));
        _result.setCounterWeights(readFlag(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "counterweight")));
        _result.setCounterRepetitions(readFlag(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "counterRepetitions")));
        _result.setNotes(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "customExercise")));
        _result.setExerciseN(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseN")));
        _result.setFormat(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "format")));
        _result.setGroupId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")));
        _result.setRating(readRating(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "rating")));
        _result.setPreviousRating(readRating(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "ratingPlaceholder")));
        _result.setRepeats(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "reps")));
        _result.setRepsSuffix(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "repsSuffix")));
        _result.setRest(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "rest")));
        _result.setSeries(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "series")));
        _result.setSeriesSuffix(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "seriesSuffix")));
        _result.setSetName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "setname")));
        // The four set arrays are parsed with the same converters that joined them on insert.
        _result.setWeights(FloatArrayConverter.parseFloats(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sets"))));
        _result.setRepetitions(IntArrayConverter.parseInts(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions"))));
        _result.setWeightPlaceholders(FloatArrayConverter.parseFloats(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions"))));
        _result.setRepetitionPlaceholders(IntArrayConverter.parseInts(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "repetitionSuggestions"))));
        _result.setTrainingDayN(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "trainingdayN")));
        _result.setNote(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "note")));
        _result.setPreviousNote(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "previousNote")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertTrainings(final List<TrainingDraft> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Exercise definitions are written as one transaction, and a row with a clashing key
      // replaces the old row.
      __insertionAdapterOfTrainingExercise.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
