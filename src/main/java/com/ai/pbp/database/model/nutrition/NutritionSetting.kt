package com.ai.pbp.database.model.nutrition

/**
 * One row of the KeyValue table; the row keyed "nutritionMethod" holds the user's method.
 */
class NutritionSetting {
    var key: String? = null
    var value: String? = null
}
