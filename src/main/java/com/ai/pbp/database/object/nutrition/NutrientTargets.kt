package com.ai.pbp.database.`object`.nutrition

/**
 * Targets per nutrient as whole numbers, each 0 until assigned.
 */
class NutrientTargets {

    var proteinTarget: Int = 0

    var carbTarget: Int = 0

    var fatTarget: Int = 0

    var fiberTarget: Int = 0

    var calorieTarget: Int = 0
}
