/*
 * Turns a single percentage into two colored arcs for a ProgressBarView. The first lap covers
 * progress up to 100 and the second lap holds any excess. The rating color comes from
 * ProgressBarStateResolver, and the first lap switches to the faint color once the value passes
 * 100. setPercentage sends both arrays to the view's animateProgress, in lap order.
 */
package com.ai.pbp.feature.dashboard.progressBar;

import android.content.res.Resources;

public class ProgressBarController {
    // Properties
    private ProgressBarView view;

    public ProgressBarController(final ProgressBarView progressBarView) {
        view = progressBarView;
    }

    /**
     * Both colors share one state, so the laps differ only in faintness. Example: 130 is WRONG,
     * giving faint red then red, while 97 gives green twice.
     */
    private int[] computeColors(final float percentage) {
        final ProgressBarState state = ProgressBarStateResolver.getStateForPercentage(percentage);
        final Resources resources = view.getResources();
        final int colorFirstLap = isOverflow(percentage) ?
                ProgressBarColors.getFaintColor(resources, state) :
                ProgressBarColors.getColor(resources, state);
        final int colorSecondLap = ProgressBarColors.getColor(resources, state);
        final int[] colors = { colorFirstLap, colorSecondLap };

        return colors;
    }

    /**
     * Example: 130 gives {100, 30} and 80 gives {80, 0}. Exactly 100 does not count as overflow,
     * so it gives {100, 0}.
     */
    private float[] computeArcs(final float percentage) {
        final boolean overflow = isOverflow(percentage);
        final float lap1Percentage = overflow ? 100.0f : percentage;
        final float lap2Percentage = overflow ? percentage - 100.0f : 0.0f;
        final float[] percentages = { lap1Percentage, lap2Percentage };

        return percentages;
    }

    public void setPercentage(final float percentage, boolean animated) {
        float percentageCopy = percentage;

        // Negative input becomes 0, which resolves to WRONG. There is no upper clamp, so 250
        // yields a second arc of 150.
        if (percentageCopy < 0.0f) {
            percentageCopy = 0.0f;
        }

        // Update colors and arcs
        view.animateProgress(computeColors(percentageCopy), computeArcs(percentageCopy), animated);
    }

    private boolean isOverflow(final float percentage) {
        return percentage > 100.0f;
    }
}
