/*
 * Holds the result of saving a challenge: a status flag and the challenge object returned with it,
 * both mapped by Gson.
 */
package com.ai.pbp.dto.behavior;

import com.google.gson.annotations.SerializedName;

public class ChallengeSaveResponseDTO {
    @SerializedName("status")
    private boolean status;

    @SerializedName("challenge")
    private ChallengeDTO challenge;

    public ChallengeDTO getChallenge() {
        return challenge;
    }

    /**
     * False when the JSON lacks the status key, since that is the primitive's default.
     */
    public boolean isStatus() {
        return status;
    }

    public void setChallenge(ChallengeDTO challenge) {
        this.challenge = challenge;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
