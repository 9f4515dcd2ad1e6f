/*
 * Adds nothing to ServiceIngredientDTO; it gives template nutrient entries their own type.
 */
package com.ai.pbp.api.deserializers;

public class ServiceMealTemplateIngredientDTO extends ServiceIngredientDTO {

}
