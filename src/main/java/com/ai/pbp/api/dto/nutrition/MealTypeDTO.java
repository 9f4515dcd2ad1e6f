package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A meal type (breakfast, lunch, ...) and its place in the member's day. Two meal types are the
 * same when their ids are.
 */
public class MealTypeDTO implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /** The position among the day's meal types, set by the app after loading. */
    public int order;

    public MealTypeDTO() {
    }

    public MealTypeDTO(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** The key a meal of this type travels under between screens. */
    public String identifier() {
        return String.valueOf(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MealTypeDTO && ((MealTypeDTO) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
