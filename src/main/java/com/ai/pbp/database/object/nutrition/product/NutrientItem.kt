/*
 * Only nests an enum with the values PRODUCT, RECIPE and MANUAL.
 */
package com.ai.pbp.database.`object`.nutrition.product

class NutrientItem {

    enum class NutrientType {
        PRODUCT,
        RECIPE,
        MANUAL
    }
}
