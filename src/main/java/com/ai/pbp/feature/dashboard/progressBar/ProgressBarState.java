/*
 * Ratings that are resolved from a percentage and drawn as green, orange or red.
 */
package com.ai.pbp.feature.dashboard.progressBar;

public enum ProgressBarState {
    CORRECT, WARNING, WRONG
}
