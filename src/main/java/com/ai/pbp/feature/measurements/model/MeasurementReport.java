/*
 * Pairs display groups with a map of string values, both stored as passed and not copied.
 */
package com.ai.pbp.feature.measurements.model;

import java.util.List;
import java.util.Map;

public class MeasurementReport {
    public final List<MeasurementGroup> groups;
    public final Map<String, String> values;

    public MeasurementReport(List<MeasurementGroup> groups, Map<String, String> values) {
        this.groups = groups;
        this.values = values;
    }
}
