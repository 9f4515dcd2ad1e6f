/*
 * Implements SupplementDao with Room over the Supplement table. Each Link is written with title in
 * id, url in title and note in description, and both reads map those columns back the same way, so
 * findById finds a Link by its title. Writes run in a transaction, and reads close the cursor and
 * release the query in finally.
 */
package com.ai.pbp.database.model.supplement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.link.Link;

import java.util.ArrayList;
import java.util.List;

public final class SupplementDaoImpl implements SupplementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Link> __insertionAdapterOfLink;

  public SupplementDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing key is replaced rather than
    // added; null strings are bound as SQL NULL.
    this.__insertionAdapterOfLink = new EntityInsertionAdapter<Link>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Supplement` (`id`,`title`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Link value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Link> links) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction() is in finally, so it runs when the insert throws; the success mark is skipped.
    try {
      __insertionAdapterOfLink.insert(links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Link> getAll() {
    final String _sql = "SELECT * FROM Supplement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<Link> _result = new ArrayList<Link>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Link _item;
        _item = new Link();
        // The id column is read into title, mirroring the binder, which wrote title into id.
        _item.setTitle(_cursor.getString(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfTitle));
        _item.setNote(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Link findById(final String id) {
    // A null id is bound as NULL, and because id = NULL is never true in SQL, the query then
    // matches no row and the method returns null.
    final String _sql = "SELECT * FROM Supplement WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final Link _result;
      // Only the first matching row is used, and with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Link();
        _result.setTitle(_cursor.getString(_cursorIndexOfId));
        _result.setUrl(_cursor.getString(_cursorIndexOfTitle));
        _result.setNote(_cursor.getString(_cursorIndexOfDescription));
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
