package com.ai.pbp.database.model.nutrition

import android.content.Context
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.api.dto.nutrition.NutritionMethod as DayNutritionMethod
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.nutrition.NutritionModel.NutritionMethod
import com.ai.pbp.database.`object`.nutrition.NutritionPlan
import com.ai.pbp.database.`object`.nutrition.NutritionStatus
import com.ai.pbp.database.`object`.nutrition.product.NutrientProductInfo
import com.ai.pbp.database.`object`.nutrition.product.ProductServing
import com.ai.pbp.database.`object`.nutrition.product.ProductSummary
import com.ai.pbp.retrofit.services.NutritionRepository
import io.reactivex.Single
import java.util.Date

/**
 * The nutrition data of MainDatabase's nutrition tables, and the day's nutrition from the server.
 */
class NutritionRepositoryImpl(context: Context) : NutritionDataSource {
    private val nutritionDao: NutritionDao = MainDatabase.getDatabase(context).nutritionDao()

    override val allergies: List<NutritionStatus>
        get() = nutritionDao.allergies

    /** The meal type with the plan's nutrients and portions for it, stored beside it. */
    override fun getMealType(id: Int): NutritionPlan? = nutritionDao.getMealType(id)
        ?.also { it.targets = nutritionDao.getMealTypeItem(id); it.product = nutritionDao.getNutritionDay(id) }

    override val productCategories: List<ProductSummary>
        get() = nutritionDao.productCategories

    override fun searchProducts(nutrientId: Int, searchEntry: String?): MutableList<NutrientProductInfo> =
        nutritionDao.searchProducts(nutrientId, searchEntry)

    override fun getProductSubCategories(nutrientId: Int): List<ProductServing> =
        nutritionDao.getProductSubCategories(nutrientId)

    /** The day from the server, its meals on its date, on the member's stored method (the tracker shows that method's page). */
    override fun loadNutritionDay(date: Date): Single<NutritionDayDTO> = NutritionRepository.getNutritionDay(date)
        .map { day -> nutritionDao.nutritionMethodValue?.let { day.nutritionMethod = DayNutritionMethod.getByName(it) }; day }
        .map { day -> day.meals?.forEach { it.date = day.date }; day }

    /** The meal types the user can choose from, as stored. */
    fun getMealTypeDtos(): List<MealTypeDTO> = nutritionDao.mealTypes.map { MealTypeDTO(it.id, it.name) }

    /**
     * The stored method. Throws NullPointerException while none is stored; a code it does not know
     * reads as CALTRACK, as the api's NutritionMethod does.
     */
    fun getNutritionMethod(): NutritionMethod {
        val value = nutritionDao.nutritionMethodValue!!
        return NutritionMethod.values().firstOrNull { it.value == value } ?: NutritionMethod.CALTRACK
    }

    fun observeNutritionMethod(): Single<NutritionMethod> = Single.fromCallable { getNutritionMethod() }

    /** Stores the method's code (the server's, e.g. "hand") where getNutritionMethod reads it. */
    fun saveNutritionMethod(value: String) {
        nutritionDao.saveSetting(NutritionSetting().also { it.key = "nutritionMethod"; it.value = value })
    }
}
