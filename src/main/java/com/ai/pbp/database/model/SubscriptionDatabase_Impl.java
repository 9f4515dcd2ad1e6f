/*
 * Opens and checks a Room database with two tables, SubscriptionType and CurrentSubscription, and
 * hands out its DAO. createOpenHelper wires a RoomOpenHelper delegate into the platform open
 * helper. On a fresh file the delegate creates the tables and writes the identity hash. On every
 * open it checks the live schema against the expected columns, records the open database, starts
 * change tracking and forwards each step to registered callbacks. subscriptionDao() builds the DAO
 * once on first use, and clearAllTables() empties both tables, then checkpoints and vacuums.
 */
package com.ai.pbp.database.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ai.pbp.database.model.subscription.SubscriptionDao;
import com.ai.pbp.database.model.subscription.SubscriptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SubscriptionDatabase_Impl extends SubscriptionDatabase {
  /**
   * Null until the first subscriptionDao() call. It is volatile so the unlocked read in
   * subscriptionDao() sees a fully built instance that another thread published inside the
   * synchronized block.
   */
  private volatile SubscriptionDao subscriptionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 5. Of the two strings passed after it, the first
    // is the same hash that createAllTables writes into room_master_table, so a later open can
    // compare the stored value with this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Creates the tables and stores the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is the only primary key column and is NOT NULL; headline and description may hold
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionType` (`name` TEXT NOT NULL, `headline` TEXT, `description` TEXT, PRIMARY KEY(`name`))");
        // internalId is the primary key, and endsIn is NOT NULL because it is read as a primitive
        // integer; every other column may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSubscription` (`internalId` INTEGER NOT NULL, `subscriptionName` TEXT, `endsIn` INTEGER NOT NULL, `start` TEXT, `end` TEXT, `locationName` TEXT, `locationDescription` TEXT, `coachName` TEXT, `coachAvatar` TEXT, PRIMARY KEY(`internalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one single row, so the table holds one
        // identity hash at a time.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf57472665aaa0aac835c4255f81f42d')");
      }

      // Drops the tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionType`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrentSubscription`");
        // mCallbacks may be null when no callbacks were registered. Each callback hears
        // onDestructiveMigration only after both tables are dropped.
        if (SubscriptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation itself happens in createAllTables; this step only forwards onCreate to each
      // registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (SubscriptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback's onOpen can already query through this database.
        SubscriptionDatabase_Impl.this.mDatabase = _db;
        SubscriptionDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SubscriptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table schemas with the ones found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag and primary key position; name has position
        // 1, and the non-key columns have 0.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionType = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriptionType.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsSubscriptionType.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        _columnsSubscriptionType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionType = new TableInfo("SubscriptionType", _columnsSubscriptionType, _foreignKeysSubscriptionType, _indicesSubscriptionType);
        // The actual schema is read from the open database. equals compares columns, foreign keys
        // and indices, so an extra column, a changed type or a changed nullability returns a
        // failed result that shows both Expected and Found.
        final TableInfo _existingSubscriptionType = TableInfo.read(_db, "SubscriptionType");
        if (! _infoSubscriptionType.equals(_existingSubscriptionType)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionType(com.ai.pbp.database.model.subscription.SubscriptionType).\n"
                  + " Expected:\n" + _infoSubscriptionType + "\n"
                  + " Found:\n" + _existingSubscriptionType);
        }
        // This table is checked only after SubscriptionType has passed, so a result names at most
        // one mismatching table.
        final HashMap<String, TableInfo.Column> _columnsCurrentSubscription = new HashMap<String, TableInfo.Column>(9);
        _columnsCurrentSubscription.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        _columnsCurrentSubscription.put("subscriptionName", new TableInfo.Column("subscriptionName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("endsIn", new TableInfo.Column("endsIn", "INTEGER", true, 0, null, 1));
        _columnsCurrentSubscription.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("locationDescription", new TableInfo.Column("locationDescription", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("coachAvatar", new TableInfo.Column("coachAvatar", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentSubscription = new TableInfo("CurrentSubscription", _columnsCurrentSubscription, _foreignKeysCurrentSubscription, _indicesCurrentSubscription);
        final TableInfo _existingCurrentSubscription = TableInfo.read(_db, "CurrentSubscription");
        if (! _infoCurrentSubscription.equals(_existingCurrentSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentSubscription(com.ai.pbp.database.model.subscription.CurrentSubscription).\n"
                  + " Expected:\n" + _infoCurrentSubscription + "\n"
                  + " Found:\n" + _existingCurrentSubscription);
        }
        // Both tables match, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "bf57472665aaa0aac835c4255f81f42d", "b4ebbf780671e3714a1b8c20b82d36ab");
    // The platform helper is configured with the context, the file name and the RoomOpenHelper
    // callback above; the factory in config decides which helper implementation is created.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow table map and the view map are both empty, so the tracker watches only the two
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SubscriptionType","CurrentSubscription");
  }

  // Deletes all rows, then checkpoints and vacuums the database.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the database configuration allows
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The deletes sit inside the transaction, and endTransaction() runs in finally, so it still runs when a
      // delete throws.
      _db.execSQL("DELETE FROM `SubscriptionType`");
      _db.execSQL("DELETE FROM `CurrentSubscription`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an enclosing transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    // The fast path takes no lock. The second null check inside synchronized ensures two racing
    // callers still share one SubscriptionDaoImpl.
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return subscriptionDao;
      }
    }
  }
}
