package com.ai.pbp.feature.progress;

/**
 * The sections of the daily check-in form.
 */
public enum ProgressTrait {
    MOTIVATION, BEHAVIOR, NUTRITION, SLEEP, TRAINING, WATER, RECOVERY
}
