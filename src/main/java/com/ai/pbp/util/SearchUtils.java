package com.ai.pbp.util;

import rx.functions.Func0;
import rx.functions.Func1;

public class SearchUtils {
  /**
   * The first item that matches, or what fallback gives when none does.
   */
  public static <T> T findFirst(Iterable<? extends T> items, Func1<? super T, Boolean> predicate, Func0<? extends T> fallback) {
    T found = ListUtils.find(items, predicate);
    return found != null ? found : fallback.call();
  }
}
