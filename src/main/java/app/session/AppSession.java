/*
 * Keeps the flags and the start day of the signed-in user's program in the "AppSession"
 * preferences file. The file is looked up afresh on each call through ApplicationContext, so that
 * context must be set before any method runs. Writes use apply, so later reads see them at once
 * while they reach disk in the background.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * State of the signed-in user's program that outlives a restart, kept in its own
 * SharedPreferences file.
 */
public class AppSession {

    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_SEEN_WELCOME = "seen_welcome";
    private static final String KEY_QUESTIONNAIRE = "did_questionnaire";
    private static final String KEY_MEMBERSHIP = "has_membership";
    private static final String KEY_MEASUREMENT_PENDING = "measurement_pending";

    /**
     * The holder class defers creating the single instance until getInstance first runs, and the
     * JVM initialises that class only once, even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final AppSession INSTANCE = new AppSession();
    }

    public static AppSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AppSession() {
    }

    private SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("AppSession", Context.MODE_PRIVATE);
    }

    /**
     * The program's start day as yyyy-MM-dd, or null when none is known.
     */
    public String getStartDate() {
        return prefs().getString(KEY_START_DATE, null);
    }

    public void setStartDate(String startDate) {
        prefs().edit().putString(KEY_START_DATE, startDate).apply();
    }

    public boolean hasSeenWelcome() {
        return prefs().getBoolean(KEY_SEEN_WELCOME, false);
    }

    /**
     * This setter, like setDidQuestionnaire, only ever sets its flag to true; clear is the only
     * way back to false.
     */
    public void setSeenWelcome() {
        prefs().edit().putBoolean(KEY_SEEN_WELCOME, true).apply();
    }

    public boolean didQuestionnaire() {
        return prefs().getBoolean(KEY_QUESTIONNAIRE, false);
    }

    public void setDidQuestionnaire() {
        prefs().edit().putBoolean(KEY_QUESTIONNAIRE, true).apply();
    }

    public boolean hasMembership() {
        return prefs().getBoolean(KEY_MEMBERSHIP, false);
    }

    public void setMeasurementPending(boolean pending) {
        prefs().edit().putBoolean(KEY_MEASUREMENT_PENDING, pending).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }

    /**
     * Forgets the previous user's state, as on a new login.
     */
    public void reset() {
        // Removes every key in the file, the start date included, not just the flags.
        clear();
    }
}
