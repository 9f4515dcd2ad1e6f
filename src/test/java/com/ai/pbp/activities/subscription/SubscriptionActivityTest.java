package com.ai.pbp.activities.subscription;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Host;

/**
 * The member's subscription as the drawer opens it after the login, against the backend
 * replacement: a period ending within two weeks shows the coach the server assigned and the days
 * left, and its row offers the subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void periodEndingSoonShowsTheDaysLeftAndOffersTheSubscriptions() throws Exception {
        Activity subscription = Member.drawer(Member.login("ending@example.com", "ending-password"), R.id.nav_subscriptions);
        Host.settle(3000);

        String screen = Host.screen(subscription);
        for (String caption : new String[]{"Abonnement", "Mijn coach", "Trainingslocatie", "Looptijd", "Nog 8 dagen"}) {
            assertTrue(caption + "\n" + screen, screen.contains("\"" + caption + "\""));
        }
        assertTrue("the coach the server assigned\n" + screen, screen.contains("Ben"));
        Activity types = Member.tap(subscription, R.id.subscription_duration);
        assertTrue(String.valueOf(types), types instanceof SubscriptionTypesActivity);
    }
}
