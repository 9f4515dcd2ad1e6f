/*
 * Holds an access token, a refresh token and an expiry value read from JSON, and formats the token
 * for an OAuth-style value.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

public class UserSessionDTO implements Serializable {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("expires_in")
    public long tokenExpires;

    public String getOAuth() {
        // A null access token produces the text "OAuth null", not null.
        return "OAuth " + accessToken;
    }

    @Override
    public String toString() {
        // Prints only whether each token is present (%b), never the token text. tokenExpires is
        // shown raw and as a time of day, taking it as epoch milliseconds.
        return String.format("UserSession: accessToken: %b | refreshToken: %b | tokenExpires: %d (%s)",
                accessToken != null, refreshToken != null, tokenExpires, DateFormat.getTimeInstance().format(new Date(tokenExpires)));
    }
}
