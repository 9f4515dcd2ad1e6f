/*
 * Reads the nextPossibleCoachChangeTry object and returns its dateTime as the raw string.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

public class NextPossibleTryResponse {

    @SerializedName("nextPossibleCoachChangeTry")
    Data data;

    static class Data {
        @SerializedName("dateTime")
        String dateTime;
    }

    /**
     * Dereferences data directly, so the object must be present in the response.
     */
    public String dateTime() {
        return data.dateTime;
    }

}
