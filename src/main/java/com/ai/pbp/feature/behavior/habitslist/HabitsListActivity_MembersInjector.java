/*
 * Assigns the injected Navigator and HabitsListViewModel straight into the activity's
 * package-private fields, with one static method per field.
 */
package com.ai.pbp.feature.behavior.habitslist;

import com.ai.pbp.feature.navigation.Navigator;

public final class HabitsListActivity_MembersInjector {
  public static void injectNavigator(HabitsListActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(HabitsListActivity instance, HabitsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
