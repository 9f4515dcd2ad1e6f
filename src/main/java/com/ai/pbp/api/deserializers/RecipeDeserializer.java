/*
 * Parses a recipe's JSON into ServiceRecipeDTO and copies it into a RecipeDTO. The flat calories,
 * carbs, proteins, fats and fibers fields are gathered into one NutrientsDTO. write does nothing.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RecipeDeserializer extends TypeAdapter<RecipeDTO> {

    @Override
    public void write(JsonWriter out, RecipeDTO value) throws IOException {
        //Do nothing
    }

    @Override
    public RecipeDTO read(JsonReader in) throws IOException {
        // A new Gson instance is built for each recipe read.
        Gson gson = new Gson();

        ServiceRecipeDTO tmp = gson.fromJson(in, ServiceRecipeDTO.class);

        RecipeDTO recipeDTO = new RecipeDTO();
        recipeDTO.setYoutubeVideo(tmp.video);
        recipeDTO.setName(tmp.name);
        recipeDTO.setTime(tmp.time);
        recipeDTO.setDescription(tmp.description);
        recipeDTO.setImage(tmp.image);
        recipeDTO.setSteps(tmp.steps);
        recipeDTO.setIngredients(tmp.ingredients);
        recipeDTO.setAllergies(tmp.allergies);

        // A new NutrientsDTO is always attached, so a parsed recipe never has null nutrients.
        NutrientsDTO nutrients = new NutrientsDTO();
        nutrients.setCalories(tmp.calories);
        nutrients.setCarbs(tmp.carbs);
        nutrients.setProteins(tmp.proteins);
        nutrients.setFats(tmp.fats);
        nutrients.setFibers(tmp.fibers);

        recipeDTO.setNutrients(nutrients);

        return recipeDTO;
    }
}
