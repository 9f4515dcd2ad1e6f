/*
 * Wraps one Date that Gson reads from the iso8601 key.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class GraphQlDate implements Serializable {
    @SerializedName("iso8601") public Date iso8601;
}
