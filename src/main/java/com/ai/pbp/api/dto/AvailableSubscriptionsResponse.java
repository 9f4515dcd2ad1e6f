/*
 * Holds the list of subscription models that Gson reads from the subscriptionModels key, each with
 * a name, description, headline and a flag for the current member.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvailableSubscriptionsResponse implements Serializable {

    @SerializedName("subscriptionModels")
    public List<AvailableSubscriptionResponse> items;

    public class AvailableSubscriptionResponse {
        @SerializedName("name")
        public String name;

        @SerializedName("description")
        public String description;

        @SerializedName("headline")
        public String headline;

        /**
         * Boxed, so a missing key reads as null rather than false, and callers must check for null
         * before unboxing.
         */
        @SerializedName("isAvailableForCurrentMember")
        public Boolean isAvailableForCurrentMember;
    }

}
