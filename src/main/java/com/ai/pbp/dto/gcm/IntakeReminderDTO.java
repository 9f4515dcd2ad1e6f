package com.ai.pbp.dto.gcm;

import com.google.gson.annotations.SerializedName;

/**
 * The data of an intake-reminder push: the page to open, whether it needs the member's token, and
 * the notification's title and text.
 */
public class IntakeReminderDTO {

    @SerializedName("url")
    private String url;

    @SerializedName("auth_required")
    private Boolean authRequired;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    public String getUrl() {
        return url;
    }

    public Boolean getAuthRequired() {
        return authRequired;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
