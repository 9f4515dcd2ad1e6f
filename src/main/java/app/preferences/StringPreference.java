package app.preferences;

import android.content.SharedPreferences;

/**
 * One string value in a SharedPreferences file; null until it is set.
 */
public class StringPreference {

    private final SharedPreferences prefs;
    private final String key;

    public StringPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getString(key, null);
    }

    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
