/*
 * Holds a snapshot of the current date, start date, day number, weekday, nutrition method and a
 * subscription counter. The values are set through setters or the six-argument constructor. The
 * class performs no computation or validation, so any relation between the dates and the counters
 * is left to whoever fills it.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;
import java.util.Date;

public class NowDTO implements Serializable {

  /**
   * Date is mutable, and the getters return the stored reference itself.
   */
  Date currentDate;
  int dayNumber;
  NutritionMethod nutritionMethod;
  Date startDate;
  int subscriptionEndsIn;
  int weekday;

  public NowDTO() { }

  public Date getCurrentDate() {
    return currentDate;
  }

  public int getDayNumber() {
    return dayNumber;
  }

  public NutritionMethod getNutritionMethod() {
    return nutritionMethod;
  }

  public Date getStartDate() {
    return startDate;
  }

  public int getSubscriptionEndsIn() {
    return subscriptionEndsIn;
  }

  public int getWeekday() {
    return weekday;
  }

  public void setCurrentDate(Date currentDate) {
    this.currentDate = currentDate;
  }

  public void setDayNumber(int dayNumber) {
    this.dayNumber = dayNumber;
  }

  public void setNutritionMethod(NutritionMethod nutritionMethod) {
    this.nutritionMethod = nutritionMethod;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public void setSubscriptionEndsIn(int subscriptionEndsIn) {
    this.subscriptionEndsIn = subscriptionEndsIn;
  }

  public void setWeekday(int weekday) {
    this.weekday = weekday;
  }

  /**
   * The arguments come in a different order from the field declarations, so callers must match
   * this parameter list rather than the field order.
   */
  public NowDTO(int dayNumber, NutritionMethod nutritionMethod, Date startDate,
                int weekday, int subscriptionEndsIn, Date currentDate) {
    this.dayNumber = dayNumber;
    this.nutritionMethod = nutritionMethod;
    this.startDate = startDate;
    this.weekday = weekday;
    this.subscriptionEndsIn = subscriptionEndsIn;
    this.currentDate = currentDate;
  }

}
