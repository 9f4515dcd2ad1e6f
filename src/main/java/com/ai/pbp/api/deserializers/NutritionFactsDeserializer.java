/*
 * Copies calories and four nutrient amounts from a nutrition facts fragment into a
 * NutritionFactsDTO, narrowing each nutrient to float. The fragment and each nutrient must be
 * non-null.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;

import app.chat.data.NutritionFactsFragment;

public class NutritionFactsDeserializer {

    public static NutritionFactsDTO deserialize(NutritionFactsFragment nutritionFactsFragment) {
        return new NutritionFactsDTO(
                nutritionFactsFragment.getCalories(),
                nutritionFactsFragment.getProtein().floatValue(),
                nutritionFactsFragment.getFats().floatValue(),
                nutritionFactsFragment.getFibers().floatValue(),
                nutritionFactsFragment.getCarbs().floatValue()
        );
    }

}
