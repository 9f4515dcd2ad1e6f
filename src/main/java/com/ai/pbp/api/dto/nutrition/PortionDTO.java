/*
 * Gson-mapped serving size: a name, an amount taken from JSON "size", and a flag taken from JSON
 * "default".
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.dto.NutritionProductResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortionDTO implements Serializable {
    @SerializedName("size")
    int amount;
    @SerializedName("default")
    boolean defaultPortion;
    @SerializedName("name")
    String name;

    /**
     * Builds a one-element list holding a portion named "100g" with amount 100, marked as default.
     * A new mutable ArrayList is returned on each call, so callers may change it without affecting
     * others.
     */
    public static List<PortionDTO> createDefault() {
        List<PortionDTO> result = new ArrayList<>(1);
        PortionDTO portionDTO = new PortionDTO();
        portionDTO.setName("100g");
        portionDTO.setDefaultPortion(true);
        portionDTO.setAmount(100);
        result.add(portionDTO);
        return result;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getName() {
        return this.name;
    }

    public boolean isDefaultPortion() {
        return this.defaultPortion;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDefaultPortion(boolean defaultPortion) {
        this.defaultPortion = defaultPortion;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves amount 0, the flag false and name null. The Parcelable wrapper uses it before filling
     * the fields.
     */
    public PortionDTO() {
    }

    /**
     * Copies name, size and isDefault from an API portion; a null portion throws
     * NullPointerException.
     */
    public PortionDTO(NutritionProductResponse.Portion portion) {
        this.name = portion.name;
        this.amount = portion.size;
        this.defaultPortion = portion.isDefault;
    }
}
