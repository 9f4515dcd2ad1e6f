/*
 * Carries the "end_in" number of a subscription in a test helper payload; an absent key leaves it
 * 0.
 */
package com.ai.pbp.api.dto.testhelper;

import com.google.gson.annotations.SerializedName;

public class SubscriptionTestDTO {

    @SerializedName("end_in")
    private int endIn;

    public int getEndIn() {
        return endIn;
    }

    public void setEndIn(int endIn) {
        this.endIn = endIn;
    }
}
