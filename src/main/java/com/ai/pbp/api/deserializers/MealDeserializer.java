/*
 * Parses a meal's JSON into ServiceMealDTO and copies its fields into a MealDTO. The group order
 * from the JSON is stored on the meal type. write does nothing.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MealDeserializer extends TypeAdapter<MealDTO> {

    @Override
    public void write(JsonWriter out, MealDTO value) throws IOException {
        //Do nothing
    }

    @Override
    public MealDTO read(JsonReader in) throws IOException {
        Gson gson = new GsonBuilder().create();
        ServiceMealDTO tmp = gson.fromJson(in, ServiceMealDTO.class);

        MealDTO mealDTO = new MealDTO();
        mealDTO.setDay(tmp.day);
        mealDTO.setDescription(tmp.description);
        mealDTO.setId(tmp.id);
        mealDTO.setImage(tmp.image);
        mealDTO.setIngredients(tmp.ingredients);
        mealDTO.setMealType(tmp.mealType);
        // Must run after setMealType, because the order is written into the meal type object just
        // set. A meal with no meal type throws here.
        mealDTO.getMealType().setOrder(tmp.groupOrder);
        mealDTO.setTime(tmp.time);

        return mealDTO;
    }
}
