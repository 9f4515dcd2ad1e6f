/*
 * Stores and reads subscription data through Room: a list of available subscriptions in the
 * SubscriptionType table and one current subscription in CurrentSubscription. Inserts run inside a
 * transaction and use INSERT OR REPLACE. Reads open a cursor, copy columns into new objects by
 * looked-up index, and close the cursor and release the query in finally. The read methods pair
 * columns with properties the same way the bind methods write them, so a saved object reads back
 * with the same values in the same properties, and dates pass through one shared DateTimeConverter
 * in both directions.
 */
package com.ai.pbp.database.model.subscription;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.convert.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionDaoImpl implements SubscriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AvailableSubscription> __insertionAdapterOfAvailableSubscription;

  /**
   * One converter instance is shared by the current-subscription binder and
   * getCurrentSubscription, so dates are formatted and parsed by the same object.
   */
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfCurrentSubscription;

  /**
   * This is a reusable statement that empties SubscriptionType, not an entity adapter;
   * clearAvailableSubscriptions acquires and releases it on each call.
   */
  private final SharedSQLiteStatement __deletionAdapterOfAvailableSubscription;

  public SubscriptionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds name, price and duration to the name, headline and description columns in that order,
    // and binds any null value as SQL NULL instead of calling bindString.
    this.__insertionAdapterOfAvailableSubscription = new EntityInsertionAdapter<AvailableSubscription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubscriptionType` (`name`,`headline`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AvailableSubscription value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDuration());
        }
      }
    };
    // Maps Subscription properties onto CurrentSubscription columns: quantity to internalId,
    // productId to subscriptionName, period to endsIn, start and end dates to start and end,
    // status to locationName, planName to locationDescription, then coachName and avatarUrl to
    // coachName and coachAvatar.
    this.__insertionAdapterOfCurrentSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CurrentSubscription` (`internalId`,`subscriptionName`,`endsIn`,`start`,`end`,`locationName`,`locationDescription`,`coachName`,`coachAvatar`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Subscription value) {
        stmt.bindLong(1, value.getQuantity());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindLong(3, value.getPeriod());
        // The converter first turns the start date into text, and a null text result stores NULL
        // in the start column.
        final String _tmp = __dateTimeConverter.formatDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateTimeConverter.formatDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanName());
        }
        if (value.coachName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.coachName);
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatarUrl());
        }
      }
    };
    this.__deletionAdapterOfAvailableSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SubscriptionType";
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every plan is stored or, if an insert
   * throws, none is. A plan that clashes with an existing key replaces that row.
   */
  @Override
  public void saveAvailableSubscriptions(final List<AvailableSubscription> plans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvailableSubscription.insert(plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern for a single Subscription; saving again with an existing
   * key overwrites that row rather than adding another.
   */
  @Override
  public void saveSubscription(final Subscription subscriptionPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentSubscription.insert(subscriptionPlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is taken before the transaction and released in finally after endTransaction(), so it is
   * returned even when the delete throws.
   */
  @Override
  public void clearAvailableSubscriptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletionAdapterOfAvailableSubscription.acquire();
    __db.beginTransaction();
    try {
      // Deletes every SubscriptionType row; on an empty table this changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfAvailableSubscription.release(_stmt);
    }
  }

  /**
   * Returns one AvailableSubscription per row, or an empty list when the table is empty. Headline
   * fills price and description fills duration, matching the insert binding.
   */
  @Override
  public List<AvailableSubscription> getAvailableSubscriptions() {
    final String _sql = "SELECT * FROM SubscriptionType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing from the result, before any row is
      // read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<AvailableSubscription> _result = new ArrayList<AvailableSubscription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AvailableSubscription _item;
        _item = new AvailableSubscription();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPrice(_cursor.getString(_cursorIndexOfHeadline));
        _item.setDuration(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query allows up to 11 rows but only the first is read. Without ORDER BY, SQLite decides
   * which row comes first, and the method returns null when the table has no rows.
   */
  @Override
  public Subscription getCurrentSubscription() {
    final String _sql = "SELECT * FROM CurrentSubscription LIMIT 11";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "endsIn");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDescription");
      final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachAvatar");
      final Subscription _result;
      if (_cursor.moveToFirst()) {
        _result = new Subscription();
        _result.setQuantity(_cursor.getInt(_cursorIndexOfInternalId));
        _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _result.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        // Stored date text goes back through the same converter that wrote it in the insert
        // binder.
        _result.setStartDate(__dateTimeConverter.parseDate(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(__dateTimeConverter.parseDate(_tmp_1));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setPlanName(_cursor.getString(_cursorIndexOfPlanName));
        _result.coachName = _cursor.getString(_cursorIndexOfCoachName);
        _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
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
