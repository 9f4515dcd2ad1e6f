/*
 * Identifies one picked result by week and photo type, and is Serializable so it can travel as an
 * Intent extra, either alone or inside a list.
 */
package com.ai.pbp.feature.results.model;

import com.ai.pbp.feature.measurements.model.PhotoType;

import java.io.Serializable;

public class ResultSelection implements Serializable {

    public int week;
    public PhotoType photoType;

    public ResultSelection(int week, PhotoType photoType) {
        this.week = week;
        this.photoType = photoType;
    }

    /**
     * Both the week and the photo type must match, and photo types are compared with ==.
     */
    public boolean equals(ResultSelection toCompare) {
        return (this.week == toCompare.week && this.photoType == toCompare.photoType);
    }

    public boolean isSameWeek(ResultSelection toCompare) {
        return this.week == toCompare.week;
    }
}
