/*
 * Holds a day's challenge: the day number, the challenge text and an image flag, each read from
 * JSON by Gson.
 */
package com.ai.pbp.dto.behavior;

import com.google.gson.annotations.SerializedName;

public class ChallengeDTO {
    @SerializedName("day")
    private int day;

    @SerializedName("challenge")
    private String challengeText;

    @SerializedName("challenge_image")
    private Boolean hasImage;

    public String getChallengeText() {
        return challengeText;
    }

    public int getDay() {
        return day;
    }

    /**
     * Returns the boxed flag, which is null when the JSON lacks the key, so unboxing it at the
     * call site can throw.
     */
    public Boolean hasImage() {
        return hasImage;
    }

    public void setChallengeText(String challenge) {
        this.challengeText = challenge;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }
}
