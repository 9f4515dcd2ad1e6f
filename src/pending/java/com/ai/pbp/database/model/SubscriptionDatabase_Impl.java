package com.ai.pbp.database.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.r.e_2;

import com.ai.pbp.database.model.subscription.SubscriptionDao;
import com.ai.pbp.database.model.subscription.SubscriptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the SubscriptionType and CurrentSubscription tables at schema version 5. A
 * table change has to be made in four places together: the CREATE statements, the expected columns
 * in the validation below, the identity hash, and the table list given to the InvalidationTracker.
 */
public final class SubscriptionDatabase_Impl extends SubscriptionDatabase {
  private volatile SubscriptionDao subscriptionDao;

  /**
   * Builds the open helper from config. The delegate creates, drops and checks the two tables, and
   * the two strings after it are the identity hashes.
   */
  @Override
  protected c.s.a.c_2 g(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Creates the tables and stores the schema identity hash.
      @Override
      public void a(c.s.a.b_2 _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionType` (`name` TEXT NOT NULL, `headline` TEXT, `description` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSubscription` (`internalId` INTEGER NOT NULL, `subscriptionName` TEXT, `endsIn` INTEGER NOT NULL, `start` TEXT, `end` TEXT, `locationName` TEXT, `locationDescription` TEXT, `coachName` TEXT, `coachAvatar` TEXT, PRIMARY KEY(`internalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value must equal the first hash passed to RoomOpenHelper below, because Room
        // compares the stored value with it when the database is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf57472665aaa0aac835c4255f81f42d')");
      }

      // Drops the tables and notifies the registered callbacks.
      @Override
      public void b(c.s.a.b_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionType`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrentSubscription`");
        // The callback list is null when none were registered. Its size is read once, before the
        // loop starts.
        if (SubscriptionDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.g.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(c.s.a.b_2 _db) {
        if (SubscriptionDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.g.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c.s.a.b_2 _db) {
        SubscriptionDatabase_Impl.this.a_4 = _db;
        SubscriptionDatabase_Impl.this.n(_db);
        if (SubscriptionDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SubscriptionDatabase_Impl.this.g.size(); _i < _size; _i++) {
            SubscriptionDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(c.s.a.b_2 _db) {
        androidx.room.r.c_2.a(_db);
      }

      // Compares the expected table schemas with the ones found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult g(c.s.a.b_2 _db) {
        final HashMap<String, e_2.a> _columnsSubscriptionType = new HashMap<String, e_2.a>(3);
        // The boolean and number after the type mirror the NOT NULL flag and the primary-key
        // position in the CREATE TABLE above. For example, name is true, 1 and endsIn is true, 0.
        // Any difference makes the equality check fail.
        _columnsSubscriptionType.put("name", new e_2.a("name", "TEXT", true, 1, null, 1));
        _columnsSubscriptionType.put("headline", new e_2.a("headline", "TEXT", false, 0, null, 1));
        _columnsSubscriptionType.put("description", new e_2.a("description", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSubscriptionType = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSubscriptionType = new HashSet<e_2.d_2>(0);
        final e_2 _infoSubscriptionType = new e_2("SubscriptionType", _columnsSubscriptionType, _foreignKeysSubscriptionType, _indicesSubscriptionType);
        final e_2 _existingSubscriptionType = e_2.a(_db, "SubscriptionType");
        // The method returns on the first table that differs, so CurrentSubscription is not
        // checked while SubscriptionType mismatches.
        if (! _infoSubscriptionType.equals(_existingSubscriptionType)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionType(com.ai.pbp.database.model.subscription.SubscriptionType).\n"
                  + " Expected:\n" + _infoSubscriptionType + "\n"
                  + " Found:\n" + _existingSubscriptionType);
        }
        final HashMap<String, e_2.a> _columnsCurrentSubscription = new HashMap<String, e_2.a>(9);
        _columnsCurrentSubscription.put("internalId", new e_2.a("internalId", "INTEGER", true, 1, null, 1));
        _columnsCurrentSubscription.put("subscriptionName", new e_2.a("subscriptionName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("endsIn", new e_2.a("endsIn", "INTEGER", true, 0, null, 1));
        _columnsCurrentSubscription.put("start", new e_2.a("start", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("end", new e_2.a("end", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("locationName", new e_2.a("locationName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("locationDescription", new e_2.a("locationDescription", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("coachName", new e_2.a("coachName", "TEXT", false, 0, null, 1));
        _columnsCurrentSubscription.put("coachAvatar", new e_2.a("coachAvatar", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCurrentSubscription = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCurrentSubscription = new HashSet<e_2.d_2>(0);
        final e_2 _infoCurrentSubscription = new e_2("CurrentSubscription", _columnsCurrentSubscription, _foreignKeysCurrentSubscription, _indicesCurrentSubscription);
        final e_2 _existingCurrentSubscription = e_2.a(_db, "CurrentSubscription");
        if (! _infoCurrentSubscription.equals(_existingCurrentSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentSubscription(com.ai.pbp.database.model.subscription.CurrentSubscription).\n"
                  + " Expected:\n" + _infoCurrentSubscription + "\n"
                  + " Found:\n" + _existingCurrentSubscription);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(c.s.a.b_2 _db) {
      }
    }, "bf57472665aaa0aac835c4255f81f42d", "b4ebbf780671e3714a1b8c20b82d36ab");
    final c.s.a.c_2.b_2.a _sqliteConfigBuilder = c.s.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final c.s.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c.s.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are listed so that writes to either are tracked, and a new table must be added
    // here as well. The maps are empty because there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SubscriptionType","CurrentSubscription");
  }

  // Deletes all rows, then checkpoints and vacuums the database.
  @Override
  public void d() {
    super.a();
    final c.s.a.b_2 _db = super.j().b();
    try {
      super.c();
      // The deletes sit between c() and s(), and h() runs in finally, so it still runs when a
      // delete throws.
      _db.execSQL("DELETE FROM `SubscriptionType`");
      _db.execSQL("DELETE FROM `CurrentSubscription`");
      super.s();
    } finally {
      super.h();
      _db.G0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    // This is double-checked creation. The field is volatile, so a thread that skips the lock sees
    // a fully built DAO. The second check inside the lock stops two threads from each creating
    // one.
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
