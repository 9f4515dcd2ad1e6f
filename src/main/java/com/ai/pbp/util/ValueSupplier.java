/*
 * A Kotlin no-argument function that returns the value it was built with, passing it to
 * MapUtils.checkValue first on each call.
 */
package com.ai.pbp.util;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
  public final Object value;

  public ValueSupplier(Object value) {
    this.value = value;
  }

  @Override
  public final Object invoke() {
    Object value = this.value;
    MapUtils.checkValue(value);
    return value;
  }
}
