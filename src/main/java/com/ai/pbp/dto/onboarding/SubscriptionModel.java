/*
 * Declares three subscription models as enum constants.
 */
package com.ai.pbp.dto.onboarding;

public enum SubscriptionModel {
    PREMIUM,
    ORIGINAL,
    PLUS
}
