/*
 * Reads per-nutrient figures from a NutritionProgress. The nutrition field must be set before
 * either getter is called.
 */
package com.ai.pbp.feature.dashboard.model;

import com.ai.pbp.database.object.nutrition.NutrientSet;
import com.ai.pbp.database.object.nutrition.NutritionProgress;

public class NutritionSummary {
    public NutritionProgress nutrition;

    /**
     * Returns the entry's difference field; BudgetViewHolder negates it for display.
     */
    public float getAmount(final NutrientSet.NutrientType type) {
        return nutrition.getProgress(type).difference;
    }

    public float getTarget(final NutrientSet.NutrientType type) {
        return nutrition.getProgress(type).progress;
    }
}
