/*
 * Declares three membership types as enum constants.
 */
package com.ai.pbp.dto.onboarding;

public enum MembershipType {
    REJOINER,
    NEW_MEMBER,
    PROLONGER
}
