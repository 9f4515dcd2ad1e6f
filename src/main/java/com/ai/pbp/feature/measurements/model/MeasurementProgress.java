/*
 * Tracks progress of a dated photo measurement: an optional date held as day, zero-based month and
 * year, plus the photo URLs recorded so far by type.
 */
package com.ai.pbp.feature.measurements.model;

import java.util.HashMap;
import java.util.Map;

public class MeasurementProgress {
    public MeasurementProgress() {
        enabled = Boolean.FALSE;
        day = 0;
        month = 0;
        year = 0;
        expectedCount = 0;
        completedPhotos = new HashMap<>();
    }

    public Boolean enabled;
    public int day;
    public int month;
    public int year;
    public int expectedCount;
    public final Map<String, String> completedPhotos;

    public String formatDate() {
        // Returns a year-month-day string only when enabled and a year above 0 is set; month 0
        // prints as 1, and no zero padding is added.
        if (enabled && hasYear()) {
            return year + "-" + (month + 1) + "-" + day;
        }
        return null;
    }

    public String formatSlashDate() {
        return day + "/" + (month + 1) + "/" + year;
    }

    public Boolean isComplete() {
        // A disabled progress needs no date; completion also needs exactly expectedCount distinct
        // photo types, because putValue overwrites a repeated type. The enabled field is unboxed
        // here, so it must not be null.
        return (!enabled || hasYear()) && completedPhotos.size() == expectedCount;
    }

    public Boolean hasYear() {
        return year > 0;
    }

    public void putValue(String type, String url) {
        completedPhotos.put(type, url);
    }

}
