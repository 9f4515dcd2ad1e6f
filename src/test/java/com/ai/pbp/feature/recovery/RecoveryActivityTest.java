package com.ai.pbp.feature.recovery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import stubs.server.Host;

/**
 * Today's recovery as the drawer opens it after the login, against the backend replacement: the
 * injected screen starts, and its history button opens the day's history.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
        // the app read its host when it was created, before the test stored the backend's
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr(AppConfig.INSTANCE.getBaseUrl()));
    }

    @Test
    public void historyButtonOpensTheDaysHistory() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));

        Activity recovery = Host.start(new Intent(context, RecoveryActivity.class));

        recovery.findViewById(R.id.history_button).performClick();
        Activity history = Host.awaitNext(recovery, 5000);
        assertTrue(String.valueOf(history), history instanceof RecoveryHistoryActivity);
    }
}
