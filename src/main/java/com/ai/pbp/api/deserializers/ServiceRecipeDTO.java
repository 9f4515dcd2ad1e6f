/*
 * Holds one recipe read by Gson, with calories as an int and carbs, protein, fibers and fats as
 * floats; numbers missing from the JSON stay zero.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.api.dto.nutrition.ImageDTO;
import com.ai.pbp.api.dto.nutrition.RecipeIngredientDTO;
import com.ai.pbp.api.dto.nutrition.StepDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceRecipeDTO implements Serializable {

    @SerializedName("name")
    String name;

    @SerializedName("calories")
    int calories;

    /**
     * Several keys differ from the field names: descr, protein, allergy and cooking_time fill
     * description, proteins, allergies and time.
     */
    @SerializedName("descr")
    String description;

    @SerializedName("image_url")
    ImageDTO image;

    @SerializedName("carbs")
    float carbs;

    @SerializedName("protein")
    float proteins;

    @SerializedName("fibers")
    float fibers;

    @SerializedName("fats")
    float fats;

    @SerializedName("ingredients")
    List<RecipeIngredientDTO> ingredients;

    @SerializedName("steps")
    List<StepDTO> steps;

    @SerializedName("video")
    String video;

    @SerializedName("allergy")
    List<AllergyDTO> allergies;

    /**
     * Cooking time stays the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("cooking_time")
    String time;

}
