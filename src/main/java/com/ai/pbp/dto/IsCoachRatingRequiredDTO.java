package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the member is asked to rate the coach now.
 */
public class IsCoachRatingRequiredDTO {

    @SerializedName("is_required")
    public Boolean isRequired;
}
