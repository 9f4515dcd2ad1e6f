package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a GraphQL answer's errors list.
 */
public class GraphqlError {

    @SerializedName("message")
    public String message;
}
