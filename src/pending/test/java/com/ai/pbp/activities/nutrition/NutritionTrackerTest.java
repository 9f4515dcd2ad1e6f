package com.ai.pbp.activities.nutrition;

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
 * The nutrition tracker as the drawer opens it, after the seeded member has logged in against the
 * backend replacement: today's page lists the day's planned meal types.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionTrackerTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
    }

    @Test
    public void trackerOpensOnTodayWithTheDaysMealTypes() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        Activity dashboard = Host.awaitNext(login, 15000);
        assertNotNull(dashboard);

        Activity tracker = Host.start(new NutritionActivityIntent.Builder().build(dashboard).getIntent());
        Host.settle(3000);

        String screen = Host.screen(tracker);
        assertTrue(screen, screen.contains("Breakfast"));
        assertTrue(screen, screen.contains("Dinner"));
    }
}
