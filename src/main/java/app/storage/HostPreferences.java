package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * The API base URL chosen in the environment switcher; AppInitializer applies it on start.
 */
public class HostPreferences {

    private static final String KEY_HOST = "host";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("HostPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Null until a host has been chosen.
     */
    public static String getHost() {
        return prefs().getString(KEY_HOST, null);
    }

    public static void setHost(String host) {
        prefs().edit().putString(KEY_HOST, host).apply();
    }
}
