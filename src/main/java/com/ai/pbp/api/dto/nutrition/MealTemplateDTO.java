/*
 * Holds an id, a name and a list of IngredientDTO, with a plain getter and setter for each. The
 * class-level JsonAdapter makes Gson pass this type's JSON to MealTemplateDeserializer instead of
 * mapping the fields by name.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.MealTemplateDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A saved favourite meal: its name and ingredients. It is read from the service through
 * MealTemplateDeserializer.
 */
@JsonAdapter(MealTemplateDeserializer.class)
public class MealTemplateDTO implements Serializable {

    private long id;

    private String name;

    /**
     * Stored as the reference passed to setIngredients, without copying, and null until it is set.
     */
    private List<IngredientDTO> ingredients;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IngredientDTO> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<IngredientDTO> ingredients) {
        this.ingredients = ingredients;
    }
}
