/*
 * Gson TypeAdapter that reads a product search result into an IngredientTemplate. It parses
 * ServiceIngredientTemplate and takes nutrients from the source nutrient set if present, else from
 * the flat fields. It then fills ids, portions and unit by type: PRODUCT takes them from the
 * nested product, CUSTOM from its own id with default portions. write does nothing.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.PortionDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ProductDeserializer extends TypeAdapter<IngredientTemplate> {

    /**
     * One Gson instance, held in a static field, serves every read.
     */
    private static Gson gson = new Gson();

    @Override
    public void write(JsonWriter out, IngredientTemplate value) throws IOException {
        //Do nothing
    }

    @Override
    public IngredientTemplate read(JsonReader in) throws IOException {
        ServiceIngredientTemplate tmp = gson.fromJson(in, ServiceIngredientTemplate.class);

        return toIngredientTemplate(tmp);
    }

    private IngredientTemplate toIngredientTemplate(ServiceIngredientTemplate tmp) {
        IngredientTemplate ingredientTemplate = new IngredientTemplate();
        ingredientTemplate.setName(tmp.name);
        // A missing type counts as PRODUCT, so handleProduct then needs the nested product object.
        ingredientTemplate.setType(tmp.type == null ? IngredientType.PRODUCT : tmp.type);
        ingredientTemplate.setNutrients(createNutrients(tmp));

        switch (ingredientTemplate.getType()) {
            case PRODUCT:
                handleProduct(ingredientTemplate, tmp);
                break;
            case CUSTOM:
                handleCustomProduct(ingredientTemplate, tmp);
                break;
            // Any other type keeps only name, type and nutrients; ids, portions and unit stay
            // unset.
            default:
                break;
        }

        return ingredientTemplate;
    }

    /**
     * tmp.product must be non-null. The JSON variety id becomes the variant id, and a product
     * without a unit gets Unit.getDefault.
     */
    private void handleProduct(IngredientTemplate ingredientTemplate, ServiceIngredientTemplate tmp) {
        ingredientTemplate.setProductId(tmp.product.getProductId());
        ingredientTemplate.setVariantId(tmp.variantId);
        ingredientTemplate.setPortions(tmp.product.getPortions());
        Unit unit = tmp.product.getUnit();
        if (unit == null) {
            ingredientTemplate.setUnit(Unit.getDefault());
        } else {
            ingredientTemplate.setUnit(unit);
        }
    }

    /**
     * Here the template's own id becomes the product id, portions come from
     * PortionDTO.createDefault, and no variant id is set.
     */
    private void handleCustomProduct(IngredientTemplate ingredientTemplate, ServiceIngredientTemplate tmp) {
        ingredientTemplate.setProductId(tmp.id);
        ingredientTemplate.setPortions(PortionDTO.createDefault());

        if (tmp.unit == null) {
            ingredientTemplate.setUnit(Unit.getDefault());
        } else {
            ingredientTemplate.setUnit(tmp.unit);
        }
    }

    private NutrientsDTO createNutrients(ServiceIngredientTemplate tmp) {
        NutrientsDTO nutrients = new NutrientsDTO();

        // When source_nutrients_set is present it wins over the flat fields. For example, JSON
        // with both sets calories from the nested object.
        if (tmp.mostSearchedProductsNutrients != null) {
            nutrients.setCalories(tmp.mostSearchedProductsNutrients.getCalories());
            nutrients.setCarbs(tmp.mostSearchedProductsNutrients.getCarbs());
            nutrients.setProteins(tmp.mostSearchedProductsNutrients.getProtein());
            nutrients.setFats(tmp.mostSearchedProductsNutrients.getFats());
            nutrients.setFibers(tmp.mostSearchedProductsNutrients.getFibers());
        } else {
            // The flat fields are primitives, so any key missing from the JSON reads as 0.
            nutrients.setCalories(tmp.calories);
            nutrients.setCarbs(tmp.carbs);
            nutrients.setProteins(tmp.proteins);
            nutrients.setFats(tmp.fats);
            nutrients.setFibers(tmp.fibers);
        }

        return nutrients;
    }
}
