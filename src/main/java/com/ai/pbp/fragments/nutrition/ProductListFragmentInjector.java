/*
 * Assigns a NutritionRepository to a ProductListFragment's package-visible viewModel field, which
 * every load and deletion in that fragment uses.
 */
package com.ai.pbp.fragments.nutrition;

import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

public final class ProductListFragmentInjector {
    public static void assignViewModel(ProductListFragment fragment, NutritionRepository viewModel) {
        fragment.viewModel = viewModel;
    }

}
