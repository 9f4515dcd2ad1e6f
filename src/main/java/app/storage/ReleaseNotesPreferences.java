/*
 * Keeps the ids of seen release notes as a string set in the "ReleaseNotesPreferences" file,
 * converting them to and from ints at its edges.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.context.ApplicationContext;

/**
 * The ids of the release notes the user has seen.
 */
public class ReleaseNotesPreferences {

    private static final String KEY_SEEN = "seen_release_notes";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("ReleaseNotesPreferences", Context.MODE_PRIVATE);
    }

    public static Set<Integer> getReleaseNoteVersions() {
        Set<Integer> ids = new HashSet<>();
        for (String id : prefs().getStringSet(KEY_SEEN, new HashSet<>())) {
            // Each stored string came from String.valueOf in addReleaseNote, so it parses back to
            // the same int, for example "7" to 7.
            ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    public static void addReleaseNote(int id) {
        // Works on a copy because the set from getStringSet must not be changed in place.
        Set<String> ids = new HashSet<>(prefs().getStringSet(KEY_SEEN, new HashSet<>()));
        ids.add(String.valueOf(id));
        prefs().edit().putStringSet(KEY_SEEN, ids).apply();
    }
}
