/*
 * Holds the list of CoachDTO read from the coaches key; the accessor returns that list as stored.
 */
package com.ai.pbp.api.dto;

import com.ai.pbp.api.dto.nutrition.CoachDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoachesResponse {
    @SerializedName("coaches")
    List<CoachDTO> coaches;

    public List<CoachDTO> coaches() {
        return coaches;
    }
}
