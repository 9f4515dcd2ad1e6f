/*
 * Parses a meal template's JSON into ServiceMealTemplateDTO, then builds a MealTemplateDTO with
 * the id, the name and an ingredient list. Each entry of the nutrients list becomes an
 * IngredientDTO. Its amount is derived from the entry's source and current nutrients by
 * MealUtils.calculateAmount. write does nothing.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import app.util.meal.MealUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MealTemplateDeserializer extends TypeAdapter<MealTemplateDTO> {

    @Override
    public void write(JsonWriter out, MealTemplateDTO value) throws IOException {
        //Do nothing
    }

    @Override
    public MealTemplateDTO read(JsonReader in) throws IOException {
        Gson gson = new Gson();

        ServiceMealTemplateDTO tmp = gson.fromJson(in, ServiceMealTemplateDTO.class);

        MealTemplateDTO mealTemplate = new MealTemplateDTO();
        mealTemplate.setId(tmp.id);
        mealTemplate.setName(tmp.name);

        // The list starts empty and is always set, so a template with no entries gets an empty
        // list, never null.
        List<IngredientDTO> ingredients = new ArrayList<>();

        if (tmp.nutrients != null) {
            for (ServiceMealTemplateIngredientDTO tmpIngredient : tmp.nutrients) {
                // Each entry keeps its source id, variety id, name, nutrients, unit and type. No
                // id of its own is set, unlike ingredients read by IngredientDeserializer.
                IngredientDTO ingredientDTO = new IngredientDTO();
                ingredientDTO.setSourceId(tmpIngredient.sourceId);
                ingredientDTO.setVarietyId(tmpIngredient.varietyId);
                ingredientDTO.setName(tmpIngredient.name);
                ingredientDTO.setNutrients(tmpIngredient.nutrients);
                ingredientDTO.setSourceNutrients(tmpIngredient.sourceNutrients);
                ingredientDTO.setAmount(MealUtils.calculateAmount(tmpIngredient.sourceNutrients, tmpIngredient.nutrients));
                ingredientDTO.setUnit(Unit.getByName(tmpIngredient.unit));
                ingredientDTO.setType(tmpIngredient.type);
                ingredients.add(ingredientDTO);
            }
        }

        mealTemplate.setIngredients(ingredients);

        return mealTemplate;
    }
}
