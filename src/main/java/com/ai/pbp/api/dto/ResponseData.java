package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A REST answer whose payload stands under "data".
 */
public class ResponseData<T> {

    @SerializedName("data")
    public T data;
}
