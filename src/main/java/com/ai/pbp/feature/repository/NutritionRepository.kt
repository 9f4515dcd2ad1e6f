/*
 * Exposes the nutrition method from the local nutrition store as a Single; a null context makes
 * construction fail at once through the non-null assertion.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import com.ai.pbp.database.model.nutrition.NutritionModel.NutritionMethod
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl
import io.reactivex.Single

class NutritionRepository(context: Context?) : NutritionMethodRepository {
    private val nutritionModel = NutritionRepositoryImpl(context!!)

    override fun getNutritionMethod(): Single<NutritionMethod> {
        return nutritionModel.observeNutritionMethod()
    }
}
