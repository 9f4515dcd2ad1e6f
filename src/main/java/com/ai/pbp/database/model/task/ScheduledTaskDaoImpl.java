/*
 * Persists ClassUsage records in the ScheduledTask table and hands them out earliest date first.
 * addUsage writes a record, next reads the row with the smallest date, and removeUsage deletes by
 * the id column, which holds the record's total. A record returned by next carries its id in
 * total, so passing it back to removeUsage deletes that same row. Both writes run inside a
 * transaction that rolls back if the statement throws.
 */
package com.ai.pbp.database.model.task;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.convert.DateConverter;

import java.util.Date;

public final class ScheduledTaskDaoImpl implements UsageIterator {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassUsage> __insertionAdapterOfClassUsage;

  private final EntityDeletionOrUpdateAdapter<ClassUsage> __deletionAdapterOfClassUsage;

  public ScheduledTaskDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Writes className, the date as converter text, total into id and count into attempts. A null
    // className or null date text becomes SQL NULL, and a clashing key replaces the existing row.
    this.__insertionAdapterOfClassUsage = new EntityInsertionAdapter<ClassUsage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScheduledTask` (`className`,`date`,`id`,`attempts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ClassUsage value) {
        if (value.getClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassName());
        }
        // A fresh DateConverter is created for every bind, and next creates another one for
        // parsing.
        final String _tmp = new DateConverter().formatDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTotal());
        stmt.bindLong(4, value.getCount());
      }
    };
    // Deletes by id only, binding getTotal, so the other fields of the passed object play no part
    // in which row is removed.
    this.__deletionAdapterOfClassUsage = new EntityDeletionOrUpdateAdapter<ClassUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScheduledTask` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ClassUsage value) {
        stmt.bindLong(1, value.getTotal());
      }
    };
  }

  @Override
  public void addUsage(final ClassUsage usage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassUsage.insert(usage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removing a usage whose total matches no id deletes nothing.
   */
  @Override
  public void removeUsage(final ClassUsage usage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClassUsage.handle(usage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Orders by the stored date column ascending and takes one row; an empty table gives null.
   */
  @Override
  public ClassUsage next() {
    final String _sql = "SELECT * FROM ScheduledTask ORDER BY date ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final ClassUsage _result;
      if (_cursor.moveToFirst()) {
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final Date _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = new DateConverter().parseDate(_tmp);
        // The object is built from className and date, then total is filled from id and count from
        // attempts, the reverse of the insert binding.
        _result = new ClassUsage(_tmpClassName, _tmpDate);
        _result.setTotal(_cursor.getInt(_cursorIndexOfTotal));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
