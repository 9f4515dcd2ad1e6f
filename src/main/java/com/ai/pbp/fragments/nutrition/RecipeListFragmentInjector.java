/*
 * Assigns a NutritionRepository to a RecipesFragment's package-visible viewModel field, which that
 * fragment already reads in onCreate.
 */
package com.ai.pbp.fragments.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

public final class RecipeListFragmentInjector {
    public static void assignViewModel(RecipesFragment fragment, NutritionRepository viewModel) {
        fragment.viewModel = viewModel;
    }
}
