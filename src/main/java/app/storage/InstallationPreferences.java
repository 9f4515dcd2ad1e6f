package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * The version the app was first installed with; -1 until the install state has been checked.
 */
public class InstallationPreferences {

    private static final String KEY_VERSION = "installation_version";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("InstallationPreferences", Context.MODE_PRIVATE);
    }

    public static int getInstallationVersion() {
        return prefs().getInt(KEY_VERSION, -1);
    }

    public static void setInstallationVersion(int version) {
        prefs().edit().putInt(KEY_VERSION, version).apply();
    }
}
