/*
 * Each method walks its input once through orEmpty, so a null list gives a new empty ArrayList, or
 * null from find, instead of throwing. map, flatMap and filter always return a fresh list that the
 * caller may change, in the input's iteration order. find and findFirst stop at the first match,
 * and SearchUtils builds its fallback on find.
 */
package com.ai.pbp.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

/**
 * Small list operations for Java and Kotlin callers. A null list counts as empty.
 */
public class ListUtils {
  public static <T, R> List<R> map(Iterable<? extends T> list, Func1<? super T, ? extends R> mapper) {
    List<R> result = new ArrayList<>();
    for (T item : orEmpty(list)) {
      result.add(mapper.call(item));
    }
    return result;
  }

  /**
   * Every item may hand any number of results to the sink.
   */
  public static <T, R> List<R> flatMap(Iterable<? extends T> list, Action2<? super T, Action1<R>> mapper) {
    final List<R> result = new ArrayList<>();
    // The sink appends straight to result, so results keep the order in which items, and each
    // mapper call, hand them over.
    Action1<R> sink = result::add;
    for (T item : orEmpty(list)) {
      mapper.call(item, sink);
    }
    return result;
  }

  public static <T> List<T> filter(Iterable<? extends T> list, Func1<? super T, Boolean> predicate) {
    List<T> result = new ArrayList<>();
    for (T item : orEmpty(list)) {
      // Predicates return a boxed Boolean, and a null answer counts as false instead of failing on
      // unboxing.
      if (Boolean.TRUE.equals(predicate.call(item))) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * The first item that matches, or null.
   */
  public static <T> T find(Iterable<? extends T> list, Func1<? super T, Boolean> predicate) {
    for (T item : orEmpty(list)) {
      if (Boolean.TRUE.equals(predicate.call(item))) {
        return item;
      }
    }
    // A matching null item cannot be told apart from no match, since both give null.
    return null;
  }

  public static <T> T findFirst(Iterable<? extends T> list, Func1<? super T, Boolean> predicate) {
    return find(list, predicate);
  }

  private static <T> Iterable<? extends T> orEmpty(Iterable<? extends T> list) {
    return list == null ? Collections.<T>emptyList() : list;
  }
}
