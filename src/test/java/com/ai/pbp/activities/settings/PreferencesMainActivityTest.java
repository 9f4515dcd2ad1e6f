package com.ai.pbp.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.application.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Host;

/**
 * The settings menu as the drawer opens it after the login, against the backend replacement:
 * its rows lead to the release notes and to the password form, which the server refuses for a
 * wrong current password while the form stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesMainActivityTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
        // the app read its host when it was created, before the test stored the backend's
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr(AppConfig.INSTANCE.getBaseUrl()));
    }

    @Test
    public void menuLeadsToReleaseNotesAndPasswordForm() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));

        Activity menu = Host.start(new Intent(context, PreferencesMainActivity.class));
        menu.findViewById(R.id.preferences_release_notes_button).performClick();
        Activity notes = Host.awaitNext(menu, 5000);
        assertTrue(String.valueOf(notes), notes instanceof PreferencesReleaseNotesActivity);

        menu.findViewById(R.id.preferences_main_change_password_button).performClick();
        Activity form = Host.awaitNext(menu, 5000);
        assertTrue(String.valueOf(form), form instanceof PreferencesChangePasswordActivity);
        ((EditText) form.findViewById(R.id.preferences_change_password_old_password)).setText("not-the-password");
        ((EditText) form.findViewById(R.id.preferences_change_password_new_password)).setText("new-password");
        ((EditText) form.findViewById(R.id.preferences_change_password_new_password_confirm)).setText("new-password");
        shadowOf(form).clickMenuItem(R.id.action_done);
        Host.settle(3000);

        assertEquals(context.getString(R.string.preferences_change_password_save_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
