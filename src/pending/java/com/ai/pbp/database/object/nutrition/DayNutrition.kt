package com.ai.pbp.database.`object`.nutrition

import com.ai.pbp.database.model.nutrition.NutritionModel.DayType

class DayNutrition {

    var index: Int = 0
    var nutrients: NutrientSet? = null
    var dayType: String? = null
        private set

    /**
     * Stores the enum's toString form, so only DayType values can be set from outside.
     */
    fun setDayType(dayType: DayType) {
        this.dayType = dayType.toString()
    }
}
