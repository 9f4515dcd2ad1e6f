package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new summary has code 0 and null name and description.
 */
class ProductSummary {
   var code: Int = 0
    var name: String? = null
    var description: String? = null
}
