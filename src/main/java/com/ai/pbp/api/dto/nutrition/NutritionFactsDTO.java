/*
 * Immutable set of calories as a whole number and four macronutrients as floats.
 */
package com.ai.pbp.api.dto.nutrition;

public class NutritionFactsDTO {

    public final int calories;
    public final float carbohydrate;
    public final float fats;
    public final float fiber;
    public final float protein;


    public NutritionFactsDTO() {
        // Every value is zero.
        this(0, 0, 0, 0, 0);
    }

    public NutritionFactsDTO(NutrientsDTO nutrientsDTO) {
        // NutrientsDTO names its fields proteins, fibers and carbs. They are passed in the
        // five-argument constructor's parameter order, which is not the field declaration order. A
        // null argument throws NullPointerException.
        this(nutrientsDTO.calories, nutrientsDTO.proteins, nutrientsDTO.fats, nutrientsDTO.fibers, nutrientsDTO.carbs);
    }

    public NutritionFactsDTO(int calories, float protein, float fats, float fiber, float carbohydrate) {
        this.calories = calories;
        this.protein = protein;
        this.fats = fats;
        this.fiber = fiber;
        this.carbohydrate = carbohydrate;
    }

}
