package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a recipe search.
 */
public class SearchRecipesResponseDTO {

    @SerializedName("items")
    private List<RecipeDTO> items;

    public List<RecipeDTO> getItems() {
        return items;
    }
}
