/*
 * Holds one meal: date, day, time, meal type, description, image and the ingredient list. Gson
 * reads the JSON keys named in the annotations, and the class-level adapter handles parsing.
 * Per-meal nutrient totals come from getNutrients. It returns the separately set nutrients when
 * present. Otherwise it sums the ingredients' nutrients.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.MealDeserializer;
import com.ai.pbp.api.deserializers.Required;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.room.Ignore;

@JsonAdapter(MealDeserializer.class)
public class MealDTO implements Serializable {

  public static final String DEFAULT_TIME = "00:00";

  @SerializedName("date")
  @Required String date;

  @SerializedName("day")
  @Required int day;

  @SerializedName("group_order")
  int groupOrder;

  @SerializedName("image_browser_paths")
  ImageDTO image;

  @SerializedName("description")
  String description;


  /**
   * The JSON key "nutrients" fills the ingredient list, not the nutrients field below.
   */
  @SerializedName("nutrients")
  @Required
  List<IngredientDTO> ingredients;

  @SerializedName("meal_type")
  @Required
  MealTypeDTO mealType;

  @SerializedName("id")
  @Required
  String id;

  @SerializedName("time")
  @Required String time;

  /**
   * Room leaves this field out. When it is null, getNutrients derives totals from the ingredients.
   */
  @Ignore
  private NutrientsDTO nutrients;

  public MealDTO() {
  }

  public String getDate() {
    return date;
  }

  public int getDay() {
    return day;
  }

  public String getDescription() {
    return description;
  }

  public int getGroupOrder() {
    return groupOrder;
  }

  public String getId() {
    return id;
  }

  public ImageDTO getImage() {
    return image;
  }

  public List<IngredientDTO> getIngredients() {
    return ingredients;
  }

  public MealTypeDTO getMealType() {
    return mealType;
  }

  /**
   * Each call without explicit nutrients builds a new total. For example, ingredients with 100 and
   * 250 calories give 350, and the other values are summed the same way.
   */
  public NutrientsDTO getNutrients() {
    if (nutrients != null) {
      return nutrients;
    }

    // Without explicit nutrients, sum those of all ingredients
    NutrientsDTO result = new NutrientsDTO();

    for (IngredientDTO i : ingredients) {
      result = result.add(i.nutrients);
    }

    return result;
  }

  public String getTime() {
    return time;
  }

  /**
   * Joins day, time and the meal type's hash code. Day 3, time "08:00" and hash 42 give
   * "3_08:00_42".
   */
  public String localId() {
    return String.format("%d_%s_%d", day, time, mealType.hashCode());
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setGroupOrder(int groupOrder) {
    this.groupOrder = groupOrder;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(ImageDTO image) {
    this.image = image;
  }

  public void setIngredients(List<IngredientDTO> ingredients) {
    this.ingredients = ingredients;
  }

  public void setMealType(MealTypeDTO mealType) {
    this.mealType = mealType;
  }

  public void setNutrients(NutrientsDTO nutrients) {
    this.nutrients = nutrients;
  }

  public void setTime(String time) {
    this.time = time;
  }

  /**
   * The ingredient list is copied into a new ArrayList, but the ingredients, meal type, image and
   * nutrients are shared with the source meal.
   */
  public MealDTO(MealDTO copy) {
    this.id = copy.id;
    this.day = copy.day;
    this.time = copy.time;
    this.mealType = copy.mealType;
    this.description = copy.description;
    this.image = copy.image;
    this.ingredients = new ArrayList<>(copy.ingredients);
    this.date = copy.date;
    this.groupOrder = copy.groupOrder;
    this.nutrients = copy.nutrients;
  }

  /**
   * Other fields keep their defaults, so ingredients stays null until it is set.
   */
  public MealDTO(int day, String time, MealTypeDTO type) {
    this.day = day;
    this.time = time;
    mealType = type;
  }
}
