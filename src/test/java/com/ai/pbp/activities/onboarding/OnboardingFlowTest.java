/*
 * Walks a new member through the whole onboarding, from the login to the dashboard. Each step is
 * reached with Member.tap, which returns the activity that the tap opens. Texts and activity types
 * are checked on the way. The order matters: measurements and the questionnaire must be done
 * before the marketplace and the overview, and the finish screen comes last.
 */
package com.ai.pbp.activities.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.Host;

/**
 * The onboarding of a seeded member who has it to do and no measurement yet, from the login,
 * against the backend replacement: welcome, pillars, the slides, the measurements and the
 * questionnaire, the marketplace step's shop, and the overview's start to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    @Test
    public void newMemberGoesThroughTheOnboardingToTheDashboard() throws Exception {
        Activity welcome = Member.login("new@example.com", "new-password");
        assertTrue(String.valueOf(welcome), welcome instanceof OnboardingWelcomeActivity);
        Host.settle(1000);
        assertTrue(Host.screen(welcome), Host.screen(welcome).contains("Welkom, Eva"));

        // Welcome and pillars each move on through a button with the id btn.
        Activity pillars = Member.tap(welcome, R.id.btn);
        assertTrue(Host.screen(pillars), Host.screen(pillars).contains("De pijlers"));
        Activity slides = Member.tap(pillars, R.id.btn);
        Host.settle(1000);
        assertTrue(String.valueOf(slides), slides instanceof OnboardingActivity);
        assertTrue(Host.screen(slides), Host.screen(slides).contains("Coaching"));
        // Next changes the slide in place, from Coaching to Training, within the same activity.
        slides.findViewById(R.id.onboarding_next_button).performClick();
        Host.idle();
        assertTrue(Host.screen(slides), Host.screen(slides).contains("Training"));
        assertTrue(Host.screen(slides), Host.screen(slides).contains("Je traint in de sportschool."));

        Activity measurements = Member.tap(slides, R.id.onboarding_get_started_button);
        assertTrue(String.valueOf(measurements), measurements instanceof MeasurementsInfoActivity);
        Activity form = Member.tap(measurements, R.id.btn1);
        // All six measurement fields get the same value before the save.
        int[] fields = {R.id.height, R.id.weight, R.id.shoulders, R.id.breast, R.id.waist, R.id.hips};
        for (int field : fields) {
            ((EditText) form.findViewById(field)).setText("70");
        }
        // Storage and camera permissions are granted on the application before the front, side and
        // back photos are taken from the gallery.
        shadowOf((Application) form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Member.takePhotoFromGallery(form, R.id.imageFront, 60);
        Member.takePhotoFromGallery(form, R.id.imageSide, 60);
        Member.takePhotoFromGallery(form, R.id.imageBack, 60);
        Activity questionnaire = Member.tap(form, R.id.save_btn);
        assertTrue(String.valueOf(questionnaire), questionnaire instanceof QuestionnaireActivity);
        // Waits until the questionnaire has built its answer group, then checks the second answer.
        Member.await(() -> questionnaire.findViewById(R.id.answer) != null);
        ((RadioButton) ((RadioGroup) questionnaire.findViewById(R.id.answer)).getChildAt(1)).setChecked(true);
        Activity marketplace = Member.tap(questionnaire, R.id.save_btn);
        assertTrue(String.valueOf(marketplace), marketplace instanceof OnboardingMarketPlaceActivity);
        Host.settle(2000);
        // The shop opens on top of the marketplace screen, which is tapped again later to open the
        // overview.
        Activity shop = Member.tap(marketplace, R.id.marketPlaceBtn);
        Host.settle(1000);

        assertTrue(String.valueOf(shop), shop instanceof WebViewActivity);
        String url = shadowOf((WebView) shop.findViewById(R.id.activity_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/marketplace"));
        // Opens the loaded URL directly, to check that the page behind it holds the marketplace
        // text.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Marktplaats"));
        }

        // measured and questioned, the overview offers the start, which opens the dashboard
        Activity overview = Member.tap(marketplace, R.id.overviewBtn);
        Host.settle(2000);
        assertTrue(Host.screen(overview), Host.screen(overview).contains("Alles is klaar"));
        // Start on the overview opens the finish screen, whose button leads to the dashboard.
        Activity finish = Member.tap(overview, R.id.boardBtn);
        Host.settle(2000);
        Activity dashboard = Member.tap(finish, R.id.btn);
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashboardActivity);
    }
}
