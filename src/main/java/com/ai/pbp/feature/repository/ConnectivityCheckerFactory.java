/*
 * Dagger factory for ConnectivityCheckerImpl. It needs no inputs, so one shared factory is kept in
 * a lazy holder, and each get() builds a new checker.
 */
package com.ai.pbp.feature.repository;

import dagger.internal.Factory;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityCheckerImpl> {
  public ConnectivityCheckerFactory() {
  }

  public static ConnectivityCheckerFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ConnectivityCheckerImpl newInstance() {
    return new ConnectivityCheckerImpl();
  }

  @Override
  public ConnectivityCheckerImpl get() {
    return newInstance();
  }

  /**
   * The JVM initialises this holder class on first use, which creates INSTANCE lazily and only
   * once.
   */
  private static final class SingletonHolder {
    private static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory();
  }
}
