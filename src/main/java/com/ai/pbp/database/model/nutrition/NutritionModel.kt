package com.ai.pbp.database.model.nutrition

/**
 * The stored nutrition settings' types.
 */
class NutritionModel {

    /** The kind of day a calorie budget is for. */
    enum class DayType {
        TRAINING,
        NON_TRAINING
    }

    /**
     * The user's nutrition method; value is the code the server sends and takes, the same codes as
     * the api's NutritionMethod keys.
     */
    enum class NutritionMethod(val value: String) {
        HAND("hand"),
        CALTRACK("caloriecount")
    }
}
