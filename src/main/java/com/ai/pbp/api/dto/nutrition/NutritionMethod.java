/*
 * Two nutrition methods, each tied to a string key.
 */
package com.ai.pbp.api.dto.nutrition;

public enum NutritionMethod {
    HAND_PALM("hand"),
    CALORIES_TRACKER("caloriecount");

    private final String key;

    NutritionMethod(String key) {
        this.key = key;
    }

    /**
     * Matches on the key, not the enum name, using equals. An unknown or null name falls back to
     * CALORIES_TRACKER: "hand" gives HAND_PALM, but "HAND_PALM" gives CALORIES_TRACKER.
     */
    public static NutritionMethod getByName(String name) {
        for (NutritionMethod value : NutritionMethod.values()) {
            if (value.key.equals(name)) {
                return value;
            }
        }
        return CALORIES_TRACKER;
    }

    public String getKey() {
        return key;
    }
}
