/*
 * Groups the meal types of two plans, read by Gson from calorie_meal_plan and handpalm_meal_plan,
 * each a MealTypesDTO with training and non-training lists. The fields are package-private so
 * UserMealTypesDTO$$Parcelable can fill them.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMealTypesDTO implements Serializable{
    @SerializedName("calorie_meal_plan")
    MealTypesDTO calorieTrackerMealTypes;

    @SerializedName("handpalm_meal_plan")
    MealTypesDTO handPalmMealTypes;

    public MealTypesDTO getCalorieTrackerMealTypes() {
        return calorieTrackerMealTypes;
    }

    public MealTypesDTO getHandPalmMealTypes() {
        return handPalmMealTypes;
    }

    public void setCalorieTrackerMealTypes(MealTypesDTO calorieTrackerMealTypes) {
        this.calorieTrackerMealTypes = calorieTrackerMealTypes;
    }

    public void setHandPalmMealTypes(MealTypesDTO handPalmMealTypes) {
        this.handPalmMealTypes = handPalmMealTypes;
    }
}
