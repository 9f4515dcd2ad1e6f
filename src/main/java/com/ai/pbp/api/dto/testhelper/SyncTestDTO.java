/*
 * Top level of a test helper sync payload. It pairs a "now" object with "userdata", which nests
 * the subscription through UserDataTestDTO and SubscriptionTestDTO; either part stays null if its
 * key is absent.
 */
package com.ai.pbp.api.dto.testhelper;

import com.google.gson.annotations.SerializedName;

public class SyncTestDTO {

    @SerializedName("now")
    private NowTestDTO now;

    @SerializedName("userdata")
    private UserDataTestDTO userData;

    public NowTestDTO getNow() {
        return now;
    }

    public UserDataTestDTO getUserData() {
        return userData;
    }

    public void setNow(NowTestDTO now) {
        this.now = now;
    }

    public void setUserData(UserDataTestDTO userData) {
        this.userData = userData;
    }
}
