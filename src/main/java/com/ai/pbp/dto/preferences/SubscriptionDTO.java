/*
 * Holds a subscription's list of payments and an integer status, read from JSON by Gson. Setters
 * return this for chaining, and the package-private fields are read and written directly by the
 * Parcel wrapper in the same package.
 */
package com.ai.pbp.dto.preferences;

import com.ai.pbp.api.deserializers.Required;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionDTO implements Serializable {
    @Required
    @SerializedName("payments")
    List<SubscriptionPaymentDTO> payments;

    @SerializedName("status")
    int status;

    public List<SubscriptionPaymentDTO> getPayments() {
        return payments;
    }

    public int getStatus() {
        return status;
    }

    public SubscriptionDTO setPayments(List<SubscriptionPaymentDTO> payments) {
        this.payments = payments;
        return this;
    }

    public SubscriptionDTO setStatus(int status) {
        this.status = status;
        return this;
    }
}
