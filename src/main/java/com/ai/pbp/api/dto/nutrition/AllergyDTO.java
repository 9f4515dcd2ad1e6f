package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An allergy a recipe or a member can have. Two allergies are the same when their ids are.
 */
public class AllergyDTO implements Serializable {

    @SerializedName("id")
    long id;

    @SerializedName("name")
    String name;

    public AllergyDTO() {
    }

    public AllergyDTO(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AllergyDTO && ((AllergyDTO) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
