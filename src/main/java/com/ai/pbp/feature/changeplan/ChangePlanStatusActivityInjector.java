/*
 * Sets the ChangePlanViewModel into a ChangePlanStatusActivity's field for injection.
 */
package com.ai.pbp.feature.changeplan;

public final class ChangePlanStatusActivityInjector {
  public static void injectViewModel(ChangePlanStatusActivity instance,
      ChangePlanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
