/*
 * Walks the seeded member through the week's measurement and the results screens against the
 * shared backend replacement. The first test fills the form, checks when the save button becomes
 * enabled, saves, and reads the stored values and photos back from the server. The second test
 * opens the drawer's results, a week's details and a comparison of two weeks, then shares the
 * comparison. It decodes the shared picture to compare its size with the shown content. The
 * helpers download a stored photo to measure its width, and tap the row that shows a text to
 * return the screen it opens.
 */
package com.ai.pbp.feature.measurements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.feature.results.comparingTextView.TripleTextView;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.retrofit.services.MeasurementService;
import com.ai.pbp.view.common.DoubleTextViewHorizontal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The week's measurement and the results, as the seeded member takes them against the backend
 * replacement: the dashboard's alert opens the form, whose save waits for the six values and the
 * three photos (camera or gallery, then the crop) and stores what was typed with each photo under
 * its side; the drawer's results list the weeks with their dates, a week's details and the
 * comparison of two weeks carry the trait names, and the comparison is shared as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementUploadTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void measurementFromTheDashboardIsStoredAsTypedWithItsPhotos() throws Exception {
        BackendServer server = BackendServer.shared();
        Activity dashboard = Member.login("member@example.com", "member-password");
        // The alert appears only once the dashboard has filled after the login, so the test waits
        // for it before tapping.
        Member.await(() -> Member.find(dashboard.getWindow().getDecorView(), context.getString(R.string.dashboard_alert_measurement)) != null);
        Activity form = tapText(dashboard, context.getString(R.string.dashboard_alert_measurement));
        View save = form.findViewById(R.id.save_btn);
        // the empty form, then the values without the photos, cannot be saved
        assertFalse(save.isEnabled());
        int[] fields = {R.id.height, R.id.weight, R.id.shoulders, R.id.breast, R.id.waist, R.id.hips};
        // Pairs with fields by index; "66,5" is typed with a decimal comma and must be stored as
        // 66.5.
        String[] typed = {"171", "66,5", "107", "92", "76", "53"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(typed[i]);
        }
        assertFalse(save.isEnabled());

        // Granting storage and camera first keeps the photo picking from stopping at a permission
        // request.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // each side a picture of its own width
        Member.takePhotoFromGallery(form, R.id.imageFront, 60);
        Member.takePhotoFromGallery(form, R.id.imageSide, 80);
        assertFalse(save.isEnabled());
        // The third photo is what enables the save button.
        Member.takePhotoFromGallery(form, R.id.imageBack, 40);
        assertTrue(save.isEnabled());

        save.performClick();
        // the member's method is not the hand method: the questionnaire follows
        assertEquals(QuestionnaireActivity.class, Member.next(form).getClass());
        List<Object> measurements = (List<Object>) server.backend().member("member@example.com").get("measurements");
        // The new measurement is the last one in the member's stored list.
        Map<String, Object> stored = (Map<String, Object>) measurements.get(measurements.size() - 1);
        assertEquals(3L, ((Number) stored.get("week")).longValue());
        // The value typed into the hips field is checked under the stored key legs.
        String[] keys = {"height", "weight", "shoulders", "breast", "waist", "legs"};
        double[] values = {171, 66.5, 107, 92, 76, 53};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], ((Number) stored.get(keys[i])).doubleValue(), 0.001);
        }
        // The widths 60, 80 and 40 differ, so a photo stored under the wrong side fails these
        // checks.
        assertEquals(60, width((String) stored.get("photoFront")));
        assertEquals(80, width((String) stored.get("photoSide")));
        assertEquals(40, width((String) stored.get("photoBack")));
    }

    @Test
    public void resultsListDetailsAndComparisonAreSharedAsAPicture() throws Exception {
        Activity results = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_results);
        ListView list = results.findViewById(R.id.list_view);
        // The seeded member has two weeks of results, and the list fills asynchronously.
        Member.await(() -> list.getCount() == 2);
        SimpleDateFormat shown = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        // The shown format follows the default locale like the screen does, while the seeded days
        // are parsed in a fixed format and locale.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // newest week first, each with its date
        assertEquals("Week 2 - " + shown.format(day.parse("2026-01-08")) + " - 69.0", list.getItemAtPosition(0));
        assertEquals("Week 1 - " + shown.format(day.parse("2026-01-01")) + " - 70.5", list.getItemAtPosition(1));

        // Position 0 is the newest week, so the details are those of week 2.
        list.performItemClick(null, 0, 0);
        Activity details = Member.next(results);
        assertEquals(ResultDetailsActivity.class, details.getClass());
        DoubleTextViewHorizontal waist = details.findViewById(R.id.waist);
        Member.await(() -> waist.getTextView2().length() > 0);
        assertEquals("Taille", waist.getTextView1().getText().toString());
        assertEquals("78.5 cm", waist.getTextView2().getText().toString());

        shadowOf(details).clickMenuItem(R.id.action_compare);
        Activity selection = Member.next(details);
        Member.await(() -> ((ListView) selection.findViewById(R.id.list_view)).getCount() == 2);
        ((ListView) selection.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        Activity comparison = Member.next(selection);
        assertEquals(ResultSharingActivity.class, comparison.getClass());
        Member.await(() -> ((TextView) comparison.findViewById(R.id.result_share_text_left)).length() > 0);
        assertEquals("Week 1", ((TextView) comparison.findViewById(R.id.result_share_text_left)).getText().toString());
        assertEquals("Week 2", ((TextView) comparison.findViewById(R.id.result_share_text_right)).getText().toString());
        TripleTextView weight = comparison.findViewById(R.id.weight);
        // text1 holds the left week's value, text2 the trait name and text3 the right week's
        // value.
        assertEquals("70.5 kg", ((TextView) weight.findViewById(R.id.text1)).getText().toString());
        assertEquals("Gewicht", ((TextView) weight.findViewById(R.id.text2)).getText().toString());
        assertEquals("69.0 kg", ((TextView) weight.findViewById(R.id.text3)).getText().toString());

        shadowOf(comparison).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(comparison).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped send intent carries the picture as its stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // the shared picture is the comparison as shown
        try (InputStream in = context.getContentResolver().openInputStream(picture)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            View content = comparison.findViewById(R.id.result_share_content_container);
            // The picture must match the comparison container's size exactly, so it is a render of
            // that view.
            assertEquals(content.getWidth(), shared.getWidth());
            assertEquals(content.getHeight(), shared.getHeight());
        }
    }

    /** The width of the stored photo, as the app's client downloads it. */
    private int width(String url) throws Exception {
        // Each call writes to a new temp file in the cache directory.
        File photo = File.createTempFile("stored", ".jpg", context.getCacheDir());
        MeasurementService.downloadImage(photo, url).timeout(20, TimeUnit.SECONDS).blockingGet();
        // Decodes the downloaded file and returns the width in pixels.
        return BitmapFactory.decodeFile(photo.getPath()).getWidth();
    }

    /** Taps the row that shows the text and gives the screen it opens. */
    private static Activity tapText(Activity screen, String text) throws Exception {
        View row = Member.find(screen.getWindow().getDecorView(), text);
        assertNotNull(Host.screen(screen), row);
        // Same climb as in the dashboard tests, from the text's view up to the first parent with a
        // click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Returns the screen the tap opens, through Member.next.
        return Member.next(screen);
    }
}
