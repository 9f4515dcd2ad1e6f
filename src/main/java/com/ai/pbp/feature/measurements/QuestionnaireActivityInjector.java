/*
 * Sets the view model factory on a QuestionnaireActivity. onCreate reads that field, so this must
 * run before it.
 */
package com.ai.pbp.feature.measurements;

import androidx.lifecycle.ViewModelProvider;

public final class QuestionnaireActivityInjector {
  public static void injectViewModelFactory(QuestionnaireActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
