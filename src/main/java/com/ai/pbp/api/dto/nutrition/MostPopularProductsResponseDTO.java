/*
 * Reads the "items" array, whose entries each wrap an ingredient template, and exposes the
 * templates themselves.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MostPopularProductsResponseDTO implements Serializable {
  @SerializedName("items")
  private List<MostPopularProductTemplate> items;

  /**
   * Unwraps each entry into a new list in the same order, so it never changes the stored list.
   */
  public List<IngredientTemplate> getItems() {
    List<IngredientTemplate> result = new ArrayList<>();

    for (MostPopularProductTemplate t : items) {
      result.add(t.item);
    }

    return result;
  }

  public void setItems(List<MostPopularProductTemplate> items) {
    this.items = items;
  }
}
