/*
 * Sets the ChangePlanViewModel into a ChangePlanListActivity's field for injection.
 */
package com.ai.pbp.feature.changeplan;

public final class ChangePlanListActivityInjector {
  public static void injectViewModel(ChangePlanListActivity instance,
      ChangePlanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
