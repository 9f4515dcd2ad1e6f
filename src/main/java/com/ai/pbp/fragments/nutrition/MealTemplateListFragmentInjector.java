/*
 * Assigns a NutritionRepository to a MealTemplateListFragment's package-visible viewModel field,
 * which the fragment reads when it loads data.
 */
package com.ai.pbp.fragments.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

public final class MealTemplateListFragmentInjector {
    public static void assignViewModel(MealTemplateListFragment fragment, NutritionRepository viewModel) {
        fragment.viewModel = viewModel;
    }
}
