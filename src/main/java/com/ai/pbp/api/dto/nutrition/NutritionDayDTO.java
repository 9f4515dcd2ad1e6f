/*
 * Mutable holder for one day of nutrition data: the date with day and week numbers, a nutrient
 * budget next to the nutrients eaten, per-nutrient status info, the meals, and two meal-type
 * lists, one for each NutritionMethod value. It implements Serializable and has a getter and
 * setter for every field except eaten, which is public and is read or written directly. No method
 * computes or checks anything, so callers keep the fields consistent with each other.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;
import java.util.List;

public class NutritionDayDTO implements Serializable {
    /**
     * Budget and eaten share the NutrientsDTO type, so the two can be compared field by field.
     */
    NutrientsDTO calorieBudget;
    String date;
    int day;
    public NutrientsDTO eaten;
    /**
     * Starts true, so a day built without calling setEditable counts as editable.
     */
    boolean editable = true;
    NutritionFactsInfo info;
    /**
     * One meal-type list per nutrition method; nothing here picks which list applies or keeps the
     * other one empty.
     */
    List<MealTypeDTO> mealTypesCalorieTracker;
    List<MealTypeDTO> mealTypesHandPalm;
    List<MealDTO> meals;
    /**
     * nowWeek and week are separate ints with no link enforced here; both default to 0.
     */
    int nowWeek;
    /**
     * The method for this day and the method from settings are held apart, and nothing here keeps
     * them equal.
     */
    NutritionMethod nutritionMethod;
    NutritionMethod settingsNutritionMethods;
    int week;

    public NutrientsDTO getCalorieBudget() {
        return this.calorieBudget;
    }

    public String getDate() {
        return this.date;
    }

    public int getDay() {
        return this.day;
    }

    public NutritionFactsInfo getInfo() {
        return this.info;
    }

    public List<MealTypeDTO> getMealTypesCalorieTracker() {
        return this.mealTypesCalorieTracker;
    }

    public List<MealTypeDTO> getMealTypesHandPalm() {
        return this.mealTypesHandPalm;
    }

    public List<MealDTO> getMeals() {
        return this.meals;
    }

    public int getNowWeek() {
        return this.nowWeek;
    }

    public NutritionMethod getNutritionMethod() {
        return this.nutritionMethod;
    }

    public NutritionMethod getSettingsNutritionMethods() {
        return this.settingsNutritionMethods;
    }

    public int getWeek() {
        return this.week;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public void setCalorieBudget(NutrientsDTO calorieBudget) {
        this.calorieBudget = calorieBudget;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setInfo(NutritionFactsInfo info) {
        this.info = info;
    }

    public void setMealTypesCalorieTracker(List<MealTypeDTO> mealTypesCalorieTracker) {
        this.mealTypesCalorieTracker = mealTypesCalorieTracker;
    }

    public void setMealTypesHandPalm(List<MealTypeDTO> mealTypesHandPalm) {
        this.mealTypesHandPalm = mealTypesHandPalm;
    }

    public void setMeals(List<MealDTO> meals) {
        this.meals = meals;
    }

    public void setNowWeek(int nowWeek) {
        this.nowWeek = nowWeek;
    }

    public void setNutritionMethod(NutritionMethod nutritionMethod) {
        this.nutritionMethod = nutritionMethod;
    }

    public void setSettingsNutritionMethods(NutritionMethod settingsNutritionMethods) {
        this.settingsNutritionMethods = settingsNutritionMethods;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
