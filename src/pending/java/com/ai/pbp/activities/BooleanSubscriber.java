package com.ai.pbp.activities;

import rx.functions.e_2;

/**
 * Exposes one method that takes an e_2 typed on Boolean.
 */
public interface BooleanSubscriber {
  void subscribeBoolean(e_2 <Boolean> cb);
}
