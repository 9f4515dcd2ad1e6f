/*
 * Groups one final NutritionFactInfo per nutrient: calories, protein, fats, fiber and
 * carbohydrate.
 */
package com.ai.pbp.api.dto.nutrition;

public class NutritionFactsInfo {

    public final NutritionFactInfo calories;
    public final NutritionFactInfo carbohydrate;
    public final NutritionFactInfo fats;
    public final NutritionFactInfo fiber;
    public final NutritionFactInfo protein;


    public NutritionFactsInfo() {
        // Each nutrient gets its own default OK, zero info, so no two fields share an instance.
        this.calories = new NutritionFactInfo();
        this.protein = new NutritionFactInfo();
        this.fats = new NutritionFactInfo();
        this.fiber = new NutritionFactInfo();
        this.carbohydrate = new NutritionFactInfo();
    }

    /**
     * Stores the infos as given, with no null checks. The parameter order is calories, protein,
     * fats, fiber, carbohydrate, which differs from the field declaration order.
     */
    public NutritionFactsInfo(NutritionFactInfo calories, NutritionFactInfo protein, NutritionFactInfo fats, NutritionFactInfo fiber, NutritionFactInfo carbohydrate) {
        this.calories = calories;
        this.protein = protein;
        this.fats = fats;
        this.fiber = fiber;
        this.carbohydrate = carbohydrate;
    }

}
