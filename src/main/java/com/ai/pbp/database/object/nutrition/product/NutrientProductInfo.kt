package com.ai.pbp.database.`object`.nutrition.product

class NutrientProductInfo {
    /**
     * ids stays null until assigned, which is not the same as an empty list.
     */
    var ids: List<Int>?= null
    var enabled: Boolean = false
    var weight: Int = 0
    var label: String? = null
    var rank: Int = 0
    var score: Int = 0
    var servingCount: Int = 0

    /**
     * The Product table's columns. A product's score is the id of its sub-category
     * (nutrientSubId), which NutritionRepository matches against ProductServing.amount.
     */
    var id: Int = 0
    var allergies: List<Int>? get() = ids; set(v) { ids = v }
    val allergyIds: List<Int>? get() = ids
    var hasDescription: Boolean = false
    var level: Int = 0
    var name: String? get() = label; set(v) { label = v }
    var nutrientId: Int = 0
    var nutrientSubId: Int get() = score; set(v) { score = v }
}
