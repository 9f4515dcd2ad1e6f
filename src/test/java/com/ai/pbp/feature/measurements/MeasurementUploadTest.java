package com.ai.pbp.feature.measurements;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.repository.MeasurementRepositoryImpl;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.retrofit.services.MeasurementService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The week's measurement after the login, against the backend replacement: the values and the
 * three photos sent as the measurements screen builds them are what the results then show, dated;
 * and the dashboard's measurements notification opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementUploadTest {

    private Context context;
    private BackendServer server;
    private Activity dashboard;

    @Before
    public void logIn() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        server = Host.pointAppAtBackend();
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        dashboard = Host.awaitNext(login, 15000);
        assertNotNull(dashboard);
    }

    @Test
    public void sentMeasurementIsStoredWithItsPhotosAndTheResultsShowItDated() throws Exception {
        // as MeasurementsActivity.save fills it from the form and the three photos
        MeasurementEntry entry = new MeasurementEntry();
        entry.name = "172";
        entry.description = "68,5";
        entry.category = "108";
        entry.createdAt = "93";
        entry.updatedAt = "77";
        entry.status = "54";
        entry.photoFiles = new EnumMap<>(PhotoType.class);
        Map<PhotoType, byte[]> sent = new EnumMap<>(PhotoType.class);
        for (PhotoType type : new PhotoType[]{PhotoType.FRONT, PhotoType.SIDE, PhotoType.BACK}) {
            File photo = new File(context.getCacheDir(), type.name() + ".jpg");
            sent.put(type, ("\u00ff\u00d8 photo " + type + " \r\n--\r\n end").getBytes("ISO-8859-1"));
            Files.write(photo.toPath(), sent.get(type));
            entry.photoFiles.put(type, photo);
        }
        MeasurementRepositoryImpl repository = new MeasurementRepositoryImpl(context);
        repository.uploadMeasurement(entry).timeout(20, TimeUnit.SECONDS).blockingGet();

        ResultsViewModel results = new ResultsViewModel(repository);
        results.loadResults();
        long end = System.currentTimeMillis() + 20000;
        while (results.getResults().getValue() == null && System.currentTimeMillis() < end) {
            Host.settle(100);
        }
        ResultMeasurements latest = results.getResults().getValue().get(0);
        assertEquals(172f, latest.height, 0.001);
        assertEquals(68.5f, latest.weight, 0.001);
        assertEquals(108f, latest.shoulders, 0.001);
        assertEquals(93f, latest.breast, 0.001);
        assertEquals(77f, latest.waist, 0.001);
        assertEquals(54f, latest.hips, 0.001);
        SimpleDateFormat shown = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        assertEquals(shown.format(new Date()), latest.photoUrl);
        // the first week's row, from the state, is dated too
        assertEquals(shown.format(new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01")), results.getResults().getValue().get(1).photoUrl);

        String[] urls = latest.photoPaths.toArray(new String[0]);
        PhotoType[] order = {PhotoType.FRONT, PhotoType.SIDE, PhotoType.BACK};
        for (int i = 0; i < 3; i++) {
            File back = new File(context.getCacheDir(), "back-" + i);
            MeasurementService.downloadImage(back, urls[i]).timeout(20, TimeUnit.SECONDS).blockingGet();
            assertArrayEquals(sent.get(order[i]), Files.readAllBytes(back.toPath()));
        }
    }

    @Test
    public void measurementsNotificationOpensItsPage() throws Exception {
        Host.settle(3000);
        View label = find(dashboard.getWindow().getDecorView(), "Your week 3 measurements are due");
        assertNotNull(Host.screen(dashboard), label);
        while (label.getId() != R.id.touch_area) {
            label = (View) label.getParent();
        }
        label.performClick();

        Activity page = Host.awaitNext(dashboard, 5000);
        WebView web = page.findViewById(R.id.activity_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // the notification asks for the member's authorization
        assertTrue(url, url.startsWith(server.url() + "/measurements?access_token="));
        // what the web view gets there
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(200, response.code());
        assertEquals("text/html", response.body().contentType().type() + "/" + response.body().contentType().subtype());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
