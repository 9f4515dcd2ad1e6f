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
}
