/*
 * Package-private wrapper for one JSON entry whose "item" object holds an ingredient template.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class MostPopularProductTemplate implements Serializable {
  @SerializedName("item")
  IngredientTemplate item;
}
