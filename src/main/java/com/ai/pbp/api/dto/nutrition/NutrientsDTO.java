/*
 * Holds calories and the carbs, fats, fibers and proteins amounts, from JSON, a chat nutrition
 * fragment, NutritionFactsDTO or plain values. add produces a new total and is used to sum
 * ingredient values into a meal's nutrients. equals and hashCode both use exact per-field
 * comparison, with floats compared by bit pattern.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.IntegerDeserializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import app.chat.data.NutritionFactsFragment;

import java.io.Serializable;

public class NutrientsDTO implements Serializable {

  @SerializedName("fibers")
  float fibers;

  @SerializedName("carbs")
  float carbs;

  @SerializedName("fats")
  float fats;

  /**
   * Calories stay an int, and parsing goes through IntegerDeserializer.
   */
  @JsonAdapter(IntegerDeserializer.class)
  @SerializedName("calories")
  int calories;

  /**
   * The JSON key is "protein", while the field and accessors use "proteins".
   */
  @SerializedName("protein")
  float proteins;

  /**
   * The fragment's non-calorie getters return objects unboxed with floatValue, so a null value
   * there throws.
   */
  public NutrientsDTO(NutritionFactsFragment nutrition) {
    calories = nutrition.getCalories();
    carbs = nutrition.getCarbs().floatValue();
    fats = nutrition.getFats().floatValue();
    fibers = nutrition.getFibers().floatValue();
    proteins = nutrition.getProtein().floatValue();
  }

  /**
   * Returns a new object and leaves both operands unchanged. For example, 100 calories and 2.5
   * carbs plus 50 calories and 1.0 carbs give 150 calories and 3.5 carbs.
   */
  public NutrientsDTO add(NutrientsDTO other) {
    NutrientsDTO result = new NutrientsDTO();
    result.setCalories(other.getCalories() + calories);
    result.setCarbs(other.getCarbs() + carbs);
    result.setFats(other.getFats() + fats);
    result.setFibers(other.getFibers() + fibers);
    result.setProteins(other.getProteins() + proteins);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class check means a subclass instance never equals a NutrientsDTO.
    if (obj == null || NutrientsDTO.class != obj.getClass()) {
      return false;
    }
    NutrientsDTO that = (NutrientsDTO) obj;
    // Float.compare counts NaN equal to itself and 0.0 different from -0.0.
    return calories == that.calories
        && Float.compare(that.carbs, carbs) == 0
        && Float.compare(that.fats, fats) == 0
        && Float.compare(that.fibers, fibers) == 0
        && Float.compare(that.proteins, proteins) == 0;
  }

  @Override
  public int hashCode() {
    // floatToIntBits uses the same bit-level rules as Float.compare, so equal objects hash alike.
    int result = calories;
    result = 31 * result + Float.floatToIntBits(carbs);
    result = 31 * result + Float.floatToIntBits(fats);
    result = 31 * result + Float.floatToIntBits(fibers);
    result = 31 * result + Float.floatToIntBits(proteins);
    return result;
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

  public float getProteins() {
    return proteins;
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

  public void setProteins(float proteins) {
    this.proteins = proteins;
  }

  /**
   * Maps carbohydrate to carbs and fiber to fibers through the five-argument constructor.
   */
  public NutrientsDTO(NutritionFactsDTO facts) {
    this(facts.calories, facts.carbohydrate, facts.fats, facts.fiber, facts.protein);
  }

  public NutrientsDTO() {
  }

  public NutrientsDTO(int calories, float carbs, float fats, float fibers, float proteins) {
    this.calories = calories;
    this.carbs = carbs;
    this.fats = fats;
    this.fibers = fibers;
    this.proteins = proteins;
  }
}
