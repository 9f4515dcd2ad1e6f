/*
 * Drives the settings menu from a logged-in member's drawer and checks each of its two rows by the
 * type of activity the click starts. The password form is filled with a wrong current password and
 * a matching new pair, then submitted through its done menu item. After a settle, the latest toast
 * must be the save-failure string and the form must not be finishing. The steps share one menu
 * activity, so each awaited activity is the one the click just before it started.
 */
package com.ai.pbp.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;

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

    @Test
    public void menuLeadsToReleaseNotesAndPasswordForm() throws Exception {
        // The expected toast is read from the string resource rather than written out, so the
        // final check compares against whatever the failure resource holds.
        Context context = ApplicationProvider.getApplicationContext();
        Activity menu = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_settings);
        menu.findViewById(R.id.preferences_release_notes_button).performClick();
        Activity notes = Host.awaitNext(menu, 5000);
        // The message is the started activity's string form, so a wrong screen is named in the
        // failure output.
        assertTrue(String.valueOf(notes), notes instanceof PreferencesReleaseNotesActivity);

        menu.findViewById(R.id.preferences_main_change_password_button).performClick();
        Activity form = Host.awaitNext(menu, 5000);
        assertTrue(String.valueOf(form), form instanceof PreferencesChangePasswordActivity);
        ((EditText) form.findViewById(R.id.preferences_change_password_old_password)).setText("not-the-password");
        ((EditText) form.findViewById(R.id.preferences_change_password_new_password)).setText("new-password");
        ((EditText) form.findViewById(R.id.preferences_change_password_new_password_confirm)).setText("new-password");
        // The form is submitted through its options menu item, not a button, and the settle that
        // follows gives the server round trip time before the toast is read.
        shadowOf(form).clickMenuItem(R.id.action_done);
        Host.settle(3000);

        assertEquals(context.getString(R.string.preferences_change_password_save_failure), ShadowToast.getTextOfLatestToast());
        // Not finishing shows that the refused change leaves the form open for another try.
        assertFalse(form.isFinishing());
    }
}
