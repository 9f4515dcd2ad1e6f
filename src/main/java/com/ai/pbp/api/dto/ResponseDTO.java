/*
 * Holds a success flag and a list of message strings, with plain getters and setters. A missing
 * success key reads as false, and a missing messages key as null.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDTO {

    @SerializedName("success")
    boolean success;

    @SerializedName("messages")
    List<String> messages;

    public List<String> getMessages() {
        return messages;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
