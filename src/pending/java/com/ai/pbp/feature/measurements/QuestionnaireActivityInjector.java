package com.ai.pbp.feature.measurements;

import androidx.lifecycle.f0;

/**
 * Sets the factory that QuestionnaireActivity.onCreate reads. The field is package-visible for
 * this.
 */
public final class QuestionnaireActivityInjector {
  public static void injectViewModelFactory(QuestionnaireActivity instance,
      f0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
