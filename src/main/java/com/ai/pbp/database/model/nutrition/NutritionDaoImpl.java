/*
 * Reads and writes the nutrition, meal type, product and setting tables through Room, using one
 * shared RoomDatabase. The constructor builds one insertion adapter per table and one reusable
 * delete statement for each of four tables; these objects only hold SQL text and binding code
 * until a method uses them. Each insert and clear method runs its SQL inside its own database
 * transaction, so a failed call leaves the table as it was. Each query method acquires a pooled
 * RoomSQLiteQuery, binds its arguments, maps cursor columns by name into fresh entity objects, and
 * closes the cursor and releases the query in a finally block. A caller that wants to replace a
 * table's contents calls the clear method and then the matching insert method, which run as two
 * separate transactions.
 */
package com.ai.pbp.database.model.nutrition;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ai.pbp.database.object.nutrition.DayNutrition;
import com.ai.pbp.database.object.nutrition.NameValue;
import com.ai.pbp.database.object.nutrition.NutrientTargets;
import com.ai.pbp.database.object.nutrition.converter.CalorieValuesConverter;
import com.ai.pbp.database.object.nutrition.NutritionPlan;
import com.ai.pbp.database.object.nutrition.MealSlot;
import com.ai.pbp.database.object.nutrition.NutritionStatus;
import com.ai.pbp.database.object.nutrition.ProductInfo;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.database.object.nutrition.product.ProductSummary;

import app.convert.IntegerListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link NutritionDao} covering the nutrition, meal type and product tables.
 */
