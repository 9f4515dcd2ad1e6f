package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import app.context.ApplicationContext;

/**
 * When the last full sync with the server finished.
 */
public class SyncPreferences {

    private static final String KEY_LAST_SYNC = "last_sync";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("SyncPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Null when there has been no sync since the last reset.
     */
    public static Date getLastSyncDate() {
        long millis = prefs().getLong(KEY_LAST_SYNC, -1);
        return millis < 0 ? null : new Date(millis);
    }

    public static void setLastSyncDate(Date date) {
        prefs().edit().putLong(KEY_LAST_SYNC, date.getTime()).apply();
    }

    public static void resetLastSync() {
        prefs().edit().remove(KEY_LAST_SYNC).apply();
    }
}
