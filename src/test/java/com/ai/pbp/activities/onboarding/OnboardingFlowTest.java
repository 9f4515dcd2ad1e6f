package com.ai.pbp.activities.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.Host;

/**
 * The onboarding of a seeded member who has it to do and no measurement yet, from the login,
 * against the backend replacement: welcome, pillars, the slides, the measurements step skipped,
 * and the marketplace step's shop.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    @Test
    public void newMemberGoesThroughTheSlidesToTheShop() throws Exception {
        Activity welcome = Member.login("new@example.com", "new-password");
        assertTrue(String.valueOf(welcome), welcome instanceof OnboardingWelcomeActivity);
        Host.settle(1000);
        assertTrue(Host.screen(welcome), Host.screen(welcome).contains("Welkom, Eva"));

        Activity pillars = Member.tap(welcome, R.id.btn);
        assertTrue(Host.screen(pillars), Host.screen(pillars).contains("De pijlers"));
        Activity slides = Member.tap(pillars, R.id.btn);
        Host.settle(1000);
        assertTrue(String.valueOf(slides), slides instanceof OnboardingActivity);
        assertTrue(Host.screen(slides), Host.screen(slides).contains("Coaching"));
        slides.findViewById(R.id.onboarding_next_button).performClick();
        Host.idle();
        assertTrue(Host.screen(slides), Host.screen(slides).contains("Training"));

        Activity measurements = Member.tap(slides, R.id.onboarding_get_started_button);
        assertTrue(String.valueOf(measurements), measurements instanceof MeasurementsInfoActivity);
        Activity marketplace = Member.tap(measurements, R.id.btn2);
        Host.settle(2000);
        Activity shop = Member.tap(marketplace, R.id.marketPlaceBtn);
        Host.settle(1000);

        assertTrue(String.valueOf(shop), shop instanceof WebViewActivity);
        String url = shadowOf((WebView) shop.findViewById(R.id.activity_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/marketplace"));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Marktplaats"));
        }
    }
}
