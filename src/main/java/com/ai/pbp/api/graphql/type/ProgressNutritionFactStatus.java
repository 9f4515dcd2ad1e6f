/*
 * Grades a nutrition progress fact as ALERT, WARN or OK, parsed from its raw string by an exact,
 * case-sensitive match. Null or any other text gives $UNKNOWN, which is not treated as OK here.
 */
package com.ai.pbp.api.graphql.type;

public enum ProgressNutritionFactStatus {
  ALERT("ALERT"),
  WARN("WARN"),
  OK("OK"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProgressNutritionFactStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ProgressNutritionFactStatus safeValueOf(String rawValue) {
    for (ProgressNutritionFactStatus enumValue : values()) {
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
