package com.ai.pbp.activities.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The member's subscription as the drawer opens it after the login, against the backend
 * replacement: a period ending within two weeks shows the coach the server assigned and the days
 * left, its row offers the subscriptions, and its prolongation opens the member's payment page,
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    @SuppressWarnings("unchecked")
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

        // back on the subscription, the prolongation opens the browser with the member's token
        types.finish();
        Host.back(types, 5000);
        Map<String, Object> period = new HashMap<>((Map<String, Object>) BackendServer.shared().backend().member("ending@example.com").get("period"));
        subscription.findViewById(R.id.prolongation).performClick();
        Intent[] browser = new Intent[1];
        Member.await(() -> (browser[0] = shadowOf(subscription).getNextStartedActivity()) != null);
        String url = String.valueOf(browser[0].getData());
        assertTrue(url, url.contains("/subscription/prolong") && url.contains("access_token="));
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Nog niet betaald"));
        assertEquals(period, BackendServer.shared().backend().member("ending@example.com").get("period"));
    }
}
