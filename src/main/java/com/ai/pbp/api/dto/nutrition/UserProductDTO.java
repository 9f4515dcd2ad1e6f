/*
 * Holds a user's product as JSON fields: id, name, barcode, unit and the nutrient set under the
 * "nutrients_set" key. It is Serializable so it can be passed between components.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProductDTO implements Serializable {

    @SerializedName("id")
    Long id;

    @SerializedName("name")
    String name;

    @SerializedName("barcode")
    String barcode;

    @SerializedName("unit")
    Unit unit;

    @SerializedName("nutrients_set")
    NutrientsDTO nutrients;

    public String getBarcode() {
        return barcode;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NutrientsDTO getNutrients() {
        return nutrients;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setBarcode(String barcode) {
        // A blank or whitespace-only barcode is stored as null, so both "" and "  " leave no
        // barcode; other values are kept untrimmed. Gson writes the field directly, so this
        // cleanup applies only when the setter is called.
        this.barcode = (barcode != null && barcode.trim().equals("")) ? null : barcode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutrients(NutrientsDTO nutrients) {
        this.nutrients = nutrients;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

}
