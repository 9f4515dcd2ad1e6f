package com.ai.pbp.util;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to a single observer.
public class SingleLiveEvent<T> extends androidx.lifecycle.w<T> {
  private static final String TAG = "SingleLiveEvent";
  private final AtomicBoolean dispatched = new AtomicBoolean(false);

  @Override
  public void g(androidx.lifecycle.o owner, final androidx.lifecycle.x<? super T> observer) {
    if (f()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
    }

    super.g(owner, t -> {
      if (dispatched.compareAndSet(true, false)) {
        observer.a(t);
      }
    });
  }

  @Override
  public void m(T t) {
    // Set before dispatch so the wrapper finds it true.
    dispatched.set(true);
    super.m(t);
  }

  /**
   * A null value is still delivered once, because the flag is set.
   */
  public void sendNull() {
    m(null);
  }
}
