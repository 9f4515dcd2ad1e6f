/*
 * Holds the meal types for training and non-training days, read by Gson from the training and
 * nontraining keys; Parceler writes and reads it through MealTypesDTO$$Parcelable.
 */
package com.ai.pbp.api.dto;

import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MealTypesDTO implements Serializable {
    /**
     * Package-private, so the Parcelable wrapper in this package can set the fields directly.
     */
    @SerializedName("training")
    List<MealTypeDTO> trainingMealTypes;

    @SerializedName("nontraining")
    List<MealTypeDTO> nonTrainingMealTypes;

    public List<MealTypeDTO> getNonTrainingMealTypes() {
        return nonTrainingMealTypes;
    }

    public List<MealTypeDTO> getTrainingMealTypes() {
        return trainingMealTypes;
    }

    public void setNonTrainingMealTypes(List<MealTypeDTO> nonTrainingMealTypes) {
        this.nonTrainingMealTypes = nonTrainingMealTypes;
    }

    public void setTrainingMealTypes(List<MealTypeDTO> trainingMealTypes) {
        this.trainingMealTypes = trainingMealTypes;
    }
}
