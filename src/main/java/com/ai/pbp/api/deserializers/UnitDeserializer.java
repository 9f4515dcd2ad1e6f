/*
 * Gson TypeAdapter that reads a Unit from the next JSON token by looking it up with
 * Unit.getByName.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.Unit;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UnitDeserializer extends TypeAdapter<Unit> {
    @Override
    public void write(JsonWriter writer, Unit unit) throws IOException {

    }

    @Override
    public Unit read(JsonReader reader) throws IOException {
        // nextString also accepts a number token and returns its text, but throws
        // IllegalStateException on a null, object or array token.
        return Unit.getByName(reader.nextString());
    }
}
