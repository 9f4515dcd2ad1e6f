/*
 * Maps the raw difficulty strings "EASY", "MEDIUM" and "HARD" to constants. safeValueOf returns
 * $UNKNOWN instead of throwing for null, lower-case or unlisted values.
 */
package com.ai.pbp.api.graphql.type;

public enum Rating {
  EASY("EASY"),
  MEDIUM("MEDIUM"),
  HARD("HARD"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Rating(String rawValue) {
    this.rawValue = rawValue;
  }

  public static Rating safeValueOf(String rawValue) {
    for (Rating enumValue : values()) {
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
