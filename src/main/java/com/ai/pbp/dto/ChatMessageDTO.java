/*
 * Chat message as mapped by Gson from JSON: creation time, sender and recipient ids and names, and
 * the text. It has plain getters and setters with no checks, and is Serializable so it can be
 * passed as a whole.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessageDTO implements Serializable {

    /**
     * Kept as the number read from created_time; this class does no unit conversion.
     */
    @SerializedName("created_time")
    private long createdTimeSeconds;
    /**
     * Ids are held as longs, as are the JSON values they come from.
     */
    @SerializedName("from_id")
    private long fromId;
    @SerializedName("from_name")
    private String fromName;
    @SerializedName("text")
    private String text;
    @SerializedName("to_id")
    private long toId;
    @SerializedName("to_name")
    private String toName;


    public long getCreatedTimeSeconds() {
        return createdTimeSeconds;
    }

    public long getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getText() {
        return text;
    }

    public long getToId() {
        return toId;
    }

    public String getToName() {
        return toName;
    }

    public void setCreatedTimeSeconds(long createdTimeSeconds) {
        this.createdTimeSeconds = createdTimeSeconds;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setText(String text) {
        this.text = text;
    }


    public void setToId(long toId) {
        this.toId = toId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
