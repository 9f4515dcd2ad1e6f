/*
 * Sets the activity's view model field directly, handing it a ready ChangePlanViewModel instance.
 */
package com.ai.pbp.feature.changeplan;

public final class ChangePlanInjector {

  public static void injectViewModel(PlanChangeOverviewActivity activity,
                                     ChangePlanViewModel planChangeViewModel) {
    activity.viewModel = planChangeViewModel;
  }
}
