/*
 * Keeps the access token, refresh token, expiry and last refresh time in the private UserSession
 * shared preferences, behind one instance created on first use. save writes a token response from
 * the server, needsRefresh throttles refreshes by the saved refresh time, and invalidate wipes
 * that preferences file along with milestone data.
 */
package app.network.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.logger.AppLogger;

import app.context.ApplicationContext;
import app.preferences.LongPreference;
import app.preferences.StringPreference;
import app.storage.MilestonePreferences;

public class UserSession {

    private LongPreference expiresAt;
    private LongPreference refreshedAt;
    private StringPreference refreshToken;
    private StringPreference accessToken;

    private static long computeExpiry(long expires) {
        // Stores an absolute expiry in epoch seconds, 120 seconds early: a lifetime of 3600 saved
        // at time 1,000,000 gives 1,003,480.
        return expires + nowSeconds() - 120;
    }

    private SharedPreferences getPrefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    public static UserSession getInstance() {
        return Holder.INSTANCE;
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    // A refresh is skipped within three seconds after the previous one.
    public boolean needsRefresh() {

        Long refreshAt = refreshedAt.get();

        long now = nowSeconds();

        // With refreshAt 1000, now 1002 gives false and now 1003 gives true; now 999 also gives
        // true, so a current time earlier than the saved one, as after the clock is set back,
        // allows a refresh.
        final boolean needsRefresh = now >= refreshAt + 3 || now < refreshAt;

        AppLogger.info("USER_SESSION", String.format("Compare refreshAt: %d | current: %d | result: %b", refreshAt, now, needsRefresh));

        return needsRefresh;
    }

    public String getRefreshToken() {
        return refreshToken.get();
    }

    public String getAccessToken() {
        return accessToken.get();
    }

    public void invalidate() {

        // commit writes synchronously, so the cleared file is on disk before the method goes on;
        // clear removes every key in this preferences file.
        getPrefs().edit()
                .clear()
                .commit();

        MilestonePreferences.clear();

        AppLogger.info("USER_SESSION", "User session invalidated");

    }

    public boolean hasToken() {
        // Both tokens must be non-empty, and null counts as empty.
        return !TextUtils.isEmpty(getAccessToken()) && !TextUtils.isEmpty(getRefreshToken());
    }

    public void save(UserSessionDTO dto) {

        expiresAt.set(computeExpiry(dto.tokenExpires));
        // Recording the save time here is what makes needsRefresh skip refreshes for the next
        // three seconds.
        refreshedAt.set(nowSeconds());
        accessToken.set(dto.accessToken);
        refreshToken.set(dto.refreshToken);

        AppLogger.info("USER_SESSION", String.format("User session is set: token %b | refresh_token %b | expires %d",
                !TextUtils.isEmpty(dto.accessToken), !TextUtils.isEmpty(dto.refreshToken), dto.tokenExpires));
    }

    private UserSession() {

        final SharedPreferences prefs = getPrefs();

        expiresAt = new LongPreference(prefs, "expires_at");

        refreshedAt = new LongPreference(prefs, "refreshed_at");

        refreshToken = new StringPreference(prefs, "refresh_token");

        accessToken = new StringPreference(prefs, "token");
    }

    private static class Holder {

        private static final UserSession INSTANCE = new UserSession();
    }
}
