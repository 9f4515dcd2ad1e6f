/*
 * Shape of a product search result as read by ProductDeserializer. It holds flat nutrient fields,
 * an optional source_nutrients_set object, the type, the nested product, and a custom product's id
 * and unit. Primitive fields read 0 when their key is absent, while object fields stay null.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.MostSearchedProductsNutrients;
import com.ai.pbp.api.dto.nutrition.ProductDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class ServiceIngredientTemplate implements Serializable {
    @SerializedName("calories")
    int calories;
    /**
     * The JSON key protein fills the field named proteins.
     */
    @SerializedName("protein")
    float proteins;
    @SerializedName("carbs")
    float carbs;
    @SerializedName("fats")
    float fats;
    @SerializedName("fibers")
    float fibers;
    @SerializedName("name")
    String name;
    /**
     * For Custom products
     */
    @SerializedName("id")
    long id;
    @SerializedName("type")
    IngredientType type;
    @SerializedName("variety_id")
    long variantId;
    @SerializedName("product")
    ProductDTO product;
    @SerializedName("source_nutrients_set")
    MostSearchedProductsNutrients mostSearchedProductsNutrients;

    @SerializedName("unit")
    Unit unit;
}
