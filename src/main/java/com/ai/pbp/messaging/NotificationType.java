/*
 * Maps the push payload's type string to a handler kind; getTypeByKey compares each constant's key
 * in turn and returns UNKNOWN when none matches, including for a null key.
 */
package com.ai.pbp.messaging;

public enum NotificationType {
	COACH_MESSAGE("coach_message")
	, INTAKE_REMINDER("intake_reminder")
	, UNKNOWN("");

	private final String key;

	NotificationType(String key) {
		this.key = key;
	}

	public static NotificationType getTypeByKey(String key) {
		for( NotificationType type : NotificationType.values() ) {
			if( type.key.equals(key) ) {
				return type;
			}
		}

		return UNKNOWN;
	}
}
