/*
 * Drives the app's real account service and GraphQlClient against a shared local backend server:
 * each test first stores the server's address as the host setting, then logs in with the password
 * grant and checks the stored session, client errors, GraphQL parsing and token refresh. The
 * refresh tests wait past UserSession's three-second limit on refreshes before making the server
 * expire or revoke tokens, so the next call must go through the refresh path.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.application.AppConfig;
import com.ai.pbp.exception.Http4xxException;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.retrofit.services.ApiClient;
import com.apollographql.apollo.api.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.context.ApplicationContext;
import app.graphql.GraphQlClient;
import app.graphql.operations.LoginAccessCheckQuery;
import app.network.auth.UserSession;
import app.storage.HostPreferences;
import stubs.server.BackendServer;

/**
 * The app's own clients (the account service that logs in and refreshes the token, GraphQlClient)
 * against the backend replacement, which the stored host setting points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientsTest {

    /**
     * The login tests treat these as the credentials the server accepts; any other password must
     * give a client error.
     */
    private static final String USER = "member@example.com";
    private static final String PASSWORD = "member-password";

    private BackendServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        // One server instance is shared by all tests, so tokens the server expires or revokes are
        // server state, not per-test setup.
        server = BackendServer.shared();
        ApplicationContext.getInstance().setContext(ApplicationProvider.getApplicationContext());
        // The order matters: the context must be set before the host setting is written, and the
        // host must be stored before AppConfig resolves the base URL from it.
        HostPreferences.setHost(server.url());
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr("https://api.service.example"));
    }

    /** The password grant as UserApiClient.login sends it, and the session it stores. */
    private static void login(String password) {
        // singleOrError requires exactly one emitted session, and the 20-second timeout makes a
        // stalled server fail the test instead of blocking it.
        UserSessionDTO session = ApiClient.getInstance().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", USER, password)
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .blockingGet();
        // Saving the session lets later calls carry its access token and lets isSessionValid see
        // it.
        UserSession.getInstance().save(session);
    }

    @Test
    public void loginWithRightPasswordStoresASession() {
        login(PASSWORD);

        assertTrue(ApiClient.isSessionValid());
    }

    @Test
    public void loginWithWrongPasswordFailsWithAClientError() {
        try {
            login("wrong");
            fail("login with a wrong password succeeded");
        } catch (Http4xxException expected) {
            // the 400 of the token endpoint, mapped by RxCallAdapterFactory
        }
    }

    @Test
    public void failingSingleCallFailsInsteadOfHanging() {
        // Completable.blockingGet returns the error instead of throwing it, and returns null if
        // the call succeeded.
        Throwable error = ApiClient.getInstance().getUserService()
                .refreshTokenSingle("refresh_token", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", "no-such-token")
                .timeout(20, TimeUnit.SECONDS)
                .ignoreElement()
                .blockingGet();

        // Using the error as the message shows what actually arrived, including "null" when
        // nothing failed.
        assertTrue(String.valueOf(error), error instanceof Http4xxException);
    }

    @Test
    public void graphQlQueryIsParsedIntoItsData() {
        login(PASSWORD);

        Response<LoginAccessCheckQuery.Data> response = GraphQlClient.query(new LoginAccessCheckQuery()).blockingGet();

        assertEquals(USER, response.getData().getUser().getEmail());
        assertTrue(response.getData().getUser().getPeriodAlias().getHasIntake());
        assertFalse(response.getData().getOnboarding().getShowOnboarding());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallSucceeds() throws Exception {
        login(PASSWORD);
        // The token is kept so the test can prove that a new one replaced it rather than being
        // reused.
        String before = UserSession.getInstance().getAccessToken();
        // UserSession refreshes at most once every three seconds.
        Thread.sleep(3100);
        // The server now rejects the stored access token, so the query can only succeed after a
        // refresh.
        server.backend().expireAccessTokens();

        Response<LoginAccessCheckQuery.Data> response = GraphQlClient.query(new LoginAccessCheckQuery()).blockingGet();

        assertEquals(USER, response.getData().getUser().getEmail());
        assertNotEquals(before, UserSession.getInstance().getAccessToken());
    }

    @Test
    public void refusedRefreshEndsTheSession() throws Exception {
        login(PASSWORD);
        // The same wait as above, so the refresh attempt is not skipped and the revoked refresh
        // token is really tried.
        Thread.sleep(3100);
        server.backend().expireAccessTokens();
        server.backend().revokeRefreshTokens();

        // checkCoachRating serves as any authenticated call; the refresh it triggers is refused.
        Throwable error = ApiClient.getInstance().getUserService().checkCoachRating()
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .ignoreElement()
                .blockingGet();

        // the refused session is a forced logout: the call is not retried
        assertTrue(String.valueOf(error), error instanceof Http4xxException);
    }
}
