/*
 * Holds calories and the carbs, fats, fibers and protein amounts read from JSON under those keys,
 * with calories going through the integer adapter. Two instances are equal only when all five
 * values match. The hash is built from the same five values, so equal instances share a hash.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.IntegerDeserializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MostSearchedProductsNutrients implements Serializable {

  /**
   * Calories are stored as an int, and parsing of the JSON value goes through IntegerDeserializer.
   */
  @JsonAdapter(IntegerDeserializer.class)
  @SerializedName("calories")
  int calories;

  @SerializedName("carbs")
  float carbs;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class check means a subclass instance never equals a base instance.
    if (obj == null || MostSearchedProductsNutrients.class != obj.getClass()) {
      return false;
    }
    MostSearchedProductsNutrients that = (MostSearchedProductsNutrients) obj;
    // Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
    return calories == that.calories
        && Float.compare(that.carbs, carbs) == 0
        && Float.compare(that.fats, fats) == 0
        && Float.compare(that.fibers, fibers) == 0
        && Float.compare(that.protein, protein) == 0;
  }

  @Override
  public int hashCode() {
    // The floats are boxed as Float, whose hash follows the same bit-level rules as Float.compare,
    // so equals and hashCode agree.
    return Objects.hash(calories, carbs, fats, fibers, protein);
  }

  /**
   * Fields declared below the methods are still part of equals and hashCode.
   */
  @SerializedName("fats")
  float fats;

  @SerializedName("fibers")
  float fibers;

  @SerializedName("protein")
  float protein;

  public MostSearchedProductsNutrients() {
  }

  public int getCalories() {
    return calories;
  }

  public float getCarbs() {
    return carbs;
  }

  public float getFats() {
    return fats;
  }

  public float getFibers() {
    return fibers;
  }

  public float getProtein() {
    return protein;
  }

  public void setCalories(int calories) {
    this.calories = calories;
  }

  public void setCarbs(float carbs) {
    this.carbs = carbs;
  }

  public void setFats(float fats) {
    this.fats = fats;
  }

  public void setFibers(float fibers) {
    this.fibers = fibers;
  }

  public void setProtein(float protein) {
    this.protein = protein;
  }

  public MostSearchedProductsNutrients(int calories, float carbs, float fats, float fibers, float protein) {
    this.calories = calories;
    this.carbs = carbs;
    this.fats = fats;
    this.fibers = fibers;
    this.protein = protein;
  }
}
