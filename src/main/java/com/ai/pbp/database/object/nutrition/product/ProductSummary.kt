package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new summary has id 0 and null name and descr.
 */
class ProductSummary {
   var id: Int = 0
    var name: String? = null
    var descr: String? = null
}
