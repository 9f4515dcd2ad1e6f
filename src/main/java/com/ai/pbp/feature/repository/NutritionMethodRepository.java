/*
 * Declares a single read of the nutrition method, returned as an RxJava Single.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.database.model.nutrition.NutritionModel;

import io.reactivex.Single;

public interface NutritionMethodRepository {
    Single<NutritionModel.NutritionMethod> getNutritionMethod();
}
