/*
 * Supplies ChangePlanViewModel instances as a Dagger Factory through one shared factory instance.
 * Each get call builds a new view model with the no-argument constructor.
 */
package com.ai.pbp.feature.changeplan;

import dagger.internal.Factory;

public final class ChangePlanViewModelFactory implements Factory<ChangePlanViewModel> {

  public static ChangePlanViewModelFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static ChangePlanViewModel newInstance() {
    return new ChangePlanViewModel();
  }

  @Override
  public ChangePlanViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final ChangePlanViewModelFactory instance = new ChangePlanViewModelFactory();
  }
}
