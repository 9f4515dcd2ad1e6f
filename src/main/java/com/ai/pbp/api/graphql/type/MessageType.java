/*
 * Maps the raw message type strings "INFO", "WARN" and "DEFAULT" to constants by exact match.
 * Anything else, including null, gives $UNKNOWN rather than DEFAULT.
 */
package com.ai.pbp.api.graphql.type;

public enum MessageType {
  INFO("INFO"),
  WARN("WARN"),
  DEFAULT("DEFAULT"),
  // Constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MessageType safeValueOf(String rawValue) {
    for (MessageType enumValue : values()) {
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
