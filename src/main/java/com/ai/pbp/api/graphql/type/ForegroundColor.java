/*
 * Maps the raw foreground colour string "WARN" to a constant. safeValueOf compares
 * case-sensitively and returns $UNKNOWN for any other text, including null.
 */
package com.ai.pbp.api.graphql.type;

public enum ForegroundColor {
  WARN("WARN"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ForegroundColor(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ForegroundColor safeValueOf(String rawValue) {
    for (ForegroundColor enumValue : values()) {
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
