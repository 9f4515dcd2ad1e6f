/*
 * Extends MutableLiveData so that a value is handed out once. setValue raises a shared flag, and
 * the wrapper around each observer consumes that flag before passing the value on.
 */
package com.ai.pbp.util;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to a single observer.
public class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {
  private static final String TAG = "SingleLiveEvent";
  /**
   * True from setValue until the first wrapped observer delivers the value. Every observer of this
   * instance shares it.
   */
  private final AtomicBoolean dispatched = new AtomicBoolean(false);

  @Override
  public void observe(androidx.lifecycle.LifecycleOwner owner, final androidx.lifecycle.Observer<? super T> observer) {
    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
    }

    super.observe(owner, t -> {
      // compareAndSet lets only the first receiver through and clears the flag. Later observers,
      // and redelivery of the same value when a lifecycle becomes active again, are skipped.
      if (dispatched.compareAndSet(true, false)) {
        observer.onChanged(t);
      }
    });
  }

  @Override
  public void setValue(T t) {
    dispatched.set(true);
    super.setValue(t);
  }

  /**
   * Fires an event with no payload, so observers receive null.
   */
  public void sendNull() {
    setValue(null);
  }
}
