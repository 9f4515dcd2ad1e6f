package com.ai.pbp.database.`object`.nutrition.product

/**
 * A new summary has code 0 and null name and description.
 */
class ProductSummary {
   var code: Int = 0
    var name: String? = null
    var description: String? = null

    /** The ProductCategory table's columns: code is its id, description its descr. */
    var id: Int get() = code; set(v) { code = v }
    var descr: String? get() = description; set(v) { description = v }
}
