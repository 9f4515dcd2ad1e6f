/*
 * Reads and writes two Room tables through this DAO: JournalEntry objects map to rows of Habit,
 * and HabitEntry objects map to rows of Lesson. The constructor builds one insertion adapter per
 * table. Each adapter binds an entity's getters, in placeholder order, to an INSERT OR REPLACE
 * statement, and the two insert methods run an adapter inside a transaction. Every query method
 * follows the same path: acquire a pooled RoomSQLiteQuery, bind its argument, run it through
 * DBUtil, look up columns by name, fill entities through setters, then close the cursor and
 * release the statement in finally. The editable column is a nullable integer that round-trips to
 * a nullable Boolean.
 */
package com.ai.pbp.database.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The method names from PillarDao are used as they stand; the SQL in each method shows which table
 * it touches.
 */
public final class HabitLessonDao_Impl implements PillarDao {
  /**
   * This database serves both adapters and every query, and its transaction calls bracket the
   * inserts.
   */
  private final RoomDatabase database;

  /**
   * Writes JournalEntry objects into the Habit table.
   */
  private final EntityInsertionAdapter<JournalEntry> habitInsertionAdapter;

  /**
   * Writes HabitEntry objects into the Lesson table.
   */
  private final EntityInsertionAdapter<HabitEntry> lessonInsertionAdapter;

  public HabitLessonDao_Impl(RoomDatabase database) {
    this.database = database;
    this.habitInsertionAdapter = new EntityInsertionAdapter<JournalEntry>(database) {
      @Override
      public String createQuery() {
        // A new row that conflicts with an existing key or unique constraint replaces that row
        // instead of failing. The four placeholders are bound as 1=id, 2=num, 3=date, 4=title.
        return "INSERT OR REPLACE INTO `Habit` (`id`,`num`,`date`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JournalEntry value) {
        // Nullable String getters are bound with bindNull when null, because bindString does not
        // take null; num is a primitive and is bound directly.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        statement.bindLong(2, value.getNum());
        if (value.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDate());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
      }
    };
    this.lessonInsertionAdapter = new EntityInsertionAdapter<HabitEntry>(database) {
      @Override
      public String createQuery() {
        // Placeholders map as 1=date, 2=description, 3=habitId, 4=num, 5=title, 6=editable, and
        // bind below must keep this order.
        return "INSERT OR REPLACE INTO `Lesson` (`date`,`description`,`habitId`,`num`,`title`,`editable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, app.model.journal.HabitEntry value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getHabitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getHabitId());
        }
        statement.bindLong(4, value.getNum());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        // editable has three states, stored as an integer: null is stored as NULL, true as 1 and
        // false as 0.
        final Integer _tmp;
        if (value.getEditable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEditable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
  }

  @Override
  public List<HabitEntry> getAllPillars() {
    // The query has no placeholders, so acquire is asked for 0 arguments.
    final String _sql = "SELECT * FROM Lesson";
    // The statement comes from a shared pool and must be released when done, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects blocking calls made from inside a suspending (coroutine) transaction.
    database.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a schema mismatch fails here before any row is read.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      // The list is sized up front from the row count; an empty table yields an empty list, not
      // null.
      final List<HabitEntry> _result = new ArrayList<HabitEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitEntry _item;
        _item = new HabitEntry();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHabitId;
        _tmpHabitId = _cursor.getString(_cursorIndexOfHabitId);
        _item.setHabitId(_tmpHabitId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Integer _tmpDone;
        // isNull is checked first because getInt returns 0 for NULL, which would wrongly read as
        // false. For example, NULL gives null, 0 gives false and 3 gives true.
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        final Boolean _tmpNew;
        if (_tmpDone == null) {
          _tmpNew = null;
        } else {
          _tmpNew = _tmpDone != 0;
        }
        _item.setEditable(_tmpNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, and release() is called, even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JournalEntry> getAllPillarItems() {
    // Rows come back in descending order of the stored date value, as SQLite compares it; nothing
    // is bound, so there are no arguments.
    final String _sql = "SELECT * FROM Habit ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<JournalEntry> _result = new ArrayList<JournalEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JournalEntry _item;
        _item = new JournalEntry();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JournalEntry getPillarByName(String date) {
    // A null argument is bound as NULL, and in SQL date = NULL matches no row, so that case
    // returns null.
    final String _sql = "SELECT * FROM Habit WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final JournalEntry _result;
      // Only the first matching row is read, and any other rows are ignored; with no match the
      // method returns null.
      if (_cursor.moveToFirst()) {
        _result = new JournalEntry();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _result.setNum(_tmpNum);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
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
  public List<HabitEntry> getPillarItemsByName(String habitId) {
    // Returns only the lessons whose habitId equals the argument, in descending date order. A null
    // habitId matches nothing, so the list comes back empty.
    final String _sql = "SELECT * FROM Lesson WHERE habitId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;

    if (habitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, habitId);
    }

    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The editable column is read the same way as in getAllPillars, so NULL stays null instead
      // of becoming false.
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final List<HabitEntry> _result = new ArrayList<HabitEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitEntry _item;
        _item = new HabitEntry();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHabitId;
        _tmpHabitId = _cursor.getString(_cursorIndexOfHabitId);
        _item.setHabitId(_tmpHabitId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Integer _tmpDone;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        final Boolean _tmpNew;
        if (_tmpDone == null) {
          _tmpNew = null;
        } else {
          _tmpNew = _tmpDone != 0;
        }
        _item.setEditable(_tmpNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HabitEntry getPillarItemByName(String date) {
    // Same lookup shape as getPillarByName, but against Lesson, and it yields a HabitEntry.
    final String _sql = "SELECT * FROM Lesson WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;

    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }

    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final HabitEntry _result;
      // Only the first Lesson row with this date is returned; the method returns null when none
      // matches.
      if (_cursor.moveToFirst()) {
        _result = new HabitEntry();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpHabitId;
        _tmpHabitId = _cursor.getString(_cursorIndexOfHabitId);
        _result.setHabitId(_tmpHabitId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _result.setNum(_tmpNum);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Integer _tmpDone;
        // isNull is checked before getInt so that a stored NULL maps to a null editable rather
        // than to false.
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        final Boolean _tmpNew;
        if (_tmpDone == null) {
          _tmpNew = null;
        } else {
          _tmpNew = _tmpDone != 0;
        }
        _result.setEditable(_tmpNew);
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
  public void insertPillars(List<JournalEntry> habits) {
    // All rows are written inside one transaction. setTransactionSuccessful() is reached only if the adapter call completes,
    // and endTransaction() runs in finally either way.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter reuses one compiled statement and binds and runs it once per element. An empty
      // list writes nothing, and the transaction still commits.
      habitInsertionAdapter.insert(habits);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertPillarItems(List<HabitEntry> lessons) {
    // This follows the same bracket as insertPillars: setTransactionSuccessful() only after every lesson is written, and
    // endTransaction() in finally.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If one lesson fails, the lessons written earlier in this call are rolled back, because
      // setTransactionSuccessful is never reached.
      lessonInsertionAdapter.insert(lessons);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
