/*
 * Describes a product that can become an ingredient: barcode, name, nutrients, portions, product
 * and variant ids, type and unit. Gson builds it through ProductDeserializer, named in
 * @JsonAdapter, and IngredientTemplate$$Parcelable copies its package-private fields, including
 * nutrientsDTO, which has no accessor here. setPortions keeps the stored portion list ordered with
 * default portions first.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.ProductDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@JsonAdapter(ProductDeserializer.class)
public class IngredientTemplate implements Serializable {

    String barcode;

    String name;

    NutrientsDTO nutrients;
    NutrientsDTO nutrientsDTO;

    List<PortionDTO> portions;

    long productId;

    IngredientType type;

    Unit unit;

    long variantId;

    public IngredientTemplate() {
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public NutrientsDTO getNutrients() {
        return nutrients;
    }

    public List<PortionDTO> getPortions() {
        return portions;
    }

    public long getProductId() {
        return productId;
    }

    public IngredientType getType() {
        return type;
    }

    public Unit getUnit() {
        return unit;
    }

    public long getVariantId() {
        return variantId;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutrients(NutrientsDTO nutrients) {
        this.nutrients = nutrients;
    }

    /**
     * Sorts the given list in place and keeps that same list, so the caller's list is reordered
     * too; a null list makes the sort throw NullPointerException.
     */
    public void setPortions(List<PortionDTO> portions) {
        // Default portions are moved to the front
        Collections.sort(portions, (e1, e2) -> {
            // Collections.sort is stable, so portions keep their relative order within each group:
            // [A, B default, C] becomes [B, A, C].
            if (e1.isDefaultPortion() && !e2.isDefaultPortion()) {
                return -1;
            }
            if (e2.isDefaultPortion() && !e1.isDefaultPortion()) {
                return 1;
            }
            return 0;
        });
        this.portions = portions;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setType(IngredientType type) {
        this.type = type;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    @Override
    public String toString() {
        // Only productId is shown, for example IngredientTemplate{productId=12}.
        return "IngredientTemplate{" +
                "productId=" + productId +
                '}';
    }
}
