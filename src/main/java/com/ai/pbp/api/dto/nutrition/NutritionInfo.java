/*
 * Five named markers with no data or behaviour of their own.
 */
package com.ai.pbp.api.dto.nutrition;

public enum NutritionInfo {
    BROKEN_PAST,
    MIXED_METHODS,
    HISTORICAL_DATA,
    ACTIVITY_LEVEL_FIX,
    ACTIVITY_LEVEL_GONE
}
