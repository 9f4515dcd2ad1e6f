/*
 * Parses the raw membership strings "REJOINER", "NEW_MEMBER" and "PROLONGER" exactly. Any other
 * text, or null, gives $UNKNOWN, unlike the enum in MobileOnboardingDoneResponse, which defaults
 * to NEW_MEMBER.
 */
package com.ai.pbp.api.graphql.type;

public enum MembershipType {
  REJOINER("REJOINER"),
  NEW_MEMBER("NEW_MEMBER"),
  PROLONGER("PROLONGER"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MembershipType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MembershipType safeValueOf(String rawValue) {
    for (MembershipType enumValue : values()) {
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
