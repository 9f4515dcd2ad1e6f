/*
 * Builds a DailyOverviewDTO for one day's progress from three parts: the plain calorie budget
 * numbers, the nutrition facts fragment and the calorie budget info fragment. The last two are
 * converted by their own deserializers.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.DailyOverviewDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;

import app.graphql.operations.DailyOverviewNutritionQuery;

public class DailyOverviewNutritionDeserializer {

    /**
     * A null budget gives an empty DTO. Otherwise calories pass through unchanged and each
     * nutrient number is narrowed to float, so each nutrient must be non-null.
     */
    private static NutritionFactsDTO calorieBudget(DailyOverviewNutritionQuery.CalorieBudget calorieBudget) {
        if (calorieBudget == null) {
            return new NutritionFactsDTO();
        }
        return new NutritionFactsDTO(
                calorieBudget.getCalories(),
                calorieBudget.getProtein().floatValue(),
                calorieBudget.getFats().floatValue(),
                calorieBudget.getFibers().floatValue(),
                calorieBudget.getCarbs().floatValue()
        );
    }

    /**
     * progressCollection, its nutrition facts and its fragments must be non-null. Only the budget
     * and the budget info have null fallbacks further down.
     */
    public static DailyOverviewDTO deserialize(DailyOverviewNutritionQuery.ProgressCollection progressCollection) {
        return new DailyOverviewDTO(
                calorieBudget(progressCollection.getCalorieBudget()),
                NutritionFactsDeserializer.deserialize(
                        progressCollection.getNutritionFacts().getFragments().getNutritionFactsFragment()),
                CalorieBudgetInfoDeserializer.deserialize(
                        progressCollection.getFragments().getCalorieBudgetInfoFragment().getCalorieBudgetInfo())
        );
    }

}
