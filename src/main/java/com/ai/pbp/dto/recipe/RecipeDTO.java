/*
 * Holds one recipe as Gson maps it from JSON. Name, description, allergy info and cooking time
 * stay plain strings. Allergies and ingredients are lists of other DTOs, and steps is a list of
 * strings. Nothing initializes the fields, so any key missing from the JSON leaves its field null
 * or zero. Accessors store and return the same list references without copying them.
 */
package com.ai.pbp.dto.recipe;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.dto.DictionaryDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecipeDTO implements Serializable {

    @SerializedName("allergies")
    private List<DictionaryDTO> allergies;

    @SerializedName("allergy_info")
    private String allergyInfo;

    /**
     * Cooking time is kept as the raw string from JSON and is not parsed into a duration.
     */
    @SerializedName("cooking_time")
    private String cookingTime;

    @SerializedName("descr")
    private String description;

    /**
     * Filled by Gson from the id key; no accessor in this class reads or writes it.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("ingredients")
    private List<IngredientDTO> ingredients;

    @SerializedName("name")
    private String name;

    /**
     * Steps are kept in list order, matching their order in the JSON array.
     */
    @SerializedName("steps")
    private List<String> steps;

    public RecipeDTO() {
    }

    public List<DictionaryDTO> getAllergies() {
        return allergies;
    }

    public String getAllergyInfo() {
        return allergyInfo;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public String getDescription() {
        return description;
    }

    public List<IngredientDTO> getIngredients() {
        return ingredients;
    }

    public String getName() {
        return name;
    }

    public List<String> getSteps() {
        return steps;
    }

    public void setAllergies(final List<DictionaryDTO> allergies) {
        this.allergies = allergies;
    }

    public void setAllergyInfo(final String allergyInfo) {
        this.allergyInfo = allergyInfo;
    }

    public void setCookingTime(final String cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIngredients(final List<IngredientDTO> ingredients) {
        this.ingredients = ingredients;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSteps(final List<String> steps) {
        this.steps = steps;
    }
}
