/*
 * Holds one day's nutrient set, fruit count and day type text; type and values read the same
 * fields.
 */
package com.ai.pbp.database.`object`.nutrition

import com.ai.pbp.database.model.nutrition.NutritionModel.DayType

class DayNutrition {

    var index: Int = 0
    var nutrients: NutrientSet? = null
    var dayType: String? = null
        private set
    var fruit: Int = 0

    /** The CalorieBudget table's columns. */
    val type: String? get() = dayType
    val values: NutrientSet? get() = nutrients

    /**
     * The day type can only be set from a DayType and is stored as its toString text.
     */
    fun setDayType(dayType: DayType) {
        this.dayType = dayType.toString()
    }
}
