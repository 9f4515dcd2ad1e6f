/*
 * Maps the raw unit strings "OZ", "G" and "ML" to constants. safeValueOf matches exactly, so
 * lower-case "g" or null gives $UNKNOWN. ProductInput sends rawValue() as its unit.
 */
package com.ai.pbp.api.graphql.type;

/**
 * Units of measurement
 */
public enum MeasurementUnitType {
  OZ("OZ"),
  G("G"),
  ML("ML"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MeasurementUnitType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MeasurementUnitType safeValueOf(String rawValue) {
    for (MeasurementUnitType enumValue : values()) {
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
