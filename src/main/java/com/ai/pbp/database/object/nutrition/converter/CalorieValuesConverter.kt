/*
 * Renders a NutrientSet as text via its toString(), exposed statically to Java.
 */
package com.ai.pbp.database.`object`.nutrition.converter

import com.ai.pbp.database.`object`.nutrition.NutrientSet

object CalorieValuesConverter {
    @JvmStatic
    fun toText(nutrientSet: NutrientSet): String = nutrientSet.toString()

}
