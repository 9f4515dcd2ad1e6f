package app.preferences;

import android.content.SharedPreferences;

/**
 * One long value in a SharedPreferences file; 0 until it is set.
 */
public class LongPreference {

    private final SharedPreferences prefs;
    private final String key;

    public LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
