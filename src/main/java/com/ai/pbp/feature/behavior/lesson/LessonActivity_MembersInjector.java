/*
 * Writes the injected ViewModelProvider.Factory and Navigator into LessonActivity's
 * package-private fields, with one static method per field. onCreate needs the factory set before
 * it runs.
 */
package com.ai.pbp.feature.behavior.lesson;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.feature.navigation.Navigator;

public final class LessonActivity_MembersInjector {
  public static void injectViewModelFactory(LessonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LessonActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
