/*
 * Middle layer of the test sync payload: maps the "subscription" key of the "userdata" object to a
 * SubscriptionTestDTO, which stays null when absent.
 */
package com.ai.pbp.api.dto.testhelper;

import com.google.gson.annotations.SerializedName;

public class UserDataTestDTO {

    @SerializedName("subscription")
    private SubscriptionTestDTO subscription;

    public SubscriptionTestDTO getSubscription() {
        return subscription;
    }

    public void setSubscription(SubscriptionTestDTO subscription) {
        this.subscription = subscription;
    }
}
