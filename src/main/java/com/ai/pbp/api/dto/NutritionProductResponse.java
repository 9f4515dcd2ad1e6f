/*
 * Describes a nutrition product with its id triple, name, unit, portions and nutrition facts,
 * filled either by Gson or from a ScanByBarcodeQuery result. The query constructor copies each
 * field and replaces nulls with defaults through the or helper, so no null reaches a primitive
 * field.
 */
package com.ai.pbp.api.dto;

import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.google.gson.annotations.SerializedName;

import app.graphql.operations.ScanByBarcodeQuery;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class NutritionProductResponse implements Serializable {

    @SerializedName("nutritionProduct")
    public NutritionProduct nutritionProduct;

    public static class NutritionProduct implements Serializable {
        @SerializedName("id")
        public NutritionProductId id;

        @SerializedName("name")
        public String name;

        @SerializedName("unit")
        public String unit;

        @SerializedName("portions")
        public List<Portion> portions;

        @SerializedName("nutritionFacts")
        public NutrientsDTO nutritionFacts;
    }

    public static class NutritionProductId implements Serializable {
        @SerializedName("personalProductId")
        public int personalProductId;

        @SerializedName("publicProductId")
        public int publicProductId;

        @SerializedName("publicProductVarietyId")
        public int publicProductVarietyId;

        /**
         * A product counts as public only when its publicProductId is non-zero; an id with only
         * personalProductId 42 set gives false.
         */
        public boolean isPublic() {
            return publicProductId != 0;
        }
    }

    public static class Portion implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("isDefault")
        public boolean isDefault;

        @SerializedName("size")
        public int size;
    }

    public NutritionProductResponse() {
    }

    public NutritionProductResponse(NutritionProduct nutritionProduct) {
        this.nutritionProduct = nutritionProduct;
    }

    public NutritionProductResponse(ScanByBarcodeQuery.NutritionProduct query) {
        // Returning early leaves nutritionProduct null, so callers must check it.
        if (query == null) return;

        nutritionProduct = new NutritionProduct();

        // Absent nutrition facts become an empty NutrientsDTO, so nutritionFacts is never null on
        // this path.
        nutritionProduct.nutritionFacts =
                query.getNutritionFacts() == null
                        ? new NutrientsDTO()
                        : new NutrientsDTO(query.getNutritionFacts().getFragments().getNutrients());

        nutritionProduct.name = query.getName();
        nutritionProduct.unit = query.getUnit();

        // The id object is always created; if the query has no id, all three values stay 0 and
        // isPublic returns false.
        nutritionProduct.id = new NutritionProductId();

        if (query.getId() != null) {
            nutritionProduct.id.personalProductId = or(query.getId().getPersonalProductId(), 0);
            nutritionProduct.id.publicProductId = or(query.getId().getPublicProductId(), 0);
            nutritionProduct.id.publicProductVarietyId = or(query.getId().getPublicProductVarietyId(), 0);
        }

        // Without portions in the query, the portions field stays null rather than becoming an
        // empty list.
        if (query.getPortions() != null) {
            nutritionProduct.portions = query
                    .getPortions()
                    .stream()
                    .map(
                            portionData -> {
                                Portion portion = new Portion();
                                portion.name = portionData.getName();
                                // A missing isDefault reads as false and a missing size as 0.
                                portion.isDefault = or(portionData.getIsDefault(), false);
                                portion.size = or(portionData.getSize(), 0);
                                return portion;
                            }
                    )
                    .collect(Collectors.toList());
        }
    }

    /**
     * Returns x unless it is null, in which case it returns v. It is used before unboxing into int
     * and boolean fields, where a null would throw.
     */
    private static <T> T or(T x, T v) {
        if (x == null) return v;
        return x;
    }
}
