/*
 * Sets the ChangePlanViewModel into a ChangePlanSurveyActivity's field for injection.
 */
package com.ai.pbp.feature.changeplan;

public final class ChangePlanSurveyActivityInjector {
  public static void injectViewModel(ChangePlanSurveyActivity instance,
      ChangePlanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
