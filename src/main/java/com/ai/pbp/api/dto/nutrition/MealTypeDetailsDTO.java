/*
 * Holds a meal type's id, name, per-group nutrient numbers and per-group portion texts. No field
 * carries a serialized name, so any field-name-based mapping uses these names as they stand.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;

public class MealTypeDetailsDTO implements Serializable {

  long id;
  String name;
  MealTypeNutrientsDTO nutrients;
  MealTypePortionsDTO portions;

  public MealTypeDetailsDTO() {
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public MealTypeNutrientsDTO getNutrients() {
    return nutrients;
  }

  public MealTypePortionsDTO getPortions() {
    return portions;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNutrients(MealTypeNutrientsDTO nutrients) {
    this.nutrients = nutrients;
  }

  public void setPortions(MealTypePortionsDTO portions) {
    this.portions = portions;
  }

  /**
   * Takes every field in declaration order, with no checks, so null nutrients or portions are
   * stored as given.
   */
  public MealTypeDetailsDTO(long id, String name, MealTypeNutrientsDTO nutrients, MealTypePortionsDTO portions) {
    this.id = id;
    this.name = name;
    this.nutrients = nutrients;
    this.portions = portions;
  }
}
