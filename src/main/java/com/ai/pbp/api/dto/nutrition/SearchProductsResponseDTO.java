/*
 * Gson-mapped search response whose JSON "items" array becomes a list of IngredientTemplate; the
 * list stays null when that key is absent.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchProductsResponseDTO implements Serializable {
    @SerializedName("items")
    private List<IngredientTemplate> items;

    public List<IngredientTemplate> getItems() {
        return this.items;
    }

    public void setItems(List<IngredientTemplate> items) {
        this.items = items;
    }
}
