package com.ai.pbp.feature.model;

/**
 * Three program states: one active, and two that name what is missing.
 */
public enum ProgramStatus {
    ACTIVE, NO_SUBSCRIPTION, NO_LIFESTYLE_ID
}
