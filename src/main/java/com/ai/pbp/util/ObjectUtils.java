/*
 * Returns the first argument unless it is null, in which case it returns the second.
 */
package com.ai.pbp.util;

public class ObjectUtils {
  public static <T> T firstNonNull(T first, T second) {
    return first == null ? second : first;
  }
}
