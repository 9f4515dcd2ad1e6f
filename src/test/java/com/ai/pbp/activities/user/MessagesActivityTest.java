package com.ai.pbp.activities.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Host;

/**
 * The chat with the coach as the member opens it after the login, against the backend
 * replacement: the history from the server shows, and a sent text comes back in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
    }

    @Test
    public void memberReadsTheCoachAndSendsAText() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));

        Activity chat = Host.start(MessagesActivity.createIntent(context, false));
        Host.settle(3000);
        assertTrue(Host.screen(chat), Host.screen(chat).contains("Welcome, Anna! I am your coach."));

        EditText composer = chat.findViewById(R.id.edit_text);
        composer.setText("Can I swap Tuesday and Wednesday?");
        chat.findViewById(R.id.send_button).performClick();
        Host.settle(3000);

        // sent: the composer is empty again, so the text on screen is the list's
        String screen = Host.screen(chat);
        assertEquals(screen, "", composer.getText().toString());
        assertTrue(screen, screen.contains("Can I swap Tuesday and Wednesday?"));
        assertTrue(screen, screen.contains("Welcome, Anna! I am your coach."));
    }
}
