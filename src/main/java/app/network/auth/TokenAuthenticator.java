/*
 * Answers OkHttp authentication challenges by refreshing the stored session and retrying the
 * failed request with the new or stored access token. authenticate picks the path's strategy and
 * skips requests that already carry a token. Under the class lock it then calls refreshSession,
 * which refreshes at most once every three seconds and saves or invalidates the session. A refused
 * refresh may open ProgramActivity as a forced logout.
 */
package app.network.auth;

import android.content.Context;
import android.content.Intent;

import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.exception.HttpResponseException;
import com.ai.pbp.exception.SessionException;
import com.ai.pbp.feature.model.ProgramStatus;
import com.ai.pbp.feature.setup.ProgramActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.ApiServiceManager;
import com.ai.pbp.util.HttpCodes;

import java.io.IOException;

import app.context.ApplicationContext;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import retrofit2.Call;
import retrofit2.Response;

public class TokenAuthenticator implements Authenticator {

    /**
     * A null route gives an empty string, which only appears in log messages.
     */
    private static String routeUrl(Route route) {
        return route != null ? route.address().url().encodedPath() : "";
    }

    private static synchronized boolean refreshSession() throws IOException {

        AppLogger.info("USER_SESSION", "Attempt to refresh session");

        final UserSession session = UserSession.getInstance();

        // A refresh less than three seconds ago counts as fresh, and the caller then retries with
        // the token already stored.
        if (!session.needsRefresh()) {
            return false;
        }

        Call<UserSessionDTO> refreshCall = ApiServiceManager.getInstance().getAuthService()
                .refreshTokenSync("refresh_token", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", session.getRefreshToken());

        // The call runs synchronously on the thread that entered authenticate.
        Response<UserSessionDTO> response = refreshCall.execute();

        if (!response.isSuccessful()) {

            AppLogger.info("USER_SESSION", String.format("Refresh token response not successful: code: %d", response.code()));

            // A failed refresh empties the stored session before throwing: client-error codes
            // throw what ApiServiceManager.clientError builds, and other codes throw an
            // HttpResponseException.
            session.invalidate();

            throw HttpCodes.isClientError(response.code())
                    ? ApiServiceManager.clientError(String.format("Refresh token response code: %d", response.code()))
                    : new HttpResponseException(response);

        } else {
            session.save(response.body());
            AppLogger.info("USER_SESSION", "Session successfully refreshed");
            return true;
        }
    }

    @Override
    public synchronized Request authenticate(Route route, okhttp3.Response response) throws IOException {

        AppLogger.info("USER_SESSION", String.format("Entered: %s", routeUrl(route)));

        final TokenStrategy strategy = TokenStrategyRouter.getInstance().select(response.request());

        // A request that already carries a token gets null, which tells OkHttp to stop and hand
        // the 401 response to the caller.
        if (strategy.getToken(response.request()) != null) {
            return null;
        }

        final UserSession session = UserSession.getInstance();

        String token = session.getAccessToken();
        // the refresh token that refreshSession sends, read under its lock
        String refreshToken = null;

        boolean refreshed;
        try {
            synchronized (TokenAuthenticator.class) {
                refreshToken = session.getRefreshToken();
                // Both steps hold the TokenAuthenticator.class monitor, which refreshSession takes
                // again reentrantly, so concurrent challenges refresh one at a time.
                refreshed = refreshSession();
            }
        } catch (SessionException refused) {
            // The server refused the stored session: a forced logout, whose screen opens on a new
            // task, once (the further 401s of that moment find the session emptied). The request
            // is not retried.
            if (refreshToken != null) {
                Context context = ApplicationContext.getInstance().getContext();
                context.startActivity(new Intent(context, ProgramActivity.class)
                        .putExtra("EXTRA_REASON", ProgramStatus.NO_SUBSCRIPTION)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            return null;
        }

        // After a refresh the token is read again, because the value read earlier predates the
        // refresh.
        if (refreshed) {
            AppLogger.info("USER_SESSION", "Attempt to use refreshed token");
            token = session.getAccessToken();
        } else {
            AppLogger.info("USER_SESSION", "Attempt to use stored token");
        }

        AppLogger.info("USER_SESSION", String.format("Left: %s", routeUrl(route)));

        // The retry carries the chosen token through the same strategy, and the no-op strategy
        // returns the request unchanged.
        return strategy.withToken(response.request(), token);
    }
}
