package com.ai.pbp.feature.model;

/**
 * Fixed set of four pillar constants.
 */
public enum Pillar {
    NUTRITION,
    TRAINING,
    RECOVERY,
    BEHAVIOR;
}
