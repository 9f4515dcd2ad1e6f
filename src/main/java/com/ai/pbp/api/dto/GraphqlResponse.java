/*
 * Generic GraphQL envelope holding the typed data payload and the errors array; either is null
 * when the JSON lacks that key.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

public class GraphqlResponse<T> {

    /**
     * For Gson to build data as T, the full parameterized type must be supplied, for example
     * through a TypeToken.
     */
    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private GraphqlError[] errors;

    public T getData() {
        return data;
    }

    public GraphqlError[] getErrors() {
        return errors;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrors(GraphqlError[] errors) {
        this.errors = errors;
    }
}
