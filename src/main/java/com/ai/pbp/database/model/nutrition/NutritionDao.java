/*
 * Declares the reads and writes that NutritionRepositoryImpl calls on the nutrition tables. These
 * are inserts that take lists of stored rows, one setting save, clears, and lookups by meal type
 * id, category id or search text.
 */
package com.ai.pbp.database.model.nutrition;

import com.ai.pbp.database.object.nutrition.DayNutrition;
import com.ai.pbp.database.object.nutrition.MealSlot;
import com.ai.pbp.database.object.nutrition.NameValue;
import com.ai.pbp.database.object.nutrition.NutrientTargets;
import com.ai.pbp.database.object.nutrition.NutritionPlan;
import com.ai.pbp.database.object.nutrition.NutritionStatus;
import com.ai.pbp.database.object.nutrition.ProductInfo;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.database.object.nutrition.product.ProductSummary;

import java.util.List;

/**
 * The nutrition, meal type and product tables of MainDatabase; NutritionDaoImpl implements it.
 */
public interface NutritionDao {

  void insertAllergies(List<NutritionStatus> items);

  void insertUserMealTypes(List<MealSlot> items);

  void insertMealsPerDays(List<NameValue> items);

  void insertBudgets(List<DayNutrition> items);

  void insertMealTypes(List<NutritionPlan> items);

  void insertProductCategories(List<ProductSummary> items);

  void insertProducts(List<NutrientProductInfo> items);

  void insertSubCategories(List<ProductServing> items);

  void insertFoodItems(List<NutrientTargets> items);

  void insertNutritionDays(List<ProductInfo> items);

  /**
   * NutritionRepositoryImpl saves the method here under the key nutritionMethod, and
   * getNutritionMethodValue reads the same value back.
   */
  void saveSetting(NutritionSetting item);

  void clearAllergies();

  void clearUserMealTypes();

  void clearFoodItems();

  void clearNutritionDays();

  List<NutritionStatus> getAllergies();

  List<MealSlot> getUserMealTypes(String nutritionMethod, String dayType);

  List<NutritionPlan> getMealTypes();

  /**
   * Used with getNutritionDay and getMealType to fill a NutritionPlan's targets and product for
   * one meal type id.
   */
  NutrientTargets getMealTypeItem(int mealTypeId);

  ProductInfo getNutritionDay(int mealTypeId);

  NutritionPlan getMealType(int id);

  /**
   * The search entry may be null, because NutritionRepositoryImpl passes its nullable argument
   * straight through.
   */
  List<NutrientProductInfo> searchProducts(int nutrientSubId, String searchEntry);

  List<ProductSummary> getProductCategories();

  List<NutrientProductInfo> getProductsByCategory(int categoryId);

  /**
   * Nullable: loadNutritionDay skips the method when it is null, while getNutritionMethod throws
   * on it.
   */
  String getNutritionMethodValue();

  List<ProductServing> getProductSubCategories(int categoryId);
}
