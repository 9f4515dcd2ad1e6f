/*
 * Mirrors the nested user.period.code.gender JSON path with three static classes and flattens it
 * through gender().
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenderResponseDTO implements Serializable {

    @SerializedName("user")
    public User user;

    public static class User implements Serializable {
        @SerializedName("period")
        public Period period;
    }

    public static class Period implements Serializable {
        @SerializedName("code")
        public Code code;
    }

    public static class Code implements Serializable {
        @SerializedName("gender")
        public String gender;
    }

    public String gender() {
        // Checks each level in turn, so a response missing user, period or code yields null
        // instead of throwing.
        if (user != null && user.period != null && user.period.code != null)
            return user.period.code.gender;
        return null;
    }

}
