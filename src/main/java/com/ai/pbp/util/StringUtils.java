/*
 * Small string helpers for parsing integers, finding substring ranges and capitalizing.
 */
package com.ai.pbp.util;

import android.util.Range;

public abstract class StringUtils {
  /**
   * Empty text gives null. Null text throws NullPointerException, and non-numeric text throws
   * NumberFormatException.
   */
  public static Integer parseIntegerOrNull(String value) {
    if (value.isEmpty()) {
      return null;
    }
    return Integer.parseInt(value);
  }

  /**
   * Finds the first occurrence and gives an exclusive upper bound, e.g. rangeOf("ab:cd", ":c") is
   * [2, 4]. A missing part throws.
   */
  public static Range<Integer> rangeOf(String full, String part) {
    if (!full.contains(part)) {
      throw new StringIndexOutOfBoundsException("String " + full + " doesn't contain " + part);
    }
    int start = full.indexOf(part);
    return new Range<>(start, start + part.length());
  }

  /**
   * The value needs at least one character. The first character is upper-cased in the default
   * locale.
   */
  public static String capitalize(String value) {
    return value.substring(0, 1).toUpperCase() + value.substring(1);
  }
}
