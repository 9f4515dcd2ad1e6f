/*
 * Immutable titled group of label and value rows, with the item list kept as passed, so the caller
 * and the group share the same list.
 */
package com.ai.pbp.feature.measurements.model;

import java.util.List;

public class MeasurementGroup {
    /**
     * One row of a group, holding both strings exactly as given.
     */
    public static class Item {
        public final String label;
        public final String value;

        public Item(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    public MeasurementGroup(String title, String subtitle, List<Item> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    public final String title;
    public final String subtitle;
    public final List<Item> items;
}
