/*
 * Tells custom ingredients from product ones by an exact match on "CUSTOM" or "PRODUCT". For any
 * other text or null, safeValueOf returns $UNKNOWN instead of throwing as valueOf would.
 */
package com.ai.pbp.api.graphql.type;

public enum NutritionIngredientType {
  CUSTOM("CUSTOM"),
  PRODUCT("PRODUCT"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NutritionIngredientType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static NutritionIngredientType safeValueOf(String rawValue) {
    for (NutritionIngredientType enumValue : values()) {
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
