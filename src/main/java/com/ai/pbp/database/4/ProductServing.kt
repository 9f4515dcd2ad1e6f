package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new serving has amount, unit and sortOrder all 0.
 */
class ProductServing {
    var amount: Int = 0
    var unit: Int = 0
    var unitName: String? = null
    var sortOrder: Int = 0
}
