package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new serving has amount, unit and sortOrder all 0.
 */
class ProductServing {
    var amount: Int = 0
    var unit: Int = 0
    var unitName: String? = null
    var sortOrder: Int = 0

    /** The ProductSubCategory table's columns: amount is its id, sortOrder the n it sorts by. */
    var id: Int get() = amount; set(v) { amount = v }
    var n: Int get() = sortOrder; set(v) { sortOrder = v }
    var name: String? get() = unitName; set(v) { unitName = v }
    var nutrientId: Int = 0
}
