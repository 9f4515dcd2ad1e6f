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

    /** The MealTypePortion table's columns: portions per nutrient group, as text. */
    var mealTypeId: Int = 0
    var fats: String? = null
    var protein: String? = null
    var starches: String? = null
    var vegetables: String? = null
}
