/*
 * Names the three kinds of plan day, each with its lowercase string form, and maps such strings
 * back.
 */
package com.ai.pbp.feature.training.model;

public enum DayType {
    TRAINING("training"),
    REST("rest"),
    RECOVERY("recovery"),
    ;
    public final String value;

    DayType(String value) {
        this.value = value;
    }

    /**
     * Maps from string to enum
     */
    public static DayType getByValue(String value) {
        // A null string counts as a training day.
        if(value == null) {
            return TRAINING;
        }
        // The match is exact and case-sensitive: "rest" gives REST, while "Rest" or any other
        // string throws IllegalArgumentException.
        switch (value) {
            case "training":
                return TRAINING;
            case "rest":
                return REST;
            case "recovery":
                return RECOVERY;
            default:
                throw new IllegalArgumentException(value + " is not proper value");
        }
    }
}
