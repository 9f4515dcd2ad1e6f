/*
 * Moves exercise progressions and their logged days between Room's SQLite tables and entity
 * objects. The constructor builds two insertion adapters and two shared delete statements once per
 * database. Each write method runs one of them inside its own transaction, and the two finders
 * read through a cursor that is closed and released in a finally block. Daily rows pass through
 * DateConverter for the date text and through the JSON converter for their sets. The progression
 * methods issue no statement against the daily table, so replacing an exercise's data takes both
 * delete calls and both insert calls.
 */
package com.ai.pbp.database.model.progression;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ai.pbp.database.object.training.ExerciseDayProgressionEntity;
import com.ai.pbp.database.object.training.ExerciseProgression;

import app.convert.DateConverter;
import app.convert.ExerciseSetJsonConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link ExerciseProgressionDao}, written like the generated DAOs beside
 * it. A logged day's key is its id, its exercise name its description and its position its
 * rating; its sets are stored as JSON.
 */
public final class ExerciseProgressionDaoImpl implements ExerciseProgressionDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both the insert adapter's bind and findDailyProgressions, so
   * writing and reading use the same JSON mapping.
   */
  private final ExerciseSetJsonConverter __exerciseSetJsonConverter = new ExerciseSetJsonConverter();

  private final EntityInsertionAdapter<ExerciseProgression> __insertionAdapterOfExerciseProgression;

  private final EntityInsertionAdapter<ExerciseDayProgressionEntity> __insertionAdapterOfExerciseDayProgression;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProgression;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyProgressions;

  public ExerciseProgressionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique key is replaced rather than making
    // the insert fail.
    this.__insertionAdapterOfExerciseProgression = new EntityInsertionAdapter<ExerciseProgression>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercise_progressions` (`exerciseId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseProgression value) {
        stmt.bindLong(1, value.getExerciseId());
        // A null name is bound as SQL NULL through bindNull, because bindString does not take
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfExerciseDayProgression = new EntityInsertionAdapter<ExerciseDayProgressionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercise_daily_progressions` (`id`,`exerciseId`,`date`,`description`,`note`,`rating`,`setsList`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseDayProgressionEntity value) {
        // Unlike the other text columns, the key has no NULL branch, so every day passed in must
        // carry a non-null key.
        stmt.bindString(1, value.getKey());
        stmt.bindLong(2, value.getExerciseId());
        // A fresh DateConverter formats the date for each row, and a null result is stored as
        // NULL.
        final String _tmp = new DateConverter().formatDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getExerciseName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExerciseName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        stmt.bindLong(6, value.getPosition());
        if (value.getSets() == null) {
          stmt.bindNull(7);
        } else {
          // A day's whole set list becomes one JSON string. A null list stays NULL, so reading it
          // back gives null rather than an empty list.
          stmt.bindString(7, __exerciseSetJsonConverter.toJson(value.getSets()));
        }
      }
    };
    // The DELETE is compiled once and reused. Each acquire in delete is paired with a release so
    // the statement can be handed out again.
    this.__preparedStmtOfDeleteProgression = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM exercise_progressions WHERE exerciseId = ?";
      }
    };
    this.__preparedStmtOfDeleteDailyProgressions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM exercise_daily_progressions WHERE exerciseId = ?";
      }
    };
  }

  @Override
  public ExerciseProgression findProgression(final int exerciseId) {
    final String _sql = "SELECT * FROM exercise_progressions WHERE exerciseId = ?";
    // The query comes from a pool with one argument slot, and the release in finally returns it to
    // that pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, exerciseId);
    // This throws if the calling thread is inside a suspending (coroutine) transaction, where a
    // blocking call like this one could deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here instead of producing a half-filled object.
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ExerciseProgression _result;
      // Only the first row is read, and no row yields null, so callers must handle a missing
      // progression.
      if (_cursor.moveToFirst()) {
        _result = new ExerciseProgression();
        _result.setExerciseId(_cursor.getInt(_cursorIndexOfExerciseId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The most recent day comes first.
   */
  @Override
  public List<ExerciseDayProgressionEntity> findDailyProgressions(final int exerciseId) {
    // ORDER BY compares the date text as DateConverter stored it. SQLite treats NULL as smallest,
    // so rows with no date come last in DESC order.
    final String _sql = "SELECT * FROM exercise_daily_progressions WHERE exerciseId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, exerciseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfSetsList = CursorUtil.getColumnIndexOrThrow(_cursor, "setsList");
      // The list is pre-sized to the row count, and an exercise with no logged days returns an
      // empty list, never null.
      final List<ExerciseDayProgressionEntity> _result = new ArrayList<ExerciseDayProgressionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseDayProgressionEntity _item = new ExerciseDayProgressionEntity();
        _item.setKey(_cursor.getString(_cursorIndexOfId));
        _item.setExerciseId(_cursor.getInt(_cursorIndexOfExerciseId));
        _item.setDate(new DateConverter().parseDate(_cursor.getString(_cursorIndexOfDate)));
        _item.setExerciseName(_cursor.getString(_cursorIndexOfDescription));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setPosition(_cursor.getInt(_cursorIndexOfRating));
        final String _tmp = _cursor.getString(_cursorIndexOfSetsList);
        // A NULL setsList column gives the day null sets, mirroring the insert side.
        _item.setSets(_tmp == null ? null : __exerciseSetJsonConverter.fromJson(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteProgression(final int exerciseId) {
    delete(__preparedStmtOfDeleteProgression, exerciseId);
  }

  @Override
  public void deleteDailyProgressions(final int exerciseId) {
    delete(__preparedStmtOfDeleteDailyProgressions, exerciseId);
  }

  /**
   * Serves both delete methods by binding exerciseId to the statement's single parameter. The
   * finally block releases the statement even if the execute throws, and endTransaction without
   * setTransactionSuccessful rolls the delete back.
   */
  private void delete(final SharedSQLiteStatement statement, final int exerciseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, exerciseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void insertProgression(final ExerciseProgression progression) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception
      // during insert leaves the table unchanged.
      __insertionAdapterOfExerciseProgression.insert(progression);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDailyProgressions(final List<ExerciseDayProgressionEntity> dailyProgressions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any row rolls back every row of
      // the batch. An empty list commits an empty transaction.
      __insertionAdapterOfExerciseDayProgression.insert(dailyProgressions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
