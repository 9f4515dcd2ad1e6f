/*
 * Gson wrapper for a single MeasurementDTO. Both the outer user field and the inner period field
 * use the JSON name "period", so the path is period, period, measurement.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeasurementResponseDTO implements Serializable {
    @SerializedName("period")
    public User user;

    public static class User implements Serializable {
        @SerializedName("period")
        public Period period;
    }

    public static class Period  implements Serializable{
        @SerializedName("measurement")
        public MeasurementDTO measurement;
    }
}
