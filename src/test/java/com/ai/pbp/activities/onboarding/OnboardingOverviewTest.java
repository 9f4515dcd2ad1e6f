package com.ai.pbp.activities.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The onboarding overview of a seeded member who has it to do and a measurement, from the login,
 * against the backend replacement: its marketplace row opens the shop of the onboarding data, and
 * its Start finishes the onboarding on the server and opens the dashboard. Waits here until the
 * sync stores the nutrition method, which the overview reads before it shows anything.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingOverviewTest {

    @Test
    public void measuredMemberOpensTheShopAndStartsThePlan() throws Exception {
        Activity overview = Member.login("measured@example.com", "measured-password");
        assertTrue(String.valueOf(overview), overview instanceof OnboardingOverviewActivity);
        Host.settle(2000);
        assertTrue(Host.screen(overview), Host.screen(overview).contains("Alles is klaar"));

        Activity shop = Member.tap(overview, R.id.marketplace_item);
        assertTrue(String.valueOf(shop), shop instanceof WebViewActivity);
        String url = shadowOf((WebView) shop.findViewById(R.id.activity_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/marketplace"));

        Activity finish = Member.tap(overview, R.id.boardBtn);
        Host.settle(2000);
        assertTrue(Host.screen(finish), Host.screen(finish).contains("Klaar, Fleur!"));
        Activity dashboard = Member.tap(finish, R.id.btn);
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashboardActivity);
        assertEquals(false, ((Map<String, Object>) BackendServer.shared().backend().member("measured@example.com")
                .get("onboarding")).get("showOnboarding"));
    }
}
