/*
 * Assigns the view model factory and the navigator into a LessonsListActivity's package-private
 * fields. Both must be set before the activity uses them in onCreate and on row taps.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.navigation.Navigator;

public final class LessonsListActivityInjector {
  public static void injectViewModelFactory(LessonsListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LessonsListActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
