package com.ai.pbp.activities;

import rx.functions.Func0;

/**
 * Exposes one method that takes a Func0 typed on Boolean.
 */
public interface BooleanSubscriber {
  void subscribeBoolean(Func0 <Boolean> cb);
}
