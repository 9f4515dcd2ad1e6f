package com.ai.pbp.feature.recovery;

/**
 * The recovery values of a day's progress record that an input view is linked to (the record's
 * heartRate, steps, calories and distance).
 */
public enum RecoveryTrait {
    HEART_RATE, STEPS, CALORIES, DISTANCE
}
