/*
 * Reads an ingredient type from a JSON string through IngredientType.getByName; write does
 * nothing.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IngredientTypeDeserializer extends TypeAdapter<IngredientType> {

    @Override
    public void write(JsonWriter out, IngredientType value) throws IOException {

    }

    @Override
    public IngredientType read(JsonReader in) throws IOException {
        // nextString also accepts a number token, but throws IllegalStateException on null,
        // objects or arrays.
        return IngredientType.getByName(in.nextString());
    }

}
