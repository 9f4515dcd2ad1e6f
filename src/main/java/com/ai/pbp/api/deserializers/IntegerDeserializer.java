/*
 * Reads a JSON number, fractional or not, as an Integer by rounding; write does nothing.
 */
package com.ai.pbp.api.deserializers;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerDeserializer extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        //Do nothing
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        // Math.round returns a long, which is cast to int. For example, 2.5 gives 3 and -2.5 gives
        // -2.
        return (int) Math.round(in.nextDouble());
    }

}
