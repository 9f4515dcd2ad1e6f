/*
 * Lists the dashboard item categories, each flagged as an alert or not. The first four constants
 * are alert types and the remaining five are not.
 */
package com.ai.pbp.feature.dashboard.model;

public enum ItemType {
        MEASUREMENT(true), PAYMENT(true), SUBSCRIPTIONEND(true),
        COACH_RATING(true), PROGRESS(false), BEHAVIOR(false),
        NUTRITION(false), TRAINING(false), RECOVERY(false);
        public final boolean isAlertType;
        ItemType(boolean isAlertType) {
            this.isAlertType = isAlertType;
        }
    }
