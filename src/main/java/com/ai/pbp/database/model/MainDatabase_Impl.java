/*
 * Connects the app's Room database class to SQLite by creating, dropping, validating and clearing
 * a fixed set of thirty tables, and by handing out DAO objects that all share this one instance.
 * When Room opens the file, the RoomOpenHelper delegate built in createOpenHelper creates the
 * tables on a fresh database and drops and recreates them on a destructive migration. It also
 * checks every table's columns against the expected layout and, on open, wires up the invalidation
 * tracker before running registered callbacks. createInvalidationTracker registers the same tables
 * so writes reach observers, and clearAllTables empties them in one transaction before compacting
 * the file. Each DAO getter builds its implementation once under a lock on this object and returns
 * the cached instance afterwards.
 */
package com.ai.pbp.database.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ai.pbp.database.model.dao.HabitLessonDao_Impl;
import com.ai.pbp.database.model.dao.PillarDao;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.model.nutrition.NutritionDaoImpl;
import com.ai.pbp.database.model.progress.ProgressDao;
import com.ai.pbp.database.model.progress.ProgressDaoImpl;
import com.ai.pbp.database.model.progression.ExerciseProgressionDao;
import com.ai.pbp.database.model.progression.ExerciseProgressionDaoImpl;
import com.ai.pbp.database.model.supplement.SupplementDao;
import com.ai.pbp.database.model.supplement.SupplementDaoImpl;
import com.ai.pbp.database.model.task.ScheduledTaskDaoImpl;
import com.ai.pbp.database.model.task.UsageIterator;
import com.ai.pbp.database.model.user.UserDaoImpl;
import com.ai.pbp.database.model.user.UserDataStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies the abstract parts of MainDatabase: the open helper, the invalidation tracker, table
 * clearing and one getter per DAO. Each DAO field below starts null and is written only inside its
 * own getter's synchronized block. Every field is tied to exactly one getter, named at the field,
 * and that getter returns it. Go by that pairing rather than by the field name when tracing which
 * implementation a caller receives.
 */
