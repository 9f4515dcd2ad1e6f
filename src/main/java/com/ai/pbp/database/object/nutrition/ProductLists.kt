/*
 * Groups three lists of product summaries, nutrient product info and servings; each list starts
 * empty, and the references are fixed while the contents can change.
 */
package com.ai.pbp.database.`object`.nutrition

import com.ai.pbp.database.`object`.nutrition.product.NutrientProductInfo
import com.ai.pbp.database.`object`.nutrition.product.ProductServing
import com.ai.pbp.database.`object`.nutrition.product.ProductSummary

class ProductLists {

    val products: MutableList<ProductSummary> = ArrayList()

    val productGroups: MutableList<NutrientProductInfo> = ArrayList()

    val productTypes: MutableList<ProductServing> = ArrayList()
}
