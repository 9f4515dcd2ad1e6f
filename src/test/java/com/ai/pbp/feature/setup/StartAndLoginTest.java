/*
 * Checks the launch and login paths by reading which activity opens next: Host.launch or
 * Host.start begins a screen, Host.awaitNext gives the following one within a timeout, and
 * assertScreen compares class names. The login helper types credentials into LoginActivity and
 * presses its button. The failed logins expect no next screen and a visible error text, and logout
 * is started through LogoutActivity's intent on top of a logged-in dashboard.
 */
package com.ai.pbp.feature.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.LogoutActivity;
import com.ai.pbp.retrofit.services.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Host;

/**
 * The start as Android runs it (ReleaseApp, the launcher, the injected screens) against the
 * backend replacement: the way to the login screen, the login with its outcomes, and the logout.
 * Screens are named by class name, as the manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private static final String LOGIN = "com.ai.pbp.feature.setup.LoginActivity";
    private static final String SPLASH = "com.ai.pbp.feature.setup.SplashActivity";
    private static final String DASHBOARD = "com.ai.pbp.feature.dashboard.DashboardActivity";

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
    }

    @Test
    public void startWithoutSessionReachesLogin() throws Exception {
        // From a launch without a session, the first screen to open within 20000 must be the
        // login.
        Activity next = Host.awaitNext(Host.launch(), 20000);

        assertScreen(LOGIN, next);
    }

    @Test
    public void seededMemberReachesDashboardWithItsItems() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, LOGIN));

        Activity next = login(login, "member@example.com", "member-password");

        assertScreen(DASHBOARD, next);
        // Host.settle(3000) gives the dashboard time to load before the screen text and the list
        // count are read.
        Host.settle(3000);
        String screen = Host.screen(next);
        RecyclerView list = next.findViewById(R.id.recycler_view);
        // The screen text is the failure message, so a missing item shows what was on screen
        // instead.
        assertTrue(screen, list.getAdapter().getItemCount() > 0);
        // the seeded member's notification from the server
        assertTrue(screen, screen.contains("Your week 3 measurements are due"));
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndStays() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, LOGIN));

        // A refused login must open no screen, so the helper's result is null.
        assertNull(login(login, "member@example.com", "wrong-password"));

        assertError(login, R.string.login_error);
        assertFalse(ApiClient.isSessionValid());
    }

    @Test
    public void emptyPasswordIsRefusedWithTheCommonError() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, LOGIN));

        // An empty password gives common_error_label rather than the login_error of a wrong one;
        // the session is not checked here.
        assertNull(login(login, "member@example.com", ""));

        assertError(login, R.string.common_error_label);
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        Activity dashboard = login(Host.start(new Intent().setClassName(context, LOGIN)), "member@example.com", "member-password");
        assertTrue(ApiClient.isSessionValid());

        // The logout screen is started over the dashboard and must lead to the splash, and the
        // splash then to the login.
        Activity splash = Host.awaitNext(Host.start(LogoutActivity.createIntent(dashboard, "test")), 5000);

        assertFalse(ApiClient.isSessionValid());
        assertScreen(SPLASH, splash);
        assertScreen(LOGIN, Host.awaitNext(splash, 20000));
    }

    /** Types the credentials, presses the button, and gives the screen that opens, if any. */
    private static Activity login(Activity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.loginEditText)).setText(user);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // The helper returns whatever screen opens within 15000, or what awaitNext gives when none
        // does, which the failing tests expect to be null.
        return Host.awaitNext(login, 15000);
    }

    private static void assertScreen(String activity, Activity screen) {
        // A null screen becomes a null name, so the assert fails with the expected class name in
        // its message instead of a NullPointerException.
        assertEquals(activity, screen == null ? null : screen.getClass().getName());
    }

    private static void assertError(Activity login, int message) {
        TextView error = login.findViewById(R.id.errorTextView);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The error text must be visible and equal the given string resource, read from the login
        // activity's own resources.
        assertEquals(login.getString(message), error.getText().toString());
    }
}
