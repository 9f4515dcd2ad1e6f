/*
 * Groups a plan's id and title with its nutrient targets and product; name is a second accessor
 * for title.
 */
package com.ai.pbp.database.`object`.nutrition

class NutritionPlan {

    var id: Int = 0

    var title: String? = null

    /** The NutritionMealType table's name column. */
    var name: String? get() = title; set(v) { title = v }

    var targets: NutrientTargets? = null

    var product: ProductInfo? = null
}
