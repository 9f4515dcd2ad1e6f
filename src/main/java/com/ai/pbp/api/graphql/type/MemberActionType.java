/*
 * Names the action a member is asked to take, such as filling an intake or retrying a payment, and
 * safeValueOf parses it from a raw string. Matching is exact, so null, "retry_payment" or any
 * unlisted value gives $UNKNOWN.
 */
package com.ai.pbp.api.graphql.type;

public enum MemberActionType {
  FILL_INTAKE("FILL_INTAKE"),
  FILL_TYPEFORM_INTAKE("FILL_TYPEFORM_INTAKE"),
  CONFIGURE_SUBSCRIPTION_PERIOD("CONFIGURE_SUBSCRIPTION_PERIOD"),
  PROLONG_SUBSCRIPTION("PROLONG_SUBSCRIPTION"),
  RETRY_PAYMENT("RETRY_PAYMENT"),
  WAIT_UNTIL_PAYMENT_IS_COMPLETED("WAIT_UNTIL_PAYMENT_IS_COMPLETED"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MemberActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MemberActionType safeValueOf(String rawValue) {
    for (MemberActionType enumValue : values()) {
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
