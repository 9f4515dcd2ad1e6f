/*
 * Keeps one boolean in the "RatingCoachPreferences" file, read as false until setNotified stores a
 * value.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * Whether the user has already been asked to rate the coach.
 */
public class RatingCoachPreferences {

    private static final String KEY_NOTIFIED = "notified";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("RatingCoachPreferences", Context.MODE_PRIVATE);
    }

    public static boolean isNotified() {
        return prefs().getBoolean(KEY_NOTIFIED, false);
    }

    /**
     * Passing false makes isNotified report the user as not yet asked.
     */
    public static void setNotified(boolean notified) {
        prefs().edit().putBoolean(KEY_NOTIFIED, notified).apply();
    }
}
