/*
 * Parses numbers from text. On null or malformed input it logs a warning under one tag and returns
 * the caller's fallback instead of throwing.
 */
package com.ai.pbp.util;

import com.ai.pbp.logger.AppLogger;

import java.util.Objects;

public class ParseUtils {
  private static final String tag = "PARSE_UTILS";

  public static float parseFloatOr(String value, float fallback) {
    try {
      return Float.parseFloat(value);
    } catch (NumberFormatException | NullPointerException err) {
      AppLogger.warnWithThrowable(tag, "Could not parse string to float", err);
      return fallback;
    }
  }

  public static int parseIntOr(String value, int fallback) {
    try {
      // requireNonNull turns a null input into a NullPointerException, which the catch below maps
      // to the fallback just as it does a malformed number.
      return Integer.parseInt(Objects.requireNonNull(value));
    } catch (NumberFormatException | NullPointerException err) {
      AppLogger.warnWithThrowable(tag, "Could not parse string to int", err);
      return fallback;
    }
  }
}
