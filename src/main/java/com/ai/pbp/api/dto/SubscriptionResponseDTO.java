/*
 * Combines the user's period flag hasIntake with an onboarding object from
 * MobileOnboardingDoneResponse. It is read by Gson from the user and onboarding keys or built
 * through the two-argument constructor.
 */
package com.ai.pbp.api.dto;

import com.ai.pbp.api.dto.onboarding.MobileOnboardingDoneResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionResponseDTO implements Serializable {

    @SerializedName("user")
    public UserType user;

    @SerializedName("onboarding")
    public MobileOnboardingDoneResponse.Onboarding onboarding;

    public SubscriptionResponseDTO() {
    }

    public SubscriptionResponseDTO(UserType user, MobileOnboardingDoneResponse.Onboarding onboarding) {
        this.user = user;
        this.onboarding = onboarding;
    }

    public static class UserType implements Serializable {
        @SerializedName("period")
        public Period period;
    }

    public static class Period implements Serializable {
        /**
         * Boxed, so it is null when the period has no hasIntake key.
         */
        @SerializedName("hasIntake")
        public Boolean hasIntake;
    }

}
