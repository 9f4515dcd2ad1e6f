/*
 * Holds text for a meal type's fats, proteins, starches and vegetables. These are the same four
 * groups MealTypeNutrientsDTO keeps as integers. A no-argument constructor leaves all four null.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;

public class MealTypePortionsDTO implements Serializable {

  public MealTypePortionsDTO() {
  }

  /**
   * Stored as strings, so values are kept as received with no numeric parsing.
   */
  String fats;
  String proteins;
  String starches;
  String vegetables;

  public String getFats() {
    return fats;
  }

  public String getProteins() {
    return proteins;
  }

  public String getStarches() {
    return starches;
  }

  public String getVegetables() {
    return vegetables;
  }

  public void setFats(String fats) {
    this.fats = fats;
  }

  public void setProteins(String proteins) {
    this.proteins = proteins;
  }

  public void setStarches(String starches) {
    this.starches = starches;
  }

  public void setVegetables(String vegetables) {
    this.vegetables = vegetables;
  }

  public MealTypePortionsDTO(String fats, String proteins, String starches, String vegetables) {
    this.fats = fats;
    this.proteins = proteins;
    this.starches = starches;
    this.vegetables = vegetables;
  }
}
