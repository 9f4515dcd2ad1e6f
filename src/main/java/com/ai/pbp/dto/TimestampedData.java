/*
 * Pairs any value with a long timestamp so both are stored and checked as a unit, with Gson
 * mapping them to "data" and "timestamp".
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimestampedData<T> implements Serializable {
    @SerializedName("data")
    private T data;
    @SerializedName("timestamp")
    private long timestamp;

    public TimestampedData() {
    }

    public T getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * True only when the timestamp is positive and data is non-null. For example, a no-argument
     * instance has timestamp 0 and null data, so it stays invalid until both are set.
     */
    public boolean isValid() {
        return this.timestamp > 0 && this.data != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimestampedData(T data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
