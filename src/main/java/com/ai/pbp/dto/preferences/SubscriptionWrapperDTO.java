package com.ai.pbp.dto.preferences;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the subscription payments list: a subscription with its payments.
 */
public class SubscriptionWrapperDTO {

    @SerializedName("subscription")
    SubscriptionDTO subscription;

    public SubscriptionDTO getSubscription() {
        return subscription;
    }
}
