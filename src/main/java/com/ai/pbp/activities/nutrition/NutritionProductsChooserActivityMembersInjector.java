/*
 * Static setters that the component calls to fill the chooser's two package-private fields, the
 * factory and the ProductAddNavigator. They only assign, and must run before the chooser uses
 * viewModel, which onCreate can already do when a scan is requested.
 */
package com.ai.pbp.activities.nutrition;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.viewmodel.item.meal.ProductAddNavigator;

/** Sets the members of the products chooser, as the component calls it. */
public final class NutritionProductsChooserActivityMembersInjector {

  private NutritionProductsChooserActivityMembersInjector() {
  }

  public static void injectPresenter(NutritionProductsChooserActivity instance, ViewModelProvider.Factory presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(NutritionProductsChooserActivity instance, ProductAddNavigator viewModel) {
    instance.viewModel = viewModel;
  }
}
