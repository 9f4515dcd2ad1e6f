package com.ai.pbp.database.`object`.nutrition

/**
 * Plain holder. id is 0 and the text fields are null until assigned.
 */
class ProductInfo {

    var id: Int = 0

    var name: String? = null

    var brand: String? = null

    var barcode: String? = null

    var imageUrl: String? = null
}
