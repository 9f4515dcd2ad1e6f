/*
 * Maps the unit strings "g" and "ml" to enum values and falls back to GRAMS; Gson reads this type
 * through UnitDeserializer.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.UnitDeserializer;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(UnitDeserializer.class)
public enum Unit {

    GRAMS("g"),
    MILLIS("ml");

    public static final int BASE_AMOUNT = 100;

    private final String name;

    Unit(String value) {
        this.name = value;
    }

    /**
     * Matching ignores case, so "ML" gives MILLIS. Null and any other text, such as "kg", give
     * GRAMS.
     */
    public static Unit getByName(String name) {
        if (name == null) {
            return GRAMS;
        }
        switch (name.toLowerCase()) {
            case "g":
                return GRAMS;
            case "ml":
                return MILLIS;
            default:
                return GRAMS;
        }
    }

    public static Unit getDefault() {
        return GRAMS;
    }

    public String getName() {
        return name;
    }

}
