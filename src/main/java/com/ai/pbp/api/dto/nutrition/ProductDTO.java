/*
 * Gson-mapped product: id, name, a description taken from JSON "descr", a unit and a list of
 * portions. Every field is private with a plain getter and setter. Nothing checks values, so any
 * reference field stays null when the JSON omits its key.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDTO implements Serializable {
    @SerializedName("descr")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("portions")
    private List<PortionDTO> portions;
    /**
     * The id is a long here, while ProductListDTO uses int ids.
     */
    @SerializedName("id")
    private long productId;
    @SerializedName("unit")
    private Unit unit;

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public List<PortionDTO> getPortions() {
        return this.portions;
    }

    public long getProductId() {
        return this.productId;
    }

    public Unit getUnit() {
        return this.unit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortions(List<PortionDTO> portions) {
        this.portions = portions;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

}
