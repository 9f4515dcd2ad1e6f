/*
 * Lists the ingredient kinds, each tied to a lowercase name string, with JSON conversion through
 * IngredientTypeDeserializer.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.IngredientTypeDeserializer;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(IngredientTypeDeserializer.class)
public enum IngredientType {

    PRODUCT("product"),
    RECIPE("recipe"),
    CUSTOM("custom"),
    UNKNOWN("");

    private final String name;

    IngredientType(String name) {
        this.name = name;
    }

    /**
     * Any string other than product, recipe or custom maps to UNKNOWN rather than failing; a null
     * name throws NullPointerException from the string switch.
     */
    public static IngredientType getByName(String name) {
        switch (name) {
            case "product":
                return PRODUCT;
            case "recipe":
                return RECIPE;
            case "custom":
                return CUSTOM;
            default:
                return UNKNOWN;
        }
    }

    public String getName() {
        return name;
    }

}
