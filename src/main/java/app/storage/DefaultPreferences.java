package app.storage;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * The app's default SharedPreferences, which the settings screens write.
 */
public class DefaultPreferences {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
