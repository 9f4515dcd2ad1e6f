package com.ai.pbp.activities.subscription;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.application.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Host;

/**
 * The member's subscription as the drawer opens it after the login, against the backend
 * replacement: the coach the server assigned stands on the screen; a period ending within two
 * weeks shows the days left and its row offers the subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
        // the app read its host when it was created, before the test stored the backend's
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr(AppConfig.INSTANCE.getBaseUrl()));
    }

    @Test
    public void memberSeesTheCoachOfTheSubscription() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));

        Activity subscription = Host.start(SubscriptionActivity.createIntent(context));
        Host.settle(3000);

        String screen = Host.screen(subscription);
        assertTrue(screen, screen.contains("Ben"));
    }

    @Test
    public void periodEndingSoonShowsTheDaysLeftAndOffersTheSubscriptions() throws Exception {
        Activity subscription = Member.drawer(Member.login("ending@example.com", "ending-password"), R.id.nav_subscriptions);
        Host.settle(3000);

        String screen = Host.screen(subscription);
        for (String caption : new String[]{"Abonnement", "Mijn coach", "Trainingslocatie", "Looptijd", "Nog 8 dagen"}) {
            assertTrue(caption + "\n" + screen, screen.contains("\"" + caption + "\""));
        }
        Activity types = Member.tap(subscription, R.id.subscription_duration);
        assertTrue(String.valueOf(types), types instanceof SubscriptionTypesActivity);
    }
}
