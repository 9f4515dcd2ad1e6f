/*
 * Gson TypeAdapter that parses an ingredient's JSON into ServiceIngredientDTO, which carries the
 * JSON key names. It then copies the values into an IngredientDTO, turning the unit name into a
 * Unit and deriving the amount. write does nothing, so this adapter only reads.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import app.util.meal.MealUtils;

import java.io.IOException;

public class IngredientDeserializer extends TypeAdapter<IngredientDTO> {

    @Override
    public void write(JsonWriter out, IngredientDTO value) throws IOException {

    }

    @Override
    public IngredientDTO read(JsonReader in) throws IOException {
        // A plain Gson parses the JSON shape; a new instance is built for each ingredient read.
        Gson gson = new Gson();
        ServiceIngredientDTO tmp = gson.fromJson(in, ServiceIngredientDTO.class);

        IngredientDTO ingredientDTO = new IngredientDTO();
        ingredientDTO.setId(tmp.id);
        ingredientDTO.setName(tmp.name);
        ingredientDTO.setUnit(Unit.getByName(tmp.unit));
        ingredientDTO.setNutrients(tmp.nutrients);
        ingredientDTO.setSourceId(tmp.sourceId);
        ingredientDTO.setVarietyId(tmp.varietyId);

        NutrientsDTO sourceNutrients = tmp.sourceNutrients;
        // The amount is derived only when source nutrients are present. Otherwise the amount and
        // source nutrients keep IngredientDTO's defaults.
        if (sourceNutrients != null) {
            ingredientDTO.setSourceNutrients(sourceNutrients);
            ingredientDTO.setAmount(MealUtils.calculateAmount(tmp.sourceNutrients, tmp.nutrients));
        }

        ingredientDTO.setType(tmp.type);

        return ingredientDTO;
    }
}
