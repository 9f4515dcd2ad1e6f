package com.ai.pbp.feature.training.model;

/**
 * Represents a day and its type.
 */
public class DayEntry {
    /**
     * Both fields are final, so an entry never changes after construction.
     */
    public final DayType type;
    public final boolean enabled;

    public DayEntry(int dayNumberOnPeriod, DayType type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }
}
