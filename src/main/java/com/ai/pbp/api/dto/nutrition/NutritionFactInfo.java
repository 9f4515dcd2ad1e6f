/*
 * Immutable result for one nutrient: a difference, a progress value and an OK, WARN or ALERT
 * status.
 */
package com.ai.pbp.api.dto.nutrition;

public class NutritionFactInfo {
    public final int difference;
    public final int progress;
    public final NutritionFactStatus status;

    /**
     * The no-argument form gives OK with zero difference and zero progress.
     */
    public NutritionFactInfo() {
        this.status = NutritionFactStatus.OK;
        this.difference = 0;
        this.progress = 0;
    }

    public NutritionFactInfo(int difference, int progress, NutritionFactStatus status) {
        this.status = status;
        this.difference = difference;
        this.progress = progress;
    }

}
