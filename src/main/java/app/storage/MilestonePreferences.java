/*
 * Records milestone ids as one string set in the "MilestonePreferences" file, so each id is kept
 * once.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.context.ApplicationContext;

/**
 * The ids of the milestones the user has already been shown.
 */
public class MilestonePreferences {

    private static final String KEY_DISPLAYED = "displayed_milestones";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("MilestonePreferences", Context.MODE_PRIVATE);
    }

    public static Set<String> displayedMilestones() {
        // Copies the stored set because the set getStringSet returns must not be modified; callers
        // may change the copy freely.
        return new HashSet<>(prefs().getStringSet(KEY_DISPLAYED, new HashSet<>()));
    }

    public static void addDisplayedMilestone(String id) {
        Set<String> ids = displayedMilestones();
        ids.add(id);
        // Adding an id that is already present leaves the stored set unchanged.
        prefs().edit().putStringSet(KEY_DISPLAYED, ids).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
