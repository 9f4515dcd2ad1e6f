/*
 * Holds whole-number targets for protein, carbs, fat, fiber and calories; the alias properties
 * below read and write the same four fields under the table's column names.
 */
package com.ai.pbp.database.`object`.nutrition

class NutrientTargets {

    var proteinTarget: Int = 0

    var carbTarget: Int = 0

    var fatTarget: Int = 0

    var fiberTarget: Int = 0

    var calorieTarget: Int = 0

    /** The MealTypeNutrients table's columns: starches are the carbs, vegetables the fibers. */
    var mealTypeId: Int = 0
    var fats: Int get() = fatTarget; set(v) { fatTarget = v }
    var protein: Int get() = proteinTarget; set(v) { proteinTarget = v }
    var starches: Int get() = carbTarget; set(v) { carbTarget = v }
    var vegetables: Int get() = fiberTarget; set(v) { fiberTarget = v }
}
