/*
 * Holds the single error message string of an error response body.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BadRequestDTO implements Serializable {
    @SerializedName("error")
    public String error;
}
