package com.ai.pbp.database.`object`.nutrition.product

class NutrientProductInfo {
    /**
     * allergies stays null until assigned, which is not the same as an empty list.
     */
    var allergies: List<Int>?= null
    var enabled: Boolean = false
    var weight: Int = 0
    var name: String? = null
    var rank: Int = 0
    var nutrientSubId: Int = 0
    var servingCount: Int = 0

    /**
     * The Product table's columns. A product's nutrientSubId is the id of its sub-category,
     * which NutritionRepository matches against ProductServing.id.
     */
    var id: Int = 0
    val allergyIds: List<Int>? get() = allergies
    var hasDescription: Boolean = false
    var level: Int = 0
    var nutrientId: Int = 0
}
