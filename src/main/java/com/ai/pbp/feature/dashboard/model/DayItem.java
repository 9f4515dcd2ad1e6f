/*
 * An immutable pair of a day number and a date string, which DateViewHolder shows as given.
 */
package com.ai.pbp.feature.dashboard.model;

public class DayItem {
    public final int dayNumber;
    public final String date;

    public DayItem(int dayNumber, String date) {
        this.dayNumber = dayNumber;
        this.date = date;
    }
}
