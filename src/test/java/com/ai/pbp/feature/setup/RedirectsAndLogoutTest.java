/*
 * Each test starts from Host.pointAppAtBackend, which also returns the BackendServer whose URL and
 * tokens the tests read and change. The dialog tests log in as a seeded member whose login ends on
 * DialogActivity, check the alert's title, body and button against string resources through alert,
 * click the button, and check what that started and that the screen finishes. The refused-session
 * test invalidates both kinds of token on the server and waits for ProgramActivity; the crash test
 * throws on the main looper and follows ErrorActivity's logout back to the login.
 * ApiClient.isSessionValid() is checked on each way out.
 */
package com.ai.pbp.feature.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.retrofit.services.ApiClient;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The ways out of a session against the backend replacement: the login's redirect dialogs for a
 * member without intake or without subscription, the forced logout when the server refuses the
 * session (one forced logout, after which the login reaches the dashboard), and the crash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RedirectsAndLogoutTest {

    /**
     * Compared against getClass().getName(), so these must match the activities' fully qualified
     * names exactly.
     */
    private static final String LOGIN = "com.ai.pbp.feature.setup.LoginActivity";
    private static final String DIALOG = "com.ai.pbp.activities.DialogActivity";

    private Context context;
    private BackendServer server;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        server = Host.pointAppAtBackend();
    }

    @Test
    public void memberWithoutIntakeGetsTheIntakeDialogWhoseButtonOpensTheIntakePage() throws Exception {
        Activity dialog = login("nointake@example.com");

        AlertDialog alert = alert(dialog, R.string.subscription_alert_no_intake_title, R.string.subscription_alert_no_intake_body);
        Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.subscription_alert_no_intake_button), button.getText().toString());
        // The login ends without a session: the dialog shows instead of the dashboard and
        // isSessionValid is already false.
        assertFalse(ApiClient.isSessionValid());

        button.performClick();
        Host.idle();

        // The button's effect is an ACTION_VIEW intent to the server's /intake page with a query
        // string, which Robolectric records instead of opening it.
        Intent page = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().startsWith(server.url() + "/intake?"));
        assertTrue(dialog.isFinishing());
        // The URL is fetched from the backend server, and the answer must contain a form, so a
        // path or query that gives no form fails here.
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<form"));
        }
    }

    @Test
    public void memberWithoutSubscriptionGetsTheDialogThatCloses() throws Exception {
        Activity dialog = login("nosubscription@example.com");

        AlertDialog alert = alert(dialog, R.string.dialog_no_subscription_title, R.string.dialog_no_subscription_body);
        Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.dialog_dismiss_default), button.getText().toString());
        assertFalse(ApiClient.isSessionValid());

        button.performClick();
        Host.idle();

        // This button starts no screen: a null from getNextStartedActivity means the dialog only
        // closes itself.
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void refusedSessionOpensOneForcedLogoutWhoseButtonLogsInAgainToTheDashboard() throws Exception {
        Activity dashboard = login("member@example.com");
        // the session refreshes at most once in three seconds
        Thread.sleep(3100);
        // Expiring the access tokens alone would let a refresh win the session back; revoking the
        // refresh tokens as well makes every call refused.
        server.backend().expireAccessTokens();
        server.backend().revokeRefreshTokens();

        // the pull-down's sync makes several calls at once: each is refused
        Member.pull(dashboard.findViewById(R.id.content_container));
        // The pull-down starts the sync from the dashboard, and the next screen within 20000 must
        // be ProgramActivity.
        Activity program = Host.awaitNext(dashboard, 20000);

        assertEquals(ProgramActivity.class, program.getClass());
        assertFalse(ApiClient.isSessionValid());
        // android.R.id.button2 is the forced logout's button on ProgramActivity; it must be
        // visible before it is clicked.
        Button button = program.findViewById(android.R.id.button2);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Activity login = Host.awaitNext(program, 5000);
        assertEquals(LOGIN, login.getClass().getName());
        // the refusal opened one forced logout: the login right after it reaches the dashboard
        assertEquals(DashboardActivity.class, login(login, "member@example.com").getClass());
    }

    @Test
    public void mainThreadCrashShowsTheErrorScreenWhoseLogoutRestartsAtLogin() throws Exception {
        Activity login = Host.awaitNext(Host.launch(), 20000);
        Activity dashboard = login(login, "member@example.com");
        assertTrue(ApiClient.isSessionValid());

        // The exception is posted rather than thrown here, so it is raised on the main thread
        // during looper handling, the case that must end on ErrorActivity.
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new IllegalStateException("a fault on the main thread");
        });
        Activity error = Host.awaitNext(dashboard, 5000);

        assertEquals("com.ai.pbp.activities.ErrorActivity", error.getClass().getName());
        // Only the "Error ID: " prefix is checked; the id after it is not.
        assertTrue(((TextView) error.findViewById(R.id.error_id)).getText().toString().startsWith("Error ID: "));
        error.findViewById(R.id.logout).performClick();
        Activity restart = Host.awaitNext(error, 5000);
        assertFalse(ApiClient.isSessionValid());
        // After the logout two more screens follow: restart's next screen, then the login within
        // 20000.
        assertEquals(LOGIN, Host.awaitNext(Host.awaitNext(restart, 5000), 20000).getClass().getName());
    }

    private Activity login(String user) throws Exception {
        // The one-argument login starts LoginActivity directly by class name, without the launcher
        // path that the crash test takes.
        return login(Host.start(new Intent().setClassName(context, LOGIN)), user);
    }

    private static Activity login(Activity login, String user) throws Exception {
        return Member.login(login, user, "member-password");
    }

    /** The alert that the dialog screen shows, with its title and body. */
    private AlertDialog alert(Activity dialog, int title, int body) {
        assertEquals(DIALOG, dialog.getClass().getName());
        // getLatestDialog gives the last dialog Robolectric saw, cast to the androidx AlertDialog;
        // the title is found by appcompat's alertTitle id and the body by android.R.id.message.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(context.getString(title), ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(context.getString(body), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        return alert;
    }
}
