/*
 * Checks what the member's login leads to, against the backend replacement that each test reaches
 * through the server handle. The setup points the app at that server, counts the member's stored
 * devices, logs in and waits for the dashboard. Each test then drives screens through the Host and
 * Member helpers and reads the result from the views or from the server's stored member data. The
 * tap helper climbs from a view showing some text up to the first ancestor with a click listener.
 * The webView helper searches the view tree depth first for a web view.
 */
package com.ai.pbp.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.application.AppConfig;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * What the seeded member's login and dashboard lead to against the backend replacement: the
 * login's sync (and the pull-to-refresh's) that registers the device for pushes and sets the
 * launcher's shortcut on the member's method (its barcode adds a product to the meal picked), the
 * coach-rating alert, the server's notification, and the environment picked in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardAlertsTest {

    /**
     * Tag under which the chat screen adds its rating dialog; if it differs from the app's tag,
     * findFragmentByTag returns null and the rating test fails.
     */
    private static final String RATING_DIALOG = "MessagesActivity.COACH_RATING_FRAGMENT_DIALOG_TAG";

    private Context context;
    private BackendServer server;
    private Activity dashboard;
    /**
     * Device count before this login, so the push test checks only what the login's syncs add to
     * whatever the server already holds.
     */
    private int registeredBefore;

    @Before
    public void logIn() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The app must point at the server before the login, or the login's sync would go
        // elsewhere.
        server = Host.pointAppAtBackend();
        registeredBefore = server.backend().devices("member@example.com").size();
        dashboard = Member.login("member@example.com", "member-password");
        assertEquals(DashboardActivity.class, dashboard.getClass());
        // Lets the login's sync finish, because the tests read the device list and the launcher
        // shortcut that it sets.
        Host.settle(2000);
    }

    @Test
    public void loginAndPullToRefreshSyncsRegisterThisDeviceForPushes() throws Exception {
        List<Object> devices = server.backend().devices("member@example.com");

        // The new device is appended, so with 2 devices stored before, the list must hold 3 and
        // the new one sits at index 2.
        assertEquals(String.valueOf(devices), registeredBefore + 1, devices.size());
        Map<?, ?> device = (Map<?, ?>) devices.get(registeredBefore);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("registrationId"));
        assertEquals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), device.get("deviceId"));

        // the pull-down runs the full sync again
        Member.pull(dashboard.findViewById(R.id.content_container));
        Host.settle(2000);
        // A second sync adds a second entry rather than reusing the first, so two syncs give
        // registeredBefore + 2.
        assertEquals(registeredBefore + 2, server.backend().devices("member@example.com").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void barcodeShortcutAddsTheScannedProductToTheMealPickedOnTodaysTracker() throws Exception {
        ShortcutInfo shortcut = context.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        // the member counts calories
        assertEquals(context.getString(R.string.shortcuts_button_barcode_title), String.valueOf(shortcut.getShortLabel()));

        Activity tracker = Host.start(shortcut.getIntent());
        // The meal picker is a framework AlertDialog, unlike the appcompat dialog the barcode
        // entry uses further on.
        Member.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // today, with the dashboard's day number
        String screen = Host.screen(tracker);
        String day = String.valueOf(((TextView) dashboard.findViewById(R.id.text_daynumber)).getText());
        // Matches the screen dump's form for a view with id text1 and its quoted text, so the
        // tracker's day must equal the dashboard's day number.
        assertTrue(screen, screen.contains("#text1 \"" + day + "\"") && screen.contains("Vandaag") && screen.contains("Calorieën"));
        // the meal first, then the barcode
        ListView meals = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        View lunch = Member.find(meals, "Lunch");
        meals.performItemClick(lunch, meals.getPositionForView(lunch), 0);
        Activity chooser = Member.next(tracker);
        assertEquals(NutritionProductsChooserActivity.class, chooser.getClass());
        Host.settle(500);
        // By now the latest dialog is the chooser's barcode entry, an appcompat AlertDialog with
        // an input field.
        AlertDialog scan = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) scan.findViewById(R.id.input)).setText("8710400000002");
        scan.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity add = Member.next(chooser);
        Host.settle(1000);
        ((EditText) add.findViewById(R.id.editText)).setText("130");
        Host.settle(600);
        shadowOf(add).clickMenuItem(R.id.action_done);
        // Steps back twice from the add screen, waiting up to 10 seconds for each previous screen.
        Host.back(Host.back(add, 10000), 10000);
        Host.settle(1500);

        String lunchHolds = "";
        Map<String, Object> diary = (Map<String, Object>) server.backend().member("member@example.com").get("diary");
        // The diary is keyed by ISO day in the Europe/Amsterdam zone, so today's key does not
        // depend on the JVM's default zone.
        for (Object meal : (List<Object>) diary.get(LocalDate.now(ZoneId.of("Europe/Amsterdam")).toString())) {
            if (((Map<String, Object>) meal).get("mealTypeId").toString().equals("2")) {
                // Appends the map text of every matching meal's nutrients, so the check passes
                // whichever lunch entry holds the product.
                lunchHolds += ((Map<String, Object>) meal).get("nutrients");
            }
        }
        assertTrue(lunchHolds, lunchHolds.contains("name=Semi-skimmed milk") && lunchHolds.contains("amount=130.0"));
    }

    @Test
    public void coachRatingAlertOpensTheChatWithTheRatingDialogEachTime() throws Exception {
        // Two rounds show that the alert still opens the dialog after it has been dismissed once.
        for (int time = 0; time < 2; time++) {
            tap(dashboard, context.getString(R.string.dashboard_alert_coach_rating));
            Activity chat = Host.awaitNext(dashboard, 5000);
            Host.settle(2000);

            DialogFragment rating = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag(RATING_DIALOG);
            assertNotNull("rating dialog, time " + time, rating);
            rating.dismiss();
            // Finishing the chat returns to the dashboard, so the next round's awaitNext waits for
            // a fresh chat screen.
            chat.finish();
            Host.settle(500);
        }
    }

    @Test
    public void notificationOpensItsPageWithTheSessionWhenItAsks() throws Exception {
        tap(dashboard, "Your week 3 measurements are due");
        Activity web = Host.awaitNext(dashboard, 5000);
        Host.settle(2000);

        String loaded = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // The page is loaded from the server's URL with the session token as the last query
        // parameter.
        assertTrue(loaded, loaded.startsWith(server.url() + "/measurements?week=3&access_token="));
    }

    @Test
    public void environmentPickedInTheSettingsIsReachedByTheNextStart() throws Exception {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        Activity settings = Host.awaitNext(dashboard, 5000);
        settings.findViewById(R.id.developer_options).performClick();
        Activity switcher = Host.awaitNext(settings, 5000);
        Host.settle(2000);

        tap(switcher, "LOCAL REPLACEMENT");
        // Picking an environment finishes the switcher at once.
        assertTrue(switcher.isFinishing());
        Host.newProcess();
        // The launched screen is not itself checked; the test waits up to 20 seconds for the
        // screen it opens next.
        Activity next = Host.awaitNext(Host.launch(), 20000);
        Host.settle(3000);

        // The new process must read back the picked environment, which is the server's TLS
        // address.
        assertEquals(server.tlsUrl(), AppConfig.instance.getBaseUrl());
        assertEquals(DashboardActivity.class, next.getClass());
        assertNotNull(Host.screen(next), Member.find(next.getWindow().getDecorView(), "Your week 3 measurements are due"));
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity screen, String text) {
        View row = Member.find(screen.getWindow().getDecorView(), text);
        assertNotNull(Host.screen(screen), row);
        // Text usually sits in a child view, so the loop moves up until it reaches a parent that
        // handles the click.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first web view found depth first is returned,
            // and null comes back if there is none.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
