/*
 * Holds the user's numeric id and birth date, with the date kept as the raw string from the JSON;
 * a missing id reads as 0.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStatusResponseDTO implements Serializable {

    @SerializedName("user")
    public User user;

    public static class User implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("birthDate")
        public String birthDate;
    }

}
