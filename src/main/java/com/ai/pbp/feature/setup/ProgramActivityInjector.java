/*
 * Assigns the Navigator into a ProgramActivity's public field, with no checks.
 */
package com.ai.pbp.feature.setup;

/** Injector class. */
public final class ProgramActivityInjector {
  public static void injectNavigator(ProgramActivity target, Navigator navigator) {
    target.navigator = navigator;
  }
}
