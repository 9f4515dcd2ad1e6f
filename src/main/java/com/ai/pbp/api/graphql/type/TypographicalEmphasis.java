/*
 * Maps the lower-case raw strings "bold" and "italic" to constants by exact match, so "BOLD" or
 * null gives $UNKNOWN. rawValue() returns the lower-case text for sending back.
 */
package com.ai.pbp.api.graphql.type;

/**
 * Typographical emphasis.
 */
public enum TypographicalEmphasis {
  BOLD("bold"),
  ITALIC("italic"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TypographicalEmphasis(String rawValue) {
    this.rawValue = rawValue;
  }

  public static TypographicalEmphasis safeValueOf(String rawValue) {
    for (TypographicalEmphasis enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
