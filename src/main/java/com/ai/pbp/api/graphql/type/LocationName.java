/*
 * Maps the lower-case raw strings "gym", "home" and "park" to constants. safeValueOf is
 * case-sensitive, so "GYM" or null gives $UNKNOWN, and rawValue() returns the lower-case form.
 */
package com.ai.pbp.api.graphql.type;

public enum LocationName {
  GYM("gym"),
  HOME("home"),
  PARK("park"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LocationName(String rawValue) {
    this.rawValue = rawValue;
  }

  public static LocationName safeValueOf(String rawValue) {
    for (LocationName enumValue : values()) {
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
