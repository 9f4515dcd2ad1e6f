/*
 * Wraps the changeCoach result object and exposes its boxed success flag.
 */
package com.ai.pbp.api.dto;

import com.google.gson.annotations.SerializedName;

public class ChangeCoachResponse {
    @SerializedName("changeCoach")
    ChangeCoachResponseData changeCoach;

    public class ChangeCoachResponseData {
        @SerializedName("success")
        Boolean success;

        /**
         * Returns the boxed value, which is null when the key was absent; unboxing it directly
         * would then throw.
         */
        public Boolean isSuccessful() {
            return success;
        }
    }

    public ChangeCoachResponseData changeCoach() {
        return changeCoach;
    }
}
