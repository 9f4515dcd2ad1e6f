/*
 * Maps the two day kinds to their JSON keys, which are the same keys MealTypesDTO reads its lists
 * from.
 */
package com.ai.pbp.api.dto;

public enum DayType {
    TRAINING("training"), NON_TRAINING("nontraining");

    private final String key;

    DayType(String key) {
        this.key = key;
    }

    /**
     * Linear match on the key: "nontraining" gives NON_TRAINING, while an unknown or null key
     * gives null.
     */
    public static DayType getByKey(String key) {
        for (DayType type : DayType.values()) {
            if (type.getKey().equals(key)) return type;
        }
        return null;
    }

    public String getKey() {
        return key;
    }
}
