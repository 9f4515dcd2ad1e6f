/*
 * Turns a calorie budget info fragment into a NutritionFactsInfo with one fact each for calories,
 * protein, fats, fibers and carbs. Each fact is converted by NutritionFactDeserializer.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;

import app.chat.data.CalorieBudgetInfoFragment;

public class CalorieBudgetInfoDeserializer {

    public static NutritionFactsInfo deserialize(CalorieBudgetInfoFragment.CalorieBudgetInfo calorieBudgetInfo) {

        // A null budget gives an info built by the no-argument constructor. Otherwise each
        // nutrient and its fragments are read without null checks and must be present.
        if (calorieBudgetInfo == null) {
            return new NutritionFactsInfo();
        }

        return new NutritionFactsInfo(
                NutritionFactDeserializer.deserialize(calorieBudgetInfo.getCalories().getFragments().getCalorieBudgetFactInfo()),
                NutritionFactDeserializer.deserialize(calorieBudgetInfo.getProtein().getFragments().getCalorieBudgetFactInfo()),
                NutritionFactDeserializer.deserialize(calorieBudgetInfo.getFats().getFragments().getCalorieBudgetFactInfo()),
                NutritionFactDeserializer.deserialize(calorieBudgetInfo.getFibers().getFragments().getCalorieBudgetFactInfo()),
                NutritionFactDeserializer.deserialize(calorieBudgetInfo.getCarbs().getFragments().getCalorieBudgetFactInfo())
        );
    }

}
