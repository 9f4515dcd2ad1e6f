/*
 * Self-typed builder: enableFlag ORs FLAG_ACTIVITY_CLEAR_TASK into flags and returns the subclass
 * type.
 */
package com.ai.pbp.activities;

public class FlagBuilder<T extends FlagBuilder<T>> {
  private int flags;

  public T enableFlag() {
    flags = flags | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
    return (T) this;
  }
}
