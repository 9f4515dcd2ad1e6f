/*
 * Holds one meal type's id, name and order together with a nutrition method key and a day type
 * key. The second group of properties are aliases over the same fields, so setting id also changes
 * mealId.
 */
package com.ai.pbp.database.`object`.nutrition

import com.ai.pbp.api.dto.DayType
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.nutrition.NutritionMethod

class MealSlot {

    /**
     * Leaves every field at 0 or null for callers that fill it through the setters.
     */
    constructor()

    constructor(
        mealType: MealTypeDTO,
        nutritionMethod: NutritionMethod,
        dayType: DayType
    ) {
        mealId = mealType.id
        mealName = mealType.name
        mealOrder = mealType.order
        method = nutritionMethod.key
        dayTypeKey = dayType.key
    }

    var mealId: Int = 0
    var mealName: String? = null
    var mealOrder: Int = 0
    var method: String? = null
    var dayTypeKey: String? = null

    /** The UserMealType table's columns: the values the DTO constructor above fills. */
    var id: Int get() = mealId; set(v) { mealId = v }
    var order: Int get() = mealOrder; set(v) { mealOrder = v }
    var name: String? get() = mealName; set(v) { mealName = v }
    var nutritionMethod: String? get() = method; set(v) { method = v }
    var dayType: String? get() = dayTypeKey; set(v) { dayTypeKey = v }
}
