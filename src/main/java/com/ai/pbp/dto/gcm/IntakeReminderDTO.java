package com.ai.pbp.dto.gcm;

import com.google.gson.annotations.SerializedName;

/**
 * The data of an intake-reminder push: the page to open, and whether it needs the member's token.
 */
public class IntakeReminderDTO {

    @SerializedName("url")
    private String url;

    @SerializedName("auth_required")
    private Boolean authRequired;

    public String getUrl() {
        return url;
    }

    public Boolean getAuthRequired() {
        return authRequired;
    }
}
