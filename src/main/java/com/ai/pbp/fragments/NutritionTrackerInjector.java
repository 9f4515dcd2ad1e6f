/*
 * Writes the two view-model fields of a NutritionTrackerFragment directly, one method per field,
 * without any checks on the value passed.
 */
package com.ai.pbp.fragments;

import com.ai.pbp.viewmodel.DailyNutritionLoader;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

public final class NutritionTrackerInjector {

    public static void injectViewModel(NutritionTrackerFragment fragment, DailyNutritionLoader viewModel) {
        fragment.factsViewModel = viewModel;
    }

    public static void injectSecondaryViewModel(NutritionTrackerFragment fragment, NutritionRepository viewModel) {
        fragment.nutritionTrackerViewModel = viewModel;
    }
}
