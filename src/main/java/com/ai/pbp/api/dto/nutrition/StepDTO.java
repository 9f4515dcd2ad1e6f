/*
 * Holds one text step, which Gson maps from the JSON "step" key; it is Java-serializable so it can
 * be passed between components.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepDTO implements Serializable {

    @SerializedName("step")
    String step;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
