/*
 * Holds four whole-number values for a meal type: fats, proteins, starches and vegetables. The
 * no-argument constructor leaves all of them at 0.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;

public class MealTypeNutrientsDTO implements Serializable {

  public MealTypeNutrientsDTO() {
  }

  /**
   * The groups share the same names as MealTypePortionsDTO, which stores text for each group
   * instead of numbers.
   */
  int fats;
  int proteins;
  int starches;
  int vegetables;

  public int getFats() {
    return fats;
  }

  public int getProteins() {
    return proteins;
  }

  public int getStarches() {
    return starches;
  }

  public int getVegetables() {
    return vegetables;
  }

  public void setFats(int fats) {
    this.fats = fats;
  }

  public void setProteins(int proteins) {
    this.proteins = proteins;
  }

  public void setStarches(int starches) {
    this.starches = starches;
  }

  public void setVegetables(int vegetables) {
    this.vegetables = vegetables;
  }

  public MealTypeNutrientsDTO(int fats, int proteins, int starches, int vegetables) {
    this.fats = fats;
    this.proteins = proteins;
    this.starches = starches;
    this.vegetables = vegetables;
  }
}
