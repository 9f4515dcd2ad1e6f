/*
 * Maps a ProgressBarState to a green, orange or red color resource. Faint variants of these colors
 * paint the first lap once progress passes 100.
 */
package com.ai.pbp.feature.dashboard.progressBar;

import android.content.res.Resources;

import com.ai.pbp.R;

public class ProgressBarColors {
    /**
     * Resources.getColor is the single-argument form, so no theme is applied. A null state throws
     * NullPointerException at the switch.
     */
    public static int getColor(final Resources resources, final ProgressBarState state) {
        switch (state) {
            case CORRECT:
                return resources.getColor(R.color.progressBarGreen);
            case WARNING:
                return resources.getColor(R.color.progressBarOrange);
            case WRONG:
                return resources.getColor(R.color.progressBarRed);
        }

        // Reached only for a state that no case covers. The value 0 is a fully transparent color
        // int.
        return 0;
    }

    public static int getFaintColor(final Resources resources, final ProgressBarState state) {
        switch (state) {
            case CORRECT:
                return resources.getColor(R.color.progressBarGreen05);
            case WARNING:
                return resources.getColor(R.color.progressBarOrange05);
            case WRONG:
                return resources.getColor(R.color.progressBarRed05);
        }

        return 0;
    }
}
