/*
 * Holds one meal entry read by Gson from a JSON object, mapping snake_case keys such as meal_type
 * and group_order onto package-private fields. Five fields carry the @Required marker: time,
 * mealType, day, id and ingredients.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.ImageDTO;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceMealDTO implements Serializable {
    @SerializedName("time")
    @Required
    String time;

    @SerializedName("meal_type")
    @Required
    MealTypeDTO mealType;

    @SerializedName("day")
    @Required
    int day;

    @SerializedName("id")
    @Required
    String id;

    @SerializedName("group_order")
    int groupOrder;

    @SerializedName("description")
    String description;

    @SerializedName("image_browser_paths")
    ImageDTO image;

    @SerializedName("nutrients")
    @Required
    List<IngredientDTO> ingredients;
}