public final class NutritionDaoImpl implements NutritionDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against;
   * transactions are begun and ended on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes NutritionStatus objects into the NutritionAllergy table; only insertAllergies uses it.
   */
  private final EntityInsertionAdapter<NutritionStatus> __insertionAdapterOfNutritionAllergy;

  /**
   * Writes MealSlot objects into the UserMealType table, which getUserMealTypes reads back
   * filtered by method and day type.
   */
  private final EntityInsertionAdapter<MealSlot> __insertionAdapterOfUserMealType;

  /**
   * Writes NameValue objects into the MealsPerDay table as two text columns; no method in this
   * class reads that table.
   */
  private final EntityInsertionAdapter<NameValue> __insertionAdapterOfMealsPerDay;

  /**
   * Writes DayNutrition objects into the CalorieBudget table, turning the values collection into a
   * single text column through CalorieValuesConverter.
   */
  private final EntityInsertionAdapter<DayNutrition> __insertionAdapterOfCalorieBudget;

  /**
   * Writes NutritionPlan objects into the NutritionMealType table, read back by getMealTypes and
   * getMealType.
   */
  private final EntityInsertionAdapter<NutritionPlan> __insertionAdapterOfNutritionMealType;

  /**
   * Writes ProductSummary objects into the ProductCategory table, read back by
   * getProductCategories.
   */
  private final EntityInsertionAdapter<ProductSummary> __insertionAdapterOfProductCategory;

  /**
   * Writes NutrientProductInfo objects into the Product table, the table that searchProducts and
   * getProductsByCategory query.
   */
  private final EntityInsertionAdapter<NutrientProductInfo> __insertionAdapterOfProduct;

  /**
   * Writes ProductServing objects into the ProductSubCategory table, read back in n order by
   * getProductSubCategories.
   */
  private final EntityInsertionAdapter<ProductServing> __insertionAdapterOfProductSubCategory;

  /**
   * Writes NutrientTargets objects into MealTypeNutrients, where all four nutrient amounts are
   * stored as integers.
   */
  private final EntityInsertionAdapter<NutrientTargets> __insertionAdapterOfMealTypeNutrients;

  /**
   * Writes ProductInfo objects into MealTypePortion, which has the same column names as
   * MealTypeNutrients but stores the four nutrient fields as text.
   */
  private final EntityInsertionAdapter<ProductInfo> __insertionAdapterOfMealTypePortion;

  /**
   * Writes NutritionSetting key and value pairs into the KeyValue table; getNutritionMethodValue
   * reads one of these keys back.
   */
  private final EntityInsertionAdapter<NutritionSetting> __insertionAdapterOfKeyValue;

  /**
   * Reusable statement that removes every NutritionAllergy row; clearAllergies acquires it and
   * releases it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllergies;

  /**
   * Reusable statement that removes every UserMealType row, used by clearUserMealTypes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMealTypes;

  /**
   * Reusable statement that removes every MealTypeNutrients row, used by clearFoodItems.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMealTypeNutrients;

  /**
   * Reusable statement that removes every MealTypePortion row, used by clearNutritionDays.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMealTypePortions;

  /**
   * Builds every adapter and shared statement against the given database. No SQL runs here; the
   * queries are executed only when the insert and clear methods below use these objects.
   */
  public NutritionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNutritionAllergy = new EntityInsertionAdapter<NutritionStatus>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is deleted and the new
        // one written, so inserting the same list twice ends with one copy of each row instead of
        // failing.
        return "INSERT OR REPLACE INTO `NutritionAllergy` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionStatus value) {
        // Parameter positions start at 1 and follow the column order written in createQuery, so
        // the id goes to 1 and the name to 2.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL through bindNull, and bindString is only called with a
        // non-null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfUserMealType = new EntityInsertionAdapter<MealSlot>(__db) {
      @Override
      public String createQuery() {
        // The order column is wrapped in backticks because ORDER is an SQL keyword and would
        // otherwise break the statement.
        return "INSERT OR REPLACE INTO `UserMealType` (`id`,`order`,`name`,`nutritionMethod`,`dayType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealSlot value) {
        // Id and order are primitive ints, so they are bound directly with no null check, unlike
        // the three text fields after them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // A null nutrition method is stored as NULL. getUserMealTypes compares with =, and NULL =
        // NULL is not true in SQL, so such a row is never returned by that query.
        if (value.getNutritionMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNutritionMethod());
        }
        // The same NULL rule applies to dayType, the second filter column of getUserMealTypes.
        if (value.getDayType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayType());
        }
      }
    };
    this.__insertionAdapterOfMealsPerDay = new EntityInsertionAdapter<NameValue>(__db) {
      @Override
      public String createQuery() {
        // Both MealsPerDay columns are text and may hold NULL.
        return "INSERT OR REPLACE INTO `MealsPerDay` (`day`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NameValue value) {
        if (value.getDay() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDay());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
      }
    };
    this.__insertionAdapterOfCalorieBudget = new EntityInsertionAdapter<DayNutrition>(__db) {
      @Override
      public String createQuery() {
        // The values column is backticked because VALUES is an SQL keyword.
        return "INSERT OR REPLACE INTO `CalorieBudget` (`type`,`fruit`,`values`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayNutrition value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        // The fruit field is bound as an integer with no null handling.
        stmt.bindLong(2, value.getFruit());
        // CalorieValuesConverter serialises the values collection into one string. If it returns
        // null, the column is stored as NULL.
        final String _tmp = CalorieValuesConverter.toText(value.getValues());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNutritionMealType = new EntityInsertionAdapter<NutritionPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NutritionMealType` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionPlan value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductCategory` (`id`,`descr`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSummary value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescr());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<NutrientProductInfo>(__db) {
      @Override
      public String createQuery() {
        // The seven product columns are bound in this order: id, allergies, hasDescription, level,
        // name, nutrientId, nutrientSubId.
        return "INSERT OR REPLACE INTO `Product` (`id`,`allergies`,`hasDescription`,`level`,`name`,`nutrientId`,`nutrientSubId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutrientProductInfo value) {
        stmt.bindLong(1, value.getId());
        // The allergy id list is flattened into one string by IntegerListConverter.joinIntegers.
        // The two product queries rebuild it with parseIntegers when they read a row.
        final String _tmp = IntegerListConverter.joinIntegers(value.getAllergies());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // non-zero value as true.
        final int _tmp_1 = value.getHasDescription() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getLevel());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Both category ids are plain ints. searchProducts and getProductsByCategory filter on the
        // nutrientId column written here.
        stmt.bindLong(6, value.getNutrientId());
        stmt.bindLong(7, value.getNutrientSubId());
      }
    };
    this.__insertionAdapterOfProductSubCategory = new EntityInsertionAdapter<ProductServing>(__db) {
      @Override
      public String createQuery() {
        // n is an integer that getProductSubCategories sorts by. nutrientId links each sub
        // category to the id that the same query filters on.
        return "INSERT OR REPLACE INTO `ProductSubCategory` (`id`,`n`,`name`,`nutrientId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductServing value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getN());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getNutrientId());
      }
    };
    this.__insertionAdapterOfMealTypeNutrients = new EntityInsertionAdapter<NutrientTargets>(__db) {
      @Override
      public String createQuery() {
        // All four nutrient amounts are primitive ints, so this binder never writes NULL.
        return "INSERT OR REPLACE INTO `MealTypeNutrients` (`mealTypeId`,`fats`,`protein`,`starches`,`vegetables`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutrientTargets value) {
        // mealTypeId is the column that getMealTypeItem looks rows up by.
        stmt.bindLong(1, value.getMealTypeId());
        stmt.bindLong(2, value.getFats());
        stmt.bindLong(3, value.getProtein());
        stmt.bindLong(4, value.getStarches());
        stmt.bindLong(5, value.getVegetables());
      }
    };
    this.__insertionAdapterOfMealTypePortion = new EntityInsertionAdapter<ProductInfo>(__db) {
      @Override
      public String createQuery() {
        // Same table shape as MealTypeNutrients, but here the nutrient amounts are strings and may
        // be NULL. getNutritionDay reads them back with getString.
        return "INSERT OR REPLACE INTO `MealTypePortion` (`mealTypeId`,`fats`,`protein`,`starches`,`vegetables`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductInfo value) {
        stmt.bindLong(1, value.getMealTypeId());
        // Each nutrient string is checked for null separately, so a row can mix NULL and text
        // values.
        if (value.getFats() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFats());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProtein());
        }
        if (value.getStarches() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarches());
        }
        if (value.getVegetables() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVegetables());
        }
      }
    };
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<NutritionSetting>(__db) {
      @Override
      public String createQuery() {
        // The key column is backticked because KEY is a keyword in SQLite. Both columns are text.
        return "INSERT OR REPLACE INTO `KeyValue` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionSetting value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // The delete statements take no parameters and remove every row of their table. Each is
    // compiled once and reused through acquire and release.
    this.__preparedStmtOfDeleteAllergies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing semicolon ends the single statement and has no other effect.
        final String _query = "DELETE FROM NutritionAllergy;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserMealTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserMealType";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMealTypeNutrients = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MealTypeNutrients";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMealTypePortions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MealTypePortion";
        return _query;
      }
    };
  }

  @Override
  public void insertAllergies(final List<NutritionStatus> items) {
    // Room raises an error here if the current thread is inside a suspending transaction, before
    // any blocking database work starts.
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction. setTransactionSuccessful is reached only
    // after every item is inserted; if insert throws, endTransaction rolls back, so either all
    // items are stored or none.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element. An empty list inserts
      // nothing and commits an empty transaction.
      __insertionAdapterOfNutritionAllergy.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, committing or rolling
      // back depending on whether it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserMealTypes(final List<MealSlot> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction pattern as insertAllergies, writing into UserMealType.
      __insertionAdapterOfUserMealType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMealsPerDays(final List<NameValue> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes MealsPerDay rows; either the whole list is stored or nothing is.
      __insertionAdapterOfMealsPerDay.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBudgets(final List<DayNutrition> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each DayNutrition goes through CalorieValuesConverter inside the adapter binder during
      // this call.
      __insertionAdapterOfCalorieBudget.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMealTypes(final List<NutritionPlan> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes NutritionMealType rows, which getMealTypes and getMealType read back.
      __insertionAdapterOfNutritionMealType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductCategories(final List<ProductSummary> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes ProductCategory rows in one transaction.
      __insertionAdapterOfProductCategory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(final List<NutrientProductInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes Product rows. A large product list is committed once at the end rather than once
      // per row.
      __insertionAdapterOfProduct.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCategories(final List<ProductServing> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes ProductSubCategory rows in one transaction.
      __insertionAdapterOfProductSubCategory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoodItems(final List<NutrientTargets> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite the method name, these rows go into MealTypeNutrients. clearFoodItems empties that
      // same table.
      __insertionAdapterOfMealTypeNutrients.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNutritionDays(final List<ProductInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // These rows go into MealTypePortion, the table that clearNutritionDays empties and
      // getNutritionDay reads.
      __insertionAdapterOfMealTypePortion.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSetting(final NutritionSetting item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one KeyValue row through the single-entity overload, wrapped in a transaction like
      // the list inserts.
      __insertionAdapterOfKeyValue.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllergies() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllergies.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used. Deleting from an
      // empty table succeeds and removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not returned for reuse while its
      // transaction is still open.
      __preparedStmtOfDeleteAllergies.release(_stmt);
    }
  }

  @Override
  public void clearUserMealTypes() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, delete, release order as clearAllergies, applied to UserMealType.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMealTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserMealTypes.release(_stmt);
    }
  }

  @Override
  public void clearFoodItems() {
    __db.assertNotSuspendingTransaction();
    // Empties MealTypeNutrients, the table that insertFoodItems fills.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealTypeNutrients.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMealTypeNutrients.release(_stmt);
    }
  }

  @Override
  public void clearNutritionDays() {
    __db.assertNotSuspendingTransaction();
    // Empties MealTypePortion, the table that insertNutritionDays fills.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealTypePortions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMealTypePortions.release(_stmt);
    }
  }

  @Override
  public List<NutritionStatus> getAllergies() {
    final String _sql = "SELECT * FROM NutritionAllergy;";
    // The second argument is the number of bind parameters, zero here. The pooled query is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without an explicit transaction and returns a cursor over every row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping works whatever column order SELECT *
      // returns. A missing column throws instead of being read as another column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sizing the list to the cursor count avoids regrowing it while rows are added.
      final List<NutritionStatus> _result = new ArrayList<NutritionStatus>(_cursor.getCount());
      // An empty table skips this loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final NutritionStatus _item;
        _item = new NutritionStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MealSlot> getUserMealTypes(final String nutritionMethod, final String dayType) {
    final String _sql = "SELECT * FROM UserMealType WHERE nutritionMethod = ? AND dayType = ?";
    // Two parameters are declared: nutritionMethod fills position 1 and dayType fills position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because the filter uses =, a NULL argument matches no rows
    // and the result is an empty list.
    if (nutritionMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nutritionMethod);
    }
    _argIndex = 2;
    if (dayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // order is read by its plain column name; backticks are only needed inside SQL text.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNutritionMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionMethod");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dayType");
      final List<MealSlot> _result = new ArrayList<MealSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MealSlot _item;
        _item = new MealSlot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNutritionMethod;
        _tmpNutritionMethod = _cursor.getString(_cursorIndexOfNutritionMethod);
        _item.setNutritionMethod(_tmpNutritionMethod);
        final String _tmpDayType;
        _tmpDayType = _cursor.getString(_cursorIndexOfDayType);
        _item.setDayType(_tmpDayType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NutritionPlan> getMealTypes() {
    // SQL keywords are case-insensitive, so From behaves the same as FROM.
    final String _sql = "SELECT * From NutritionMealType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<NutritionPlan> _result = new ArrayList<NutritionPlan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NutritionPlan _item;
        _item = new NutritionPlan();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one MealTypeNutrients row by mealTypeId and returns null when there is none.
   */
  @Override
  public NutrientTargets getMealTypeItem(final int mealTypeId) {
    final String _sql = "SELECT * FROM MealTypeNutrients WHERE mealTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mealTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMealTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTypeId");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfStarches = CursorUtil.getColumnIndexOrThrow(_cursor, "starches");
      final int _cursorIndexOfVegetables = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetables");
      final NutrientTargets _result;
      // Only the first matching row is read. For example, asking for mealTypeId 3 with no stored
      // row for 3 returns null instead of an empty object.
      if (_cursor.moveToFirst()) {
        _result = new NutrientTargets();
        final int _tmpMealTypeId;
        _tmpMealTypeId = _cursor.getInt(_cursorIndexOfMealTypeId);
        _result.setMealTypeId(_tmpMealTypeId);
        final int _tmpFats;
        _tmpFats = _cursor.getInt(_cursorIndexOfFats);
        _result.setFats(_tmpFats);
        final int _tmpProtein;
        _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final int _tmpStarches;
        _tmpStarches = _cursor.getInt(_cursorIndexOfStarches);
        _result.setStarches(_tmpStarches);
        final int _tmpVegetables;
        _tmpVegetables = _cursor.getInt(_cursorIndexOfVegetables);
        _result.setVegetables(_tmpVegetables);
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
   * Looks up one MealTypePortion row by mealTypeId and returns null when there is none.
   */
  @Override
  public ProductInfo getNutritionDay(final int mealTypeId) {
    final String _sql = "SELECT * FROM MealTypePortion WHERE mealTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mealTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMealTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTypeId");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfStarches = CursorUtil.getColumnIndexOrThrow(_cursor, "starches");
      final int _cursorIndexOfVegetables = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetables");
      final ProductInfo _result;
      // The nutrient fields are read with getString here, matching the text columns that the
      // MealTypePortion binder writes.
      if (_cursor.moveToFirst()) {
        _result = new ProductInfo();
        final int _tmpMealTypeId;
        _tmpMealTypeId = _cursor.getInt(_cursorIndexOfMealTypeId);
        _result.setMealTypeId(_tmpMealTypeId);
        final String _tmpFats;
        _tmpFats = _cursor.getString(_cursorIndexOfFats);
        _result.setFats(_tmpFats);
        final String _tmpProtein;
        _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final String _tmpStarches;
        _tmpStarches = _cursor.getString(_cursorIndexOfStarches);
        _result.setStarches(_tmpStarches);
        final String _tmpVegetables;
        _tmpVegetables = _cursor.getString(_cursorIndexOfVegetables);
        _result.setVegetables(_tmpVegetables);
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
   * Looks up one NutritionMealType row by id. For example, asking for id 5 returns a NutritionPlan
   * with id 5 and its name, or null if no such row exists.
   */
  @Override
  public NutritionPlan getMealType(final int id) {
    final String _sql = "SELECT * FROM NutritionMealType WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final NutritionPlan _result;
      if (_cursor.moveToFirst()) {
        _result = new NutritionPlan();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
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
  public List<NutrientProductInfo> searchProducts(final int nutrientSubId, final String searchEntry) {
    // Matches the entry anywhere in the name or at the start of any word in it
    final String _sql = "SELECT * FROM Product WHERE nutrientId = ? AND (name LIKE '%' || ? || '%' OR name LIKE '% ' || ? || '%')";
    // The query has three placeholders: the category id, then the search entry twice, because each
    // ? in the SQL is a separate parameter even though both get the same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The nutrientSubId argument fills the first placeholder, which the SQL compares with the
    // nutrientId column.
    _statement.bindLong(_argIndex, nutrientSubId);
    _argIndex = 2;
    // For the entry egg the patterns become %egg% and % egg%. SQLite LIKE ignores ASCII letter
    // case, so Egg matches too. A % or _ inside the entry acts as a wildcard. A null entry turns
    // each pattern into NULL, LIKE then yields NULL, and no product is returned.
    if (searchEntry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchEntry);
    }
    _argIndex = 3;
    if (searchEntry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchEntry);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
      final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNutrientId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrientId");
      final int _cursorIndexOfNutrientSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrientSubId");
      final List<NutrientProductInfo> _result = new ArrayList<NutrientProductInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NutrientProductInfo _item;
        _item = new NutrientProductInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final List<Integer> _tmpAllergies;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAllergies);
        // parseIntegers rebuilds the allergy id list from the string that joinIntegers produced
        // when the row was inserted.
        _tmpAllergies = IntegerListConverter.parseIntegers(_tmp);
        _item.setAllergies(_tmpAllergies);
        final boolean _tmpHasDescription;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
        // Any non-zero stored value maps to true, mirroring the 1 or 0 the Product binder writes.
        _tmpHasDescription = _tmp_1 != 0;
        _item.setHasDescription(_tmpHasDescription);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpNutrientId;
        _tmpNutrientId = _cursor.getInt(_cursorIndexOfNutrientId);
        _item.setNutrientId(_tmpNutrientId);
        final int _tmpNutrientSubId;
        _tmpNutrientSubId = _cursor.getInt(_cursorIndexOfNutrientSubId);
        _item.setNutrientSubId(_tmpNutrientSubId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductSummary> getProductCategories() {
    final String _sql = "SELECT * FROM ProductCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductSummary _item;
        _item = new ProductSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescr;
        _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
        _item.setDescr(_tmpDescr);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every product whose nutrientId equals categoryId, or an empty list when none match,
   * with the same column mapping as searchProducts.
   */
  @Override
  public List<NutrientProductInfo> getProductsByCategory(final int categoryId) {
    final String _sql = "SELECT * FROM Product WHERE nutrientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
      final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNutrientId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrientId");
      final int _cursorIndexOfNutrientSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrientSubId");
      final List<NutrientProductInfo> _result = new ArrayList<NutrientProductInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NutrientProductInfo _item;
        _item = new NutrientProductInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final List<Integer> _tmpAllergies;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAllergies);
        _tmpAllergies = IntegerListConverter.parseIntegers(_tmp);
        _item.setAllergies(_tmpAllergies);
        final boolean _tmpHasDescription;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
        _tmpHasDescription = _tmp_1 != 0;
        _item.setHasDescription(_tmpHasDescription);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpNutrientId;
        _tmpNutrientId = _cursor.getInt(_cursorIndexOfNutrientId);
        _item.setNutrientId(_tmpNutrientId);
        final int _tmpNutrientSubId;
        _tmpNutrientSubId = _cursor.getInt(_cursorIndexOfNutrientSubId);
        _item.setNutrientSubId(_tmpNutrientSubId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getNutritionMethodValue() {
    // The key nutritionMethod is written into the SQL itself, so the query has no parameters and
    // only the value column is selected.
    final String _sql = "SELECT value FROM KeyValue WHERE `key` = \"nutritionMethod\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is the only selected column. The result is null both when no row exists and when
        // the stored value is NULL, so callers cannot tell these cases apart.
        _result = _cursor.getString(0);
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
  public List<ProductServing> getProductSubCategories(final int categoryId) {
    // Rows are sorted by n in ascending order; for example, stored n values 3, 1, 2 come back as
    // 1, 2, 3. The order of rows with equal n is not fixed by this query.
    final String _sql = "SELECT * FROM ProductSubCategory WHERE nutrientId = ? ORDER BY n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNutrientId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrientId");
      final List<ProductServing> _result = new ArrayList<ProductServing>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductServing _item;
        _item = new ProductServing();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpN;
        _tmpN = _cursor.getInt(_cursorIndexOfN);
        _item.setN(_tmpN);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpNutrientId;
        _tmpNutrientId = _cursor.getInt(_cursorIndexOfNutrientId);
        _item.setNutrientId(_tmpNutrientId);
        _result.add(_item);
      }
      // Returns an empty list when categoryId matches no sub category.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
