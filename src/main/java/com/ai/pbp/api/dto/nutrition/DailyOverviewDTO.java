/*
 * Immutable bundle of a day's calorie budget, its nutrition facts and the matching
 * NutritionFactsInfo, all set once in the constructor and read through public final fields.
 */
package com.ai.pbp.api.dto.nutrition;

public class DailyOverviewDTO {

    public final NutritionFactsDTO calorieBudget;
    public final NutritionFactsDTO nutritionFacts;
    public final NutritionFactsInfo nutritionFactsInfo;

    public DailyOverviewDTO(NutritionFactsDTO calorieBudget,
                            NutritionFactsDTO nutritionFact,
                            NutritionFactsInfo nutritionFactsInfo) {
        this.calorieBudget = calorieBudget;
        this.nutritionFacts = nutritionFact;
        this.nutritionFactsInfo = nutritionFactsInfo;
    }
}
