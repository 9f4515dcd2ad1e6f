/*
 * Rates a percentage by its distance from 100. Within 5 points is CORRECT, within 10 is WARNING,
 * and anything else is WRONG.
 */
package com.ai.pbp.feature.dashboard.progressBar;

public class ProgressBarStateResolver {
    public static ProgressBarState getStateForPercentage(final float percentage) {
        return getStateForPercentageClamped(percentage, Boolean.FALSE);
    }

    public static ProgressBarState getStateForPercentageClamped(final float percentage, final Boolean clamped) {
        float percentageValue = percentage;

        // When clamped is true, any value above 100 counts as 100 and is therefore CORRECT. The
        // Boolean is unboxed here, so null throws.
        if (clamped && (percentageValue > 100.0f)) {
            percentageValue = 100.0f;
        }
        // Both bounds are inclusive: 95 and 105 are CORRECT, 90 and 110 are WARNING, and 89.9 is
        // WRONG.
        if ((percentageValue >= 95.0f) && (percentageValue <= 105.0f)) {
            return ProgressBarState.CORRECT;
        }
        if ((percentageValue >= 90.0f) && (percentageValue <= 110.0f)) {
            return ProgressBarState.WARNING;
        }

        return ProgressBarState.WRONG;
    }
}
