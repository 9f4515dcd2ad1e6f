/*
 * Shape of an ingredient's JSON as Gson parses it, mapping keys such as fk, variety_id,
 * nutrients_set and source_nutrients_set onto fields. IngredientDeserializer copies these fields
 * into an IngredientDTO. All fields are objects, so absent keys stay null.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceIngredientDTO implements Serializable {
    @SerializedName("fk")
    @Required
    Long sourceId;
    @Required
    @SerializedName("variety_id")
    Long varietyId;
    @SerializedName("type")
    IngredientType type;
    @Required
    @SerializedName("id")
    Long id;
    @Required
    @SerializedName("name")
    String name;
    @Required
    @SerializedName("nutrients_set")
    NutrientsDTO nutrients;
    @Required
    @SerializedName("unit")
    String unit;
    @Required
    @SerializedName("source_nutrients_set")
    NutrientsDTO sourceNutrients;
}
