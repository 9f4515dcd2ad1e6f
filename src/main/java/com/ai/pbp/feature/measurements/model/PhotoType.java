package com.ai.pbp.feature.measurements.model;

/**
 * The three measurement photos. The value is the photo's index in a result's photo list
 * (front, side, back).
 */
public enum PhotoType {
    FRONT(0),
    SIDE(1),
    BACK(2);

    private final int value;

    PhotoType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