@SuppressWarnings("unchecked")
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Cached ProgressDaoImpl, filled by progressDao(). It is volatile so that a thread reading it as
   * non-null without the lock also sees the object fully constructed.
   */
  private volatile ProgressDao progressDao;

  /**
   * Holds the UserDaoImpl that userDao() returns, typed as UserDataStore; only userDao() reads or
   * assigns it.
   */
  private volatile UserDataStore userDao;

  /**
   * Holds the HabitLessonDao_Impl that pillarDao() returns as a PillarDao; no other method in this
   * class touches it.
   */
  private volatile PillarDao keyValueDao;

  /**
   * Holds the NutritionDaoImpl that nutritionDao() returns; assigned once under the lock and then
   * only read.
   */
  private volatile NutritionDao productDao;

  /**
   * Holds the SupplementDaoImpl that measurementDao() returns; no other getter reads this field.
   */
  private volatile SupplementDao mealTypeDao;

  /**
   * Holds the ScheduledTaskDaoImpl that goalDao() returns, typed as UsageIterator.
   */
  private volatile UsageIterator supplementDao;

  /**
   * Holds the ExerciseProgressionDaoImpl that activityDao() returns; volatile like the other
   * cached DAO fields.
   */
  private volatile ExerciseProgressionDao mealPortionDao;

  /**
   * Returns the shared ProgressDao, creating it on first use with double-checked locking. The
   * unlocked read makes every later call cheap, and the second null test inside the lock stops two
   * threads that both saw null from building two instances. For example, if threads A and B call
   * at once, A enters the lock and assigns; B then enters, finds the field set and returns A's
   * object. The DAO is built with this database, so it runs its queries and transactions through
   * the same open helper.
   */
  @Override
  public ProgressDao progressDao() {
    if (progressDao != null) {
      return progressDao;
    } else {
      // The lock is the database object itself. Every DAO getter here uses it, so the first
      // creation of one DAO waits while another getter's first creation is in progress.
      synchronized(this) {
        // Checked again under the lock because another thread may have assigned the field between
        // the unlocked read and acquiring the monitor.
        if(progressDao == null) {
          progressDao = new ProgressDaoImpl(this);
        }
        // Returned inside the lock, so the value is the one assigned either by this thread or by
        // the thread that won the race.
        return progressDao;
      }
    }
  }

  /**
   * Returns the SupplementDao backed by SupplementDaoImpl, cached in the mealTypeDao field. It
   * uses the same two-step null check as progressDao(), so at most one SupplementDaoImpl exists
   * per database instance, even under concurrent first calls.
   */
  @Override
  public SupplementDao measurementDao() {
    if (mealTypeDao != null) {
      return mealTypeDao;
    } else {
      synchronized(this) {
        if(mealTypeDao == null) {
          mealTypeDao = new SupplementDaoImpl(this);
        }
        return mealTypeDao;
      }
    }
  }

  /**
   * Returns a UsageIterator implemented by ScheduledTaskDaoImpl and cached in the supplementDao
   * field. Construction happens once under the shared lock; later calls return the cached object
   * from the volatile read without locking.
   */
  @Override
  public UsageIterator goalDao() {
    if (supplementDao != null) {
      return supplementDao;
    } else {
      synchronized(this) {
        if(supplementDao == null) {
          supplementDao = new ScheduledTaskDaoImpl(this);
        }
        return supplementDao;
      }
    }
  }

  /**
   * Returns the ExerciseProgressionDao backed by ExerciseProgressionDaoImpl and cached in
   * mealPortionDao. Like the other getters, it hands back the same object on every call after the
   * first.
   */
  @Override
  public ExerciseProgressionDao activityDao() {
    if (mealPortionDao != null) {
      return mealPortionDao;
    } else {
      synchronized(this) {
        if(mealPortionDao == null) {
          mealPortionDao = new ExerciseProgressionDaoImpl(this);
        }
        return mealPortionDao;
      }
    }
  }

  /**
   * Returns the UserDataStore implemented by UserDaoImpl and cached in userDao. The first caller
   * builds it under the lock on this database; any caller that raced in sees the assigned value on
   * its second check.
   */
  @Override
  public UserDataStore userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection to this database. The
   * RoomOpenHelper callback wraps the schema delegate below together with two identity strings, so
   * table creation, migration checks and open-time setup all run through it when the helper first
   * opens the file. The factory taken from the configuration then produces the actual helper
   * around the configured database name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between onCreate, the supplied migrations, or a
    // destructive rebuild, which calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(61) {
      // Creates all thirty tables for a fresh file or after a destructive drop. Because of IF NOT
      // EXISTS, each statement does nothing for a table that is already present, so an existing
      // table with a different layout is not altered here; onValidateSchema reports such a
      // mismatch instead. The set of tables here must stay the same as in dropAllTables,
      // onValidateSchema, createInvalidationTracker and clearAllTables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Habit is keyed by date alone, so a second insert for the same date conflicts with the
        // first. Its id column is nullable and not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Habit` (`id` TEXT, `num` INTEGER NOT NULL, `date` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lesson` (`date` TEXT NOT NULL, `description` TEXT, `habitId` TEXT NOT NULL, `num` INTEGER NOT NULL, `title` TEXT, `editable` INTEGER, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Supplement` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NutritionAllergy` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // UserMealType has a four-part key (id, dayType, nutritionMethod, order). Rows with id 1,
        // order 0 and id 1, order 1 for the same dayType and nutritionMethod can coexist; only a
        // repeat of all four values conflicts. The backquotes around order are required because
        // ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMealType` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `nutritionMethod` TEXT NOT NULL, `dayType` TEXT NOT NULL, PRIMARY KEY(`id`, `dayType`, `nutritionMethod`, `order`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MealsPerDay` (`day` TEXT NOT NULL, `info` TEXT, PRIMARY KEY(`day`))");
        // The backquotes around values are needed because VALUES is an SQL keyword; any
        // hand-written query on CalorieBudget must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieBudget` (`type` TEXT NOT NULL, `fruit` INTEGER NOT NULL, `values` TEXT, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `allergies` TEXT, `hasDescription` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT, `nutrientId` INTEGER NOT NULL, `nutrientSubId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NutritionMealType` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductCategory` (`id` INTEGER NOT NULL, `descr` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductSubCategory` (`id` INTEGER NOT NULL, `n` INTEGER NOT NULL, `name` TEXT, `nutrientId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MealTypeNutrients` (`mealTypeId` INTEGER NOT NULL, `fats` INTEGER NOT NULL, `protein` INTEGER NOT NULL, `starches` INTEGER NOT NULL, `vegetables` INTEGER NOT NULL, PRIMARY KEY(`mealTypeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MealTypePortion` (`mealTypeId` INTEGER NOT NULL, `fats` TEXT, `protein` TEXT, `starches` TEXT, `vegetables` TEXT, PRIMARY KEY(`mealTypeId`))");
        // KeyValue is keyed by the non-null TEXT key, so each key holds at most one value row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Now is keyed by dbId, not by date. Several rows may therefore share a date as long as
        // their dbId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Now` (`date` TEXT NOT NULL, `dbId` INTEGER NOT NULL, `n` INTEGER NOT NULL, `programOver` INTEGER, `trainingDay` INTEGER NOT NULL, `type` TEXT, `week` INTEGER NOT NULL, `weekday` INTEGER NOT NULL, `absoluteDay` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
        // Four list-like TEXT columns (sets, repetitions, suggestions, repetitionSuggestions) are
        // NOT NULL, so inserts must supply a value for each, even an empty one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressTrainingExercise` (`id` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `counterweight` INTEGER, `counterRepetitions` INTEGER, `customExercise` TEXT, `exerciseN` INTEGER NOT NULL, `format` TEXT, `groupId` INTEGER NOT NULL, `rating` INTEGER, `ratingPlaceholder` INTEGER, `reps` TEXT, `repsSuffix` TEXT, `rest` TEXT, `series` INTEGER NOT NULL, `seriesSuffix` TEXT, `setname` TEXT, `sets` TEXT NOT NULL, `repetitions` TEXT NOT NULL, `suggestions` TEXT NOT NULL, `repetitionSuggestions` TEXT NOT NULL, `trainingdayN` INTEGER NOT NULL, `note` TEXT, `previousNote` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressTraining` (`day` INTEGER NOT NULL, `date` TEXT, `exercises` TEXT, `hasChanges` INTEGER NOT NULL, `id` INTEGER NOT NULL, `progressStatus` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `currentHash` TEXT NOT NULL, PRIMARY KEY(`day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingExercise` (`id` INTEGER NOT NULL, `descr` TEXT, `title` TEXT, `video` TEXT, `youtubeId` TEXT, `contentType` TEXT NOT NULL, `workoutPlaces` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Progress` (`day` INTEGER NOT NULL, `trainingDayN` INTEGER, `challenge` TEXT, `challengeImage` INTEGER, `date` TEXT, `emh` INTEGER NOT NULL, `food` INTEGER NOT NULL, `foodPerc` INTEGER NOT NULL, `habitId` INTEGER NOT NULL, `habitReason` TEXT, `hasChanges` INTEGER NOT NULL, `hf` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `lessonNum` INTEGER NOT NULL, `motivation` INTEGER NOT NULL, `motivationReason` TEXT, `sleep` INTEGER NOT NULL, `sleepEnd` TEXT, `sleepStart` TEXT, `sleephours` INTEGER NOT NULL, `sleepquality` INTEGER NOT NULL, `stiffness` INTEGER NOT NULL, `supplements` INTEGER NOT NULL, `training` INTEGER NOT NULL, `trainingRating` INTEGER NOT NULL, `trainingReason` TEXT, `water` INTEGER NOT NULL, PRIMARY KEY(`day`))");
        // The from column is backquoted because FROM is an SQL keyword; raw queries against
        // CoachMessage must quote it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoachMessage` (`id` TEXT NOT NULL, `date` TEXT, `from` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAllergy` (`allergyId` INTEGER NOT NULL, PRIMARY KEY(`allergyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER NOT NULL, `coachMessages` INTEGER NOT NULL, `needCoachRating` INTEGER NOT NULL, `needMeasurement` INTEGER NOT NULL, `needPayment` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStatus` (`id` INTEGER NOT NULL, `address` TEXT, `birthdate` TEXT, `city` TEXT, `email` TEXT, `firstName` TEXT, `trainingInstructions` TEXT, `lastName` TEXT, `nationality` TEXT, `nutritionMethod` TEXT, `phoneNumber` TEXT, `postcode` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProgram` (`id` INTEGER NOT NULL, `gender` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscription` (`id` INTEGER NOT NULL, `coachId` INTEGER NOT NULL, `coachName` TEXT, `isCommunity` INTEGER NOT NULL, `endIn` INTEGER NOT NULL, `isPaymentRequired` INTEGER NOT NULL, `startDay` TEXT, `status` INTEGER NOT NULL, `totalEndIn` INTEGER NOT NULL, `endDate` TEXT, `name` TEXT, `homeExercises` INTEGER NOT NULL, `homeExercisesDetails` TEXT, `periodCount` INTEGER NOT NULL, `periodIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Weekplan` (`id` INTEGER NOT NULL, `mon` TEXT, `tue` TEXT, `wed` TEXT, `thu` TEXT, `fri` TEXT, `sat` TEXT, `sun` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_progressions` (`exerciseId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`exerciseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_daily_progressions` (`id` TEXT NOT NULL, `exerciseId` INTEGER NOT NULL, `date` TEXT, `description` TEXT, `note` TEXT, `rating` INTEGER NOT NULL, `setsList` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledTask` (`className` TEXT NOT NULL, `date` TEXT NOT NULL, `id` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessiblePillarsEntity` (`id` INTEGER NOT NULL, `progress` TEXT, `nutrition` TEXT, PRIMARY KEY(`id`))");
        // Keeps a single row whose identity_hash RoomOpenHelper reads on later opens to confirm
        // that the file matches this schema. INSERT OR REPLACE on the fixed id overwrites that row
        // rather than adding another. The stored string must equal the first of the two strings
        // passed to RoomOpenHelper after this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff27ff680fbb70c6e08e9ad9893a5270')");
      }

      // Runs when no migration path exists and destructive migration is allowed. Every table is
      // dropped and all rows are lost, and RoomOpenHelper then calls createAllTables to rebuild
      // them. room_master_table is not dropped here; createAllTables rewrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Habit`");
        _db.execSQL("DROP TABLE IF EXISTS `Lesson`");
        _db.execSQL("DROP TABLE IF EXISTS `Supplement`");
        _db.execSQL("DROP TABLE IF EXISTS `NutritionAllergy`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMealType`");
        _db.execSQL("DROP TABLE IF EXISTS `MealsPerDay`");
        _db.execSQL("DROP TABLE IF EXISTS `CalorieBudget`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `NutritionMealType`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductSubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `MealTypeNutrients`");
        _db.execSQL("DROP TABLE IF EXISTS `MealTypePortion`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Now`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressTrainingExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressTraining`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainingExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `Progress`");
        _db.execSQL("DROP TABLE IF EXISTS `CoachMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAllergy`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `UserStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSubscription`");
        _db.execSQL("DROP TABLE IF EXISTS `Weekplan`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_progressions`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_daily_progressions`");
        _db.execSQL("DROP TABLE IF EXISTS `ScheduledTask`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessiblePillarsEntity`");
        // mCallbacks is null when no callback was registered, hence the guard. Each registered
        // callback receives onDestructiveMigration after all drops, before the tables are
        // recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a newly created file. It only forwards
      // to registered callbacks, which therefore see empty but existing tables and may seed rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is stored and the invalidation tracker is initialised on this connection before
      // any user callback runs. As a result, writes made inside onOpen callbacks are already
      // visible to the tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the supplied migrations. DBUtil.dropFtsSyncTriggers removes Room's full-text
      // content-sync triggers from the file so migration statements run without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations; the structural check after migrating is done by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one at a time: it builds the expected TableInfo and compares it with
      // TableInfo.read, which reads the columns, foreign keys and indices from the live file. It
      // returns on the first mismatch with a message giving the entity, the expected layout and
      // the found layout, so one failure reports only one table. A valid result needs all thirty
      // to match. Column arguments are name, declared type, not-null flag, position in the primary
      // key (0 when not part of it), default value and origin.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its column count; Habit has four. Only date carries primary-key
        // position 1, matching PRIMARY KEY(`date`), and id is expected nullable. Making id NOT
        // NULL or part of the key in a migration would make this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsHabit = new HashMap<String, TableInfo.Column>(4);
        _columnsHabit.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabit.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabit.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabit.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHabit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHabit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHabit = new TableInfo("Habit", _columnsHabit, _foreignKeysHabit, _indicesHabit);
        final TableInfo _existingHabit = TableInfo.read(_db, "Habit");
        if (! _infoHabit.equals(_existingHabit)) {
          return new RoomOpenHelper.ValidationResult(false, "Habit(com.ai.pbp.database.object.behavior.Habit).\n"
                  + " Expected:\n" + _infoHabit + "\n"
                  + " Found:\n" + _existingHabit);
        }
        // Lesson is keyed by date, as Habit is, and expects habitId as NOT NULL TEXT. editable is
        // a nullable INTEGER, so its not-null flag is false to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(6);
        _columnsLesson.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("habitId", new TableInfo.Column("habitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLesson = new TableInfo("Lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final TableInfo _existingLesson = TableInfo.read(_db, "Lesson");
        if (! _infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "Lesson(com.ai.pbp.database.object.behavior.Lesson).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        // Supplement's key is a TEXT id declared NOT NULL, unlike Habit's nullable id; title and
        // description are both expected nullable.
        final HashMap<String, TableInfo.Column> _columnsSupplement = new HashMap<String, TableInfo.Column>(3);
        _columnsSupplement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplement = new TableInfo("Supplement", _columnsSupplement, _foreignKeysSupplement, _indicesSupplement);
        final TableInfo _existingSupplement = TableInfo.read(_db, "Supplement");
        if (! _infoSupplement.equals(_existingSupplement)) {
          return new RoomOpenHelper.ValidationResult(false, "Supplement(com.ai.pbp.database.object.recovery.Supplement).\n"
                  + " Expected:\n" + _infoSupplement + "\n"
                  + " Found:\n" + _existingSupplement);
        }
        // NutritionAllergy has an INTEGER id at key position 1 and a nullable name. A changed type
        // or NOT NULL flag for either column makes the equals check below fail for this table.
        final HashMap<String, TableInfo.Column> _columnsNutritionAllergy = new HashMap<String, TableInfo.Column>(2);
        _columnsNutritionAllergy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionAllergy.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutritionAllergy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutritionAllergy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNutritionAllergy = new TableInfo("NutritionAllergy", _columnsNutritionAllergy, _foreignKeysNutritionAllergy, _indicesNutritionAllergy);
        final TableInfo _existingNutritionAllergy = TableInfo.read(_db, "NutritionAllergy");
        if (! _infoNutritionAllergy.equals(_existingNutritionAllergy)) {
          return new RoomOpenHelper.ValidationResult(false, "NutritionAllergy(com.ai.pbp.database.object.nutrition.NutritionAllergy).\n"
                  + " Expected:\n" + _infoNutritionAllergy + "\n"
                  + " Found:\n" + _existingNutritionAllergy);
        }
        // The key positions mirror PRIMARY KEY(`id`, `dayType`, `nutritionMethod`, `order`): id is
        // 1, dayType is 2, nutritionMethod is 3 and order is 4, even though the map lists them in
        // another order. Reordering the columns in the CREATE key clause without changing these
        // numbers would fail validation.
        final HashMap<String, TableInfo.Column> _columnsUserMealType = new HashMap<String, TableInfo.Column>(5);
        _columnsUserMealType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMealType.put("order", new TableInfo.Column("order", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMealType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMealType.put("nutritionMethod", new TableInfo.Column("nutritionMethod", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMealType.put("dayType", new TableInfo.Column("dayType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMealType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMealType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMealType = new TableInfo("UserMealType", _columnsUserMealType, _foreignKeysUserMealType, _indicesUserMealType);
        final TableInfo _existingUserMealType = TableInfo.read(_db, "UserMealType");
        if (! _infoUserMealType.equals(_existingUserMealType)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMealType(com.ai.pbp.database.object.nutrition.UserMealType).\n"
                  + " Expected:\n" + _infoUserMealType + "\n"
                  + " Found:\n" + _existingUserMealType);
        }
        // MealsPerDay uses the TEXT day as its only key column, and info is nullable. A file where
        // day lost its key would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsMealsPerDay = new HashMap<String, TableInfo.Column>(2);
        _columnsMealsPerDay.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealsPerDay.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealsPerDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealsPerDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealsPerDay = new TableInfo("MealsPerDay", _columnsMealsPerDay, _foreignKeysMealsPerDay, _indicesMealsPerDay);
        final TableInfo _existingMealsPerDay = TableInfo.read(_db, "MealsPerDay");
        if (! _infoMealsPerDay.equals(_existingMealsPerDay)) {
          return new RoomOpenHelper.ValidationResult(false, "MealsPerDay(com.ai.pbp.database.object.nutrition.MealsPerDay).\n"
                  + " Expected:\n" + _infoMealsPerDay + "\n"
                  + " Found:\n" + _existingMealsPerDay);
        }
        // TableInfo compares column names as plain strings, so values appears here without the
        // backquotes that the SQL needs. fruit is expected NOT NULL INTEGER and type is the key.
        final HashMap<String, TableInfo.Column> _columnsCalorieBudget = new HashMap<String, TableInfo.Column>(3);
        _columnsCalorieBudget.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorieBudget.put("fruit", new TableInfo.Column("fruit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorieBudget.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalorieBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalorieBudget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalorieBudget = new TableInfo("CalorieBudget", _columnsCalorieBudget, _foreignKeysCalorieBudget, _indicesCalorieBudget);
        final TableInfo _existingCalorieBudget = TableInfo.read(_db, "CalorieBudget");
        if (! _infoCalorieBudget.equals(_existingCalorieBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "CalorieBudget(com.ai.pbp.database.object.nutrition.CalorieBudget).\n"
                  + " Expected:\n" + _infoCalorieBudget + "\n"
                  + " Found:\n" + _existingCalorieBudget);
        }
        // Product expects seven columns. id is the key; hasDescription, level, nutrientId and
        // nutrientSubId are NOT NULL integers, while allergies and name may be null.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(7);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("hasDescription", new TableInfo.Column("hasDescription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("nutrientId", new TableInfo.Column("nutrientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("nutrientSubId", new TableInfo.Column("nutrientSubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.ai.pbp.database.object.nutrition.product.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // NutritionMealType has the same shape as NutritionAllergy: an INTEGER key named id plus a
        // nullable name. Each table is still checked on its own by its own name.
        final HashMap<String, TableInfo.Column> _columnsNutritionMealType = new HashMap<String, TableInfo.Column>(2);
        _columnsNutritionMealType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionMealType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutritionMealType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutritionMealType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNutritionMealType = new TableInfo("NutritionMealType", _columnsNutritionMealType, _foreignKeysNutritionMealType, _indicesNutritionMealType);
        final TableInfo _existingNutritionMealType = TableInfo.read(_db, "NutritionMealType");
        if (! _infoNutritionMealType.equals(_existingNutritionMealType)) {
          return new RoomOpenHelper.ValidationResult(false, "NutritionMealType(com.ai.pbp.database.object.nutrition.NutritionMealType).\n"
                  + " Expected:\n" + _infoNutritionMealType + "\n"
                  + " Found:\n" + _existingNutritionMealType);
        }
        // ProductCategory expects an INTEGER id key with nullable descr and name; three columns,
        // matching the map's initial size.
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategory = new TableInfo("ProductCategory", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(_db, "ProductCategory");
        if (! _infoProductCategory.equals(_existingProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductCategory(com.ai.pbp.database.object.nutrition.product.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // ProductSubCategory expects n and nutrientId as NOT NULL integers next to the id key;
        // only name may be null.
        final HashMap<String, TableInfo.Column> _columnsProductSubCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsProductSubCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCategory.put("n", new TableInfo.Column("n", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubCategory.put("nutrientId", new TableInfo.Column("nutrientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSubCategory = new TableInfo("ProductSubCategory", _columnsProductSubCategory, _foreignKeysProductSubCategory, _indicesProductSubCategory);
        final TableInfo _existingProductSubCategory = TableInfo.read(_db, "ProductSubCategory");
        if (! _infoProductSubCategory.equals(_existingProductSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductSubCategory(com.ai.pbp.database.object.nutrition.product.ProductSubCategory).\n"
                  + " Expected:\n" + _infoProductSubCategory + "\n"
                  + " Found:\n" + _existingProductSubCategory);
        }
        // MealTypeNutrients and MealTypePortion share column names but differ in type. Here fats,
        // protein, starches and vegetables are NOT NULL INTEGER, keyed by mealTypeId.
        final HashMap<String, TableInfo.Column> _columnsMealTypeNutrients = new HashMap<String, TableInfo.Column>(5);
        _columnsMealTypeNutrients.put("mealTypeId", new TableInfo.Column("mealTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypeNutrients.put("fats", new TableInfo.Column("fats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypeNutrients.put("protein", new TableInfo.Column("protein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypeNutrients.put("starches", new TableInfo.Column("starches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypeNutrients.put("vegetables", new TableInfo.Column("vegetables", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealTypeNutrients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealTypeNutrients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealTypeNutrients = new TableInfo("MealTypeNutrients", _columnsMealTypeNutrients, _foreignKeysMealTypeNutrients, _indicesMealTypeNutrients);
        final TableInfo _existingMealTypeNutrients = TableInfo.read(_db, "MealTypeNutrients");
        if (! _infoMealTypeNutrients.equals(_existingMealTypeNutrients)) {
          return new RoomOpenHelper.ValidationResult(false, "MealTypeNutrients(com.ai.pbp.database.object.nutrition.MealTypeNutrients).\n"
                  + " Expected:\n" + _infoMealTypeNutrients + "\n"
                  + " Found:\n" + _existingMealTypeNutrients);
        }
        // The same four names as in MealTypeNutrients, but here they are nullable TEXT; swapping
        // one table's layout for the other's fails on type and not-null.
        final HashMap<String, TableInfo.Column> _columnsMealTypePortion = new HashMap<String, TableInfo.Column>(5);
        _columnsMealTypePortion.put("mealTypeId", new TableInfo.Column("mealTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypePortion.put("fats", new TableInfo.Column("fats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypePortion.put("protein", new TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypePortion.put("starches", new TableInfo.Column("starches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTypePortion.put("vegetables", new TableInfo.Column("vegetables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealTypePortion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealTypePortion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealTypePortion = new TableInfo("MealTypePortion", _columnsMealTypePortion, _foreignKeysMealTypePortion, _indicesMealTypePortion);
        final TableInfo _existingMealTypePortion = TableInfo.read(_db, "MealTypePortion");
        if (! _infoMealTypePortion.equals(_existingMealTypePortion)) {
          return new RoomOpenHelper.ValidationResult(false, "MealTypePortion(com.ai.pbp.database.object.nutrition.MealTypePortion).\n"
                  + " Expected:\n" + _infoMealTypePortion + "\n"
                  + " Found:\n" + _existingMealTypePortion);
        }
        // KeyValue expects key as the NOT NULL TEXT key and value as nullable TEXT. The failure
        // message names the entity class given in the string.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(2);
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "KeyValue");
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(com.ai.pbp.database.model.nutrition.KeyValueEntity).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // In Now, date is NOT NULL but has key position 0, while dbId holds position 1.
        // programOver is the only nullable INTEGER among its nine columns.
        final HashMap<String, TableInfo.Column> _columnsNow = new HashMap<String, TableInfo.Column>(9);
        _columnsNow.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("n", new TableInfo.Column("n", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("programOver", new TableInfo.Column("programOver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("trainingDay", new TableInfo.Column("trainingDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("weekday", new TableInfo.Column("weekday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNow.put("absoluteDay", new TableInfo.Column("absoluteDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNow = new TableInfo("Now", _columnsNow, _foreignKeysNow, _indicesNow);
        final TableInfo _existingNow = TableInfo.read(_db, "Now");
        if (! _infoNow.equals(_existingNow)) {
          return new RoomOpenHelper.ValidationResult(false, "Now(com.ai.pbp.database.object.progress.Now).\n"
                  + " Expected:\n" + _infoNow + "\n"
                  + " Found:\n" + _existingNow);
        }
        // Twenty-three columns, the largest count after Progress. id is the key; counterweight,
        // counterRepetitions, rating and ratingPlaceholder are nullable integers. The four
        // list-like TEXT columns must stay NOT NULL here to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProgressTrainingExercise = new HashMap<String, TableInfo.Column>(23);
        _columnsProgressTrainingExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("counterweight", new TableInfo.Column("counterweight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("counterRepetitions", new TableInfo.Column("counterRepetitions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("customExercise", new TableInfo.Column("customExercise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("exerciseN", new TableInfo.Column("exerciseN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("ratingPlaceholder", new TableInfo.Column("ratingPlaceholder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("reps", new TableInfo.Column("reps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("repsSuffix", new TableInfo.Column("repsSuffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("rest", new TableInfo.Column("rest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("series", new TableInfo.Column("series", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("seriesSuffix", new TableInfo.Column("seriesSuffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("setname", new TableInfo.Column("setname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("sets", new TableInfo.Column("sets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("repetitions", new TableInfo.Column("repetitions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("suggestions", new TableInfo.Column("suggestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("repetitionSuggestions", new TableInfo.Column("repetitionSuggestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("trainingdayN", new TableInfo.Column("trainingdayN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTrainingExercise.put("previousNote", new TableInfo.Column("previousNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressTrainingExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressTrainingExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressTrainingExercise = new TableInfo("ProgressTrainingExercise", _columnsProgressTrainingExercise, _foreignKeysProgressTrainingExercise, _indicesProgressTrainingExercise);
        final TableInfo _existingProgressTrainingExercise = TableInfo.read(_db, "ProgressTrainingExercise");
        if (! _infoProgressTrainingExercise.equals(_existingProgressTrainingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgressTrainingExercise(com.ai.pbp.database.object.progress.ProgressTrainingExercise).\n"
                  + " Expected:\n" + _infoProgressTrainingExercise + "\n"
                  + " Found:\n" + _existingProgressTrainingExercise);
        }
        // ProgressTraining is keyed by day. id is NOT NULL but has position 0, so it is not part
        // of the key, and currentHash must be non-null TEXT.
        final HashMap<String, TableInfo.Column> _columnsProgressTraining = new HashMap<String, TableInfo.Column>(8);
        _columnsProgressTraining.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("exercises", new TableInfo.Column("exercises", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("hasChanges", new TableInfo.Column("hasChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("progressStatus", new TableInfo.Column("progressStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressTraining.put("currentHash", new TableInfo.Column("currentHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressTraining = new TableInfo("ProgressTraining", _columnsProgressTraining, _foreignKeysProgressTraining, _indicesProgressTraining);
        final TableInfo _existingProgressTraining = TableInfo.read(_db, "ProgressTraining");
        if (! _infoProgressTraining.equals(_existingProgressTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgressTraining(com.ai.pbp.database.object.progress.ProgressTraining).\n"
                  + " Expected:\n" + _infoProgressTraining + "\n"
                  + " Found:\n" + _existingProgressTraining);
        }
        // TrainingExercise expects contentType and workoutPlaces as NOT NULL TEXT; the other text
        // columns, including youtubeId and video, may be null.
        final HashMap<String, TableInfo.Column> _columnsTrainingExercise = new HashMap<String, TableInfo.Column>(7);
        _columnsTrainingExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingExercise.put("workoutPlaces", new TableInfo.Column("workoutPlaces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingExercise = new TableInfo("TrainingExercise", _columnsTrainingExercise, _foreignKeysTrainingExercise, _indicesTrainingExercise);
        final TableInfo _existingTrainingExercise = TableInfo.read(_db, "TrainingExercise");
        if (! _infoTrainingExercise.equals(_existingTrainingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingExercise(com.ai.pbp.database.object.training.TrainingExercise).\n"
                  + " Expected:\n" + _infoTrainingExercise + "\n"
                  + " Found:\n" + _existingTrainingExercise);
        }
        // Progress has twenty-seven columns keyed by day. trainingDayN and challengeImage are the
        // only nullable integers; the reason and time fields are nullable TEXT, and every other
        // integer is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProgress = new HashMap<String, TableInfo.Column>(27);
        _columnsProgress.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("trainingDayN", new TableInfo.Column("trainingDayN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("challenge", new TableInfo.Column("challenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("challengeImage", new TableInfo.Column("challengeImage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("emh", new TableInfo.Column("emh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("food", new TableInfo.Column("food", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("foodPerc", new TableInfo.Column("foodPerc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("habitReason", new TableInfo.Column("habitReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("hasChanges", new TableInfo.Column("hasChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("hf", new TableInfo.Column("hf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("lessonNum", new TableInfo.Column("lessonNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("motivation", new TableInfo.Column("motivation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("motivationReason", new TableInfo.Column("motivationReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("sleep", new TableInfo.Column("sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("sleepEnd", new TableInfo.Column("sleepEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("sleepStart", new TableInfo.Column("sleepStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("sleephours", new TableInfo.Column("sleephours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("sleepquality", new TableInfo.Column("sleepquality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("stiffness", new TableInfo.Column("stiffness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("supplements", new TableInfo.Column("supplements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("trainingRating", new TableInfo.Column("trainingRating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("trainingReason", new TableInfo.Column("trainingReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("water", new TableInfo.Column("water", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgress = new TableInfo("Progress", _columnsProgress, _foreignKeysProgress, _indicesProgress);
        final TableInfo _existingProgress = TableInfo.read(_db, "Progress");
        if (! _infoProgress.equals(_existingProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "Progress(com.ai.pbp.database.object.progress.Progress).\n"
                  + " Expected:\n" + _infoProgress + "\n"
                  + " Found:\n" + _existingProgress);
        }
        // CoachMessage is keyed by a TEXT id. from appears here unquoted because TableInfo matches
        // by name string, not by SQL syntax.
        final HashMap<String, TableInfo.Column> _columnsCoachMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsCoachMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMessage.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachMessage = new TableInfo("CoachMessage", _columnsCoachMessage, _foreignKeysCoachMessage, _indicesCoachMessage);
        final TableInfo _existingCoachMessage = TableInfo.read(_db, "CoachMessage");
        if (! _infoCoachMessage.equals(_existingCoachMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CoachMessage(com.ai.pbp.database.object.user.CoachMessage).\n"
                  + " Expected:\n" + _infoCoachMessage + "\n"
                  + " Found:\n" + _existingCoachMessage);
        }
        // UserAllergy holds a single column, allergyId, which is also the whole primary key, so
        // each allergy id appears at most once.
        final HashMap<String, TableInfo.Column> _columnsUserAllergy = new HashMap<String, TableInfo.Column>(1);
        _columnsUserAllergy.put("allergyId", new TableInfo.Column("allergyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAllergy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAllergy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAllergy = new TableInfo("UserAllergy", _columnsUserAllergy, _foreignKeysUserAllergy, _indicesUserAllergy);
        final TableInfo _existingUserAllergy = TableInfo.read(_db, "UserAllergy");
        if (! _infoUserAllergy.equals(_existingUserAllergy)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAllergy(com.ai.pbp.database.object.user.UserAllergy).\n"
                  + " Expected:\n" + _infoUserAllergy + "\n"
                  + " Found:\n" + _existingUserAllergy);
        }
        // Notifications expects four NOT NULL integer counters or flags beside the id key; a null
        // written through raw SQL would be rejected by the table.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("coachMessages", new TableInfo.Column("coachMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("needCoachRating", new TableInfo.Column("needCoachRating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("needMeasurement", new TableInfo.Column("needMeasurement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("needPayment", new TableInfo.Column("needPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.ai.pbp.database.object.user.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Of UserStatus's thirteen columns, only id and status are NOT NULL; every text field,
        // such as email or postcode, is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsUserStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsUserStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("trainingInstructions", new TableInfo.Column("trainingInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("nutritionMethod", new TableInfo.Column("nutritionMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStatus = new TableInfo("UserStatus", _columnsUserStatus, _foreignKeysUserStatus, _indicesUserStatus);
        final TableInfo _existingUserStatus = TableInfo.read(_db, "UserStatus");
        if (! _infoUserStatus.equals(_existingUserStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStatus(com.ai.pbp.database.object.user.UserStatus).\n"
                  + " Expected:\n" + _infoUserStatus + "\n"
                  + " Found:\n" + _existingUserStatus);
        }
        // UserProgram expects only an INTEGER id key and a nullable gender column.
        final HashMap<String, TableInfo.Column> _columnsUserProgram = new HashMap<String, TableInfo.Column>(2);
        _columnsUserProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProgram.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProgram = new TableInfo("UserProgram", _columnsUserProgram, _foreignKeysUserProgram, _indicesUserProgram);
        final TableInfo _existingUserProgram = TableInfo.read(_db, "UserProgram");
        if (! _infoUserProgram.equals(_existingUserProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProgram(com.ai.pbp.database.object.user.UserProgram).\n"
                  + " Expected:\n" + _infoUserProgram + "\n"
                  + " Found:\n" + _existingUserProgram);
        }
        // UserSubscription has fifteen columns keyed by id. The integer counters and flags are NOT
        // NULL, while coachName, startDay, endDate, name and homeExercisesDetails may be null.
        final HashMap<String, TableInfo.Column> _columnsUserSubscription = new HashMap<String, TableInfo.Column>(15);
        _columnsUserSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("coachId", new TableInfo.Column("coachId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("isCommunity", new TableInfo.Column("isCommunity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("endIn", new TableInfo.Column("endIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("isPaymentRequired", new TableInfo.Column("isPaymentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("startDay", new TableInfo.Column("startDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("totalEndIn", new TableInfo.Column("totalEndIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("homeExercises", new TableInfo.Column("homeExercises", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("homeExercisesDetails", new TableInfo.Column("homeExercisesDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("periodCount", new TableInfo.Column("periodCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("periodIndex", new TableInfo.Column("periodIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSubscription = new TableInfo("UserSubscription", _columnsUserSubscription, _foreignKeysUserSubscription, _indicesUserSubscription);
        final TableInfo _existingUserSubscription = TableInfo.read(_db, "UserSubscription");
        if (! _infoUserSubscription.equals(_existingUserSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSubscription(com.ai.pbp.database.object.user.UserSubscription).\n"
                  + " Expected:\n" + _infoUserSubscription + "\n"
                  + " Found:\n" + _existingUserSubscription);
        }
        // Weekplan has one nullable TEXT column for each of the seven weekday abbreviations, plus
        // the INTEGER id key.
        final HashMap<String, TableInfo.Column> _columnsWeekplan = new HashMap<String, TableInfo.Column>(8);
        _columnsWeekplan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("mon", new TableInfo.Column("mon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("tue", new TableInfo.Column("tue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("wed", new TableInfo.Column("wed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("thu", new TableInfo.Column("thu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("fri", new TableInfo.Column("fri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("sat", new TableInfo.Column("sat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekplan.put("sun", new TableInfo.Column("sun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekplan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekplan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekplan = new TableInfo("Weekplan", _columnsWeekplan, _foreignKeysWeekplan, _indicesWeekplan);
        final TableInfo _existingWeekplan = TableInfo.read(_db, "Weekplan");
        if (! _infoWeekplan.equals(_existingWeekplan)) {
          return new RoomOpenHelper.ValidationResult(false, "Weekplan(com.ai.pbp.database.object.user.Weekplan).\n"
                  + " Expected:\n" + _infoWeekplan + "\n"
                  + " Found:\n" + _existingWeekplan);
        }
        // The table name is lowercase with underscores, so TableInfo.read must use exactly
        // exercise_progressions; a differently cased name here would look up a table that does not
        // exist.
        final HashMap<String, TableInfo.Column> _columnsExerciseProgressions = new HashMap<String, TableInfo.Column>(2);
        _columnsExerciseProgressions.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgressions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseProgressions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseProgressions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseProgressions = new TableInfo("exercise_progressions", _columnsExerciseProgressions, _foreignKeysExerciseProgressions, _indicesExerciseProgressions);
        final TableInfo _existingExerciseProgressions = TableInfo.read(_db, "exercise_progressions");
        if (! _infoExerciseProgressions.equals(_existingExerciseProgressions)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_progressions(com.ai.pbp.database.object.training.ExerciseProgressionEntity).\n"
                  + " Expected:\n" + _infoExerciseProgressions + "\n"
                  + " Found:\n" + _existingExerciseProgressions);
        }
        // exercise_daily_progressions is keyed by a TEXT id, while exerciseId is NOT NULL but not
        // part of the key. Many daily rows can therefore refer to one exercise.
        final HashMap<String, TableInfo.Column> _columnsExerciseDailyProgressions = new HashMap<String, TableInfo.Column>(7);
        _columnsExerciseDailyProgressions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDailyProgressions.put("setsList", new TableInfo.Column("setsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseDailyProgressions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseDailyProgressions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseDailyProgressions = new TableInfo("exercise_daily_progressions", _columnsExerciseDailyProgressions, _foreignKeysExerciseDailyProgressions, _indicesExerciseDailyProgressions);
        final TableInfo _existingExerciseDailyProgressions = TableInfo.read(_db, "exercise_daily_progressions");
        if (! _infoExerciseDailyProgressions.equals(_existingExerciseDailyProgressions)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_daily_progressions(com.ai.pbp.database.object.training.ExerciseDayProgressionEntity).\n"
                  + " Expected:\n" + _infoExerciseDailyProgressions + "\n"
                  + " Found:\n" + _existingExerciseDailyProgressions);
        }
        // id holds key position 1 although it is listed third. HashMap order plays no part,
        // because columns are compared by name, not by insertion order.
        final HashMap<String, TableInfo.Column> _columnsScheduledTask = new HashMap<String, TableInfo.Column>(4);
        _columnsScheduledTask.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledTask.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledTask.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledTask = new TableInfo("ScheduledTask", _columnsScheduledTask, _foreignKeysScheduledTask, _indicesScheduledTask);
        final TableInfo _existingScheduledTask = TableInfo.read(_db, "ScheduledTask");
        if (! _infoScheduledTask.equals(_existingScheduledTask)) {
          return new RoomOpenHelper.ValidationResult(false, "ScheduledTask(com.ai.pbp.database.model.system.ScheduledTask).\n"
                  + " Expected:\n" + _infoScheduledTask + "\n"
                  + " Found:\n" + _existingScheduledTask);
        }
        // AccessiblePillarsEntity is the last table checked; it expects an INTEGER id key with
        // nullable progress and nutrition TEXT.
        final HashMap<String, TableInfo.Column> _columnsAccessiblePillarsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAccessiblePillarsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessiblePillarsEntity.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessiblePillarsEntity.put("nutrition", new TableInfo.Column("nutrition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessiblePillarsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessiblePillarsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessiblePillarsEntity = new TableInfo("AccessiblePillarsEntity", _columnsAccessiblePillarsEntity, _foreignKeysAccessiblePillarsEntity, _indicesAccessiblePillarsEntity);
        final TableInfo _existingAccessiblePillarsEntity = TableInfo.read(_db, "AccessiblePillarsEntity");
        if (! _infoAccessiblePillarsEntity.equals(_existingAccessiblePillarsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessiblePillarsEntity(com.ai.pbp.database.model.progress.AccessiblePillarsEntity).\n"
                  + " Expected:\n" + _infoAccessiblePillarsEntity + "\n"
                  + " Found:\n" + _existingAccessiblePillarsEntity);
        }
        // Reached only after all thirty comparisons matched; a valid result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff27ff680fbb70c6e08e9ad9893a5270", "897d12323daa52e50bc52f1abb184a00");
    // Pairs the context and database name from Room's configuration with the callback above, so
    // the helper the factory builds routes create, upgrade and open events through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from whichever factory Room was configured with; this method opens no
    // connection itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the tables whose changes Room reports to observers. Both maps are empty because the
   * schema has no full-text shadow tables and no views, so each name stands only for itself. A
   * table left out of this list can still be written, but observers of it are not notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Habit","Lesson","Supplement","NutritionAllergy","UserMealType","MealsPerDay","CalorieBudget","Product","NutritionMealType","ProductCategory","ProductSubCategory","MealTypeNutrients","MealTypePortion","KeyValue","Now","ProgressTrainingExercise","ProgressTraining","TrainingExercise","Progress","CoachMessage","UserAllergy","Notifications","UserStatus","UserProgram","UserSubscription","Weekplan","exercise_progressions","exercise_daily_progressions","ScheduledTask","AccessiblePillarsEntity");
  }

  /**
   * Deletes every row from all thirty tables, then checkpoints the write-ahead log and compacts
   * the file. The tables themselves and room_master_table remain, so the schema and its identity
   * check are unchanged.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread check; it throws on the main thread unless main-thread queries were
    // allowed when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. setTransactionSuccessful is reached only when every
      // DELETE succeeded, so a failure part way rolls back and leaves every table as it was. The
      // order of the deletes does not matter because no table declares foreign keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Habit`");
      _db.execSQL("DELETE FROM `Lesson`");
      _db.execSQL("DELETE FROM `Supplement`");
      _db.execSQL("DELETE FROM `NutritionAllergy`");
      _db.execSQL("DELETE FROM `UserMealType`");
      _db.execSQL("DELETE FROM `MealsPerDay`");
      _db.execSQL("DELETE FROM `CalorieBudget`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `NutritionMealType`");
      _db.execSQL("DELETE FROM `ProductCategory`");
      _db.execSQL("DELETE FROM `ProductSubCategory`");
      _db.execSQL("DELETE FROM `MealTypeNutrients`");
      _db.execSQL("DELETE FROM `MealTypePortion`");
      _db.execSQL("DELETE FROM `KeyValue`");
      _db.execSQL("DELETE FROM `Now`");
      _db.execSQL("DELETE FROM `ProgressTrainingExercise`");
      _db.execSQL("DELETE FROM `ProgressTraining`");
      _db.execSQL("DELETE FROM `TrainingExercise`");
      _db.execSQL("DELETE FROM `Progress`");
      _db.execSQL("DELETE FROM `CoachMessage`");
      _db.execSQL("DELETE FROM `UserAllergy`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `UserStatus`");
      _db.execSQL("DELETE FROM `UserProgram`");
      _db.execSQL("DELETE FROM `UserSubscription`");
      _db.execSQL("DELETE FROM `Weekplan`");
      _db.execSQL("DELETE FROM `exercise_progressions`");
      _db.execSQL("DELETE FROM `exercise_daily_progressions`");
      _db.execSQL("DELETE FROM `ScheduledTask`");
      _db.execSQL("DELETE FROM `AccessiblePillarsEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether the deletes succeeded or threw, committing or rolling back;
      // the checkpoint and VACUUM run after it in both cases.
      super.endTransaction();
      // Checkpoint the WAL and reclaim space once the tables are emptied.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller wrapped this call in its own transaction, the connection is still inside one
      // after endTransaction. SQLite refuses VACUUM inside a transaction, so in that case only the
      // checkpoint happens.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the PillarDao implemented by HabitLessonDao_Impl and cached in keyValueDao. It uses
   * the same double-checked creation and shared lock as the other getters.
   */
  @Override
  public PillarDao pillarDao() {
    if (keyValueDao != null) {
      return keyValueDao;
    } else {
      synchronized(this) {
        if(keyValueDao == null) {
          keyValueDao = new HabitLessonDao_Impl(this);
        }
        return keyValueDao;
      }
    }
  }

  /**
   * Returns the NutritionDao backed by NutritionDaoImpl and cached in productDao. The first
   * concurrent callers serialise on this database object, and every later call returns the stored
   * instance without locking.
   */
  @Override
  public NutritionDao nutritionDao() {
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new NutritionDaoImpl(this);
        }
        return productDao;
      }
    }
  }
}
