package app.drafts;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContext;

/**
 * The chat message the user was typing, kept across restarts until it is sent or replaced.
 */
public class DraftStorage {

    private static final String KEY_DRAFT = "message_draft";

    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("DraftStorage", Context.MODE_PRIVATE);
    }

    /**
     * The saved draft, or "" when there is none.
     */
    public static String load() {
        return prefs().getString(KEY_DRAFT, "");
    }

    public static void save(String draft) {
        prefs().edit().putString(KEY_DRAFT, draft).apply();
    }
}
