package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * The backend host chosen on the environment switcher, kept across starts. While one is stored,
 * the app talks to it instead of the host it ships with.
 */
public final class HostPreferences {

    private static final String KEY_HOST = "host";

    private HostPreferences() {
    }

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("HostPreferences", Context.MODE_PRIVATE);
    }

    /**
     * The stored base URL (scheme and host, no trailing slash), or null when none is stored.
     */
    public static String getHost() {
        return prefs().getString(KEY_HOST, null);
    }

    public static void setHost(String host) {
        prefs().edit().putString(KEY_HOST, host).apply();
    }
}
