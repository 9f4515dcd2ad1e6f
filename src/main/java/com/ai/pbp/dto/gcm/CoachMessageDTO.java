package com.ai.pbp.dto.gcm;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a coach-message push: the text and who sent it.
 */
public class CoachMessageDTO {

    @SerializedName("message")
    private String message;

    @SerializedName("from")
    private String from;

    public String getMessage() {
        return message;
    }

    public String getFrom() {
        return from;
    }
}
