/*
 * Holds the boxed success flag of an onboarding call; isSuccessful returns null when the key is
 * absent.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnboardResponse implements Serializable {

    @SerializedName("success")
    public Boolean success;

    public Boolean isSuccessful() {
        return success;
    }

}
