/*
 * Gson wrapper for a list of MeasurementDTO. Both the outer user field and the inner period field
 * use the JSON name "period", so the list sits at period, period, measurements.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MeasurementsResponseDTO implements Serializable {
    @SerializedName("period")
    public User user;

    public static class User implements Serializable {
        @SerializedName("period")
        public Period period;
    }

    public static class Period implements Serializable {
        @SerializedName("measurements")
        public List<MeasurementDTO> measurements;
    }
}
