package com.ai.pbp.database.model.nutrition

import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.database.`object`.nutrition.NutritionPlan
import com.ai.pbp.database.`object`.nutrition.NutritionStatus
import com.ai.pbp.database.`object`.nutrition.product.NutrientProductInfo
import com.ai.pbp.database.`object`.nutrition.product.ProductServing
import com.ai.pbp.database.`object`.nutrition.product.ProductSummary
import io.reactivex.Single
import java.util.Date

/**
 * What the nutrition view model reads: the stored allergies, meal types and products, and a day's
 * nutrition.
 */
interface NutritionDataSource {
    val allergies: List<NutritionStatus>

    fun getMealType(id: Int): NutritionPlan?

    val productCategories: List<ProductSummary>

    /** Products of the group whose name holds the entry; the caller removes some of them. */
    fun searchProducts(nutrientId: Int, searchEntry: String?): MutableList<NutrientProductInfo>

    fun getProductSubCategories(nutrientId: Int): List<ProductServing>

    fun loadNutritionDay(date: Date): Single<NutritionDayDTO>
}
