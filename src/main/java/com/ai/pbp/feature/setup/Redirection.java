/*
 * Destinations the setup screens can route a user to after their checks.
 */
package com.ai.pbp.feature.setup;

public enum Redirection {
    LOGIN,
    DASHBOARD,
    NO_SUBSCRIPTION_INFO,
    ONBOARDING,
    NO_LIFESTYLE_ID
}
