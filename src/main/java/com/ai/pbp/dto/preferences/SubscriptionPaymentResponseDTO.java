package com.ai.pbp.dto.preferences;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one string that Gson maps from the JSON key redirectUrl.
 */
public class SubscriptionPaymentResponseDTO implements Serializable {

    @SerializedName("redirectUrl")
    private String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(final String URL) {
        this.URL = URL;
    }
}
