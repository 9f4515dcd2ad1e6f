package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new serving has id, unit and n all 0.
 */
class ProductServing {
    var id: Int = 0
    var unit: Int = 0
    var name: String? = null
    var n: Int = 0
    var nutrientId: Int = 0
}
