/*
 * Holds one ingredient: amount and unit, name, kind, ids for the entry, its source and its
 * variety, a local id, a barcode, and two NutrientsDTO values, one for the source and one for the
 * ingredient itself. JSON conversion goes through IngredientDeserializer, named in @JsonAdapter,
 * and IngredientDTO$$Parcelable reads and writes the package-private fields directly. Numbers are
 * boxed so null can stand for an absent value, which the parcel form keeps apart from zero.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.IngredientDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

@JsonAdapter(IngredientDeserializer.class)
public class IngredientDTO implements Serializable {

    Integer amount;

    String barcode;

    Long id;

    String localId;

    String name;

    NutrientsDTO nutrients;

    NutrientsDTO sourceNutrients;

    Long sourceId;

    IngredientType type;

    Unit unit;

    Long varietyId;

    /**
     * Leaves every field null; IngredientDTO$$Parcelable.read builds through this constructor
     * before filling the fields one by one.
     */
    public IngredientDTO() {
    }

    /**
     * Builds an entry with no id yet: id is set to null, while nutrients and localId are left null
     * for later setters.
     */
    public IngredientDTO(String name,
                         NutrientsDTO sourceNutrients,
                         Integer amount,
                         Unit unit,
                         IngredientType type,
                         Long sourceId,
                         Long varietyId,
                         String barcode) {
        this.amount = amount;
        this.barcode = barcode;
        this.id = null;
        this.name = name;
        this.sourceNutrients = sourceNutrients;
        this.unit = unit;
        this.type = type;
        this.sourceId = sourceId;
        this.varietyId = varietyId;
    }

    /**
     * Sets only id, name, sourceNutrients, amount and barcode; unit, type, the source and variety
     * ids, localId and nutrients stay null.
     */
    public IngredientDTO(Long id, String name,
                         NutrientsDTO sourceNutrients,
                         Integer amount,
                         String barcode) {
        this.amount = amount;
        this.id = id;
        this.name = name;
        this.sourceNutrients = sourceNutrients;
        this.barcode = barcode;
    }

    /**
     * Sets every field, matching the full set that the parcel form carries.
     */
    public IngredientDTO(Integer amount,
                         Long id,
                         String name,
                         NutrientsDTO sourceNutrients,
                         NutrientsDTO nutrients,
                         Unit unit,
                         IngredientType type,
                         Long sourceId,
                         Long varietyId,
                         String localId,
                         String barcode) {
        this.amount = amount;
        this.id = id;
        this.name = name;
        this.sourceNutrients = sourceNutrients;
        this.nutrients = nutrients;
        this.unit = unit;
        this.type = type;
        this.sourceId = sourceId;
        this.varietyId = varietyId;
        this.localId = localId;
        this.barcode = barcode;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getBarcode() {
        return barcode;
    }

    public Long getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public NutrientsDTO getNutrients() {
        return nutrients;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public NutrientsDTO getSourceNutrients() {
        return sourceNutrients;
    }

    public IngredientType getType() {
        return type;
    }

    public Unit getUnit() {
        return unit;
    }

    public Long getVarietyId() {
        return varietyId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutrients(NutrientsDTO nutrients) {
        this.nutrients = nutrients;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceNutrients(NutrientsDTO sourceNutrients) {
        this.sourceNutrients = sourceNutrients;
    }

    public void setType(IngredientType type) {
        this.type = type;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setVarietyId(Long varietyId) {
        this.varietyId = varietyId;
    }
}
