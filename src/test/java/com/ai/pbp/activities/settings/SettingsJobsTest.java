/*
 * Runs settings tasks end to end for several seeded members and checks both the screens and the
 * member record the backend server holds. Each test logs in and opens settings from the drawer.
 * The profile tests save edits and read them back from the server's member map. The payment test
 * selects months, follows the pay action to a web page, and checks which payments the server marks
 * in progress. The plan tests pick a plan by name and follow whichever screen branches from it.
 * fetch and post act as a browser loading or submitting the pages the app's web views point at.
 */
package com.ai.pbp.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.feature.changeplan.ChangePlan;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.CoachNotQualifiedActivity;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.view.PlanView;
import com.ai.pbp.viewmodel.preferences.payments.PaymentItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The settings jobs as seeded members take them after the login, from the drawer's "Instellingen",
 * against the backend replacement: the app's version, the profile, the payments, and the plan
 * change (with a survey, accepted at once, with a coach who does not offer the plan).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Fails at once if the drawer did not land on the main preferences screen, so a wrong
     * navigation is reported here rather than later as a missing view.
     */
    private static Activity settings(String user, String password) throws Exception {
        Activity settings = Member.drawer(Member.login(user, password), R.id.nav_settings);
        assertTrue(String.valueOf(settings), settings instanceof PreferencesMainActivity);
        return settings;
    }

    /**
     * Looks the member up by e-mail in the shared backend; reading it after a save shows what the
     * server stored, independent of the screen.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> server(String user) throws Exception {
        return BackendServer.shared().backend().member(user);
    }

    @Test
    public void settingsShowTheAppVersionFromTheManifest() throws Exception {
        Activity settings = settings("member@example.com", "member-password");

        // The version is matched with its surrounding quotes, so a longer version that only starts
        // with these digits, such as one ending in 170, does not pass.
        assertTrue(Host.screen(settings), Host.screen(settings).contains("\"3.50.0.17\""));
    }

    @Test
    public void profileShowsTheMemberAndSavesTheChangesOnTheServer() throws Exception {
        Activity settings = settings("member@example.com", "member-password");
        Activity profile = Member.tap(settings, R.id.preferences_main_my_profile_button);
        // The profile fills its fields after loading, so they are read only after this settle.
        Host.settle(1000);
        EditText firstName = profile.findViewById(R.id.preferences_user_profile_first_name);
        EditText city = profile.findViewById(R.id.preferences_user_profile_city);
        assertEquals("Anna", firstName.getText().toString());
        assertEquals("member@example.com", ((EditText) profile.findViewById(R.id.preferences_user_profile_email)).getText().toString());

        // Only city and phone are edited; the birth date is left alone, and the server check below
        // confirms that saving the form keeps it.
        city.setText("Utrecht");
        ((EditText) profile.findViewById(R.id.preferences_user_profile_phone)).setText("0612345678");
        shadowOf(profile).clickMenuItem(R.id.action_done);
        Host.settle(3000);

        assertEquals(profile.getString(R.string.common_save_success), ShadowToast.getTextOfLatestToast());
        // A successful save closes the profile, which is why the second tap from settings below
        // opens a new profile screen.
        assertTrue(profile.isFinishing());
        assertEquals("Utrecht", server("member@example.com").get("city"));
        assertEquals("0612345678", server("member@example.com").get("phone"));
        assertEquals("1990-04-12", server("member@example.com").get("birthDate"));
        // opened again, the screen shows what was saved
        Activity again = Member.tap(settings, R.id.preferences_main_my_profile_button);
        Host.settle(1000);
        assertEquals("Utrecht", ((EditText) again.findViewById(R.id.preferences_user_profile_city)).getText().toString());
    }

    @Test
    public void changedEmailShowsWhenTheProfileComesBackAndALaterSaveKeepsIt() throws Exception {
        // The e-mail is changed on its own screen, opened by tapping the profile's e-mail field,
        // and needs the current password.
        Activity profile = Member.tap(settings("handpalm@example.com", "handpalm-password"), R.id.preferences_main_my_profile_button);
        Host.settle(1000);
        Activity email = Member.tap(profile, R.id.preferences_user_profile_email);
        ((EditText) email.findViewById(R.id.preferences_change_email_new_email)).setText("palm@example.org");
        ((EditText) email.findViewById(R.id.preferences_change_email_password)).setText("handpalm-password");
        shadowOf(email).clickMenuItem(R.id.action_done);
        // The profile's field is read only after the e-mail screen has gone back to it, so the
        // check shows the profile picked up the new address without being reopened.
        Host.back(email, 5000);
        Host.settle(1000);
        assertEquals("palm@example.org", ((EditText) profile.findViewById(R.id.preferences_user_profile_email)).getText().toString());
        ((EditText) profile.findViewById(R.id.preferences_user_profile_city)).setText("Amersfoort");
        shadowOf(profile).clickMenuItem(R.id.action_done);
        Host.settle(3000);
        // The record is now found under the new address, and the later profile save must not write
        // the old address back.
        assertEquals("Amersfoort", server("palm@example.org").get("city"));
        assertEquals("palm@example.org", server("palm@example.org").get("email"));
    }

    @Test
    public void outstandingMonthsArePaidOnThePaymentPage() throws Exception {
        Activity settings = settings("unpaid@example.com", "unpaid-password");
        Activity payments = Member.tap(settings, R.id.preferences_main_payments_button);
        Host.settle(2000);
        RecyclerView outstanding = payments.findViewById(R.id.preferences_payments_outstanding_view)
                .findViewById(R.id.preferences_payments_recycler_view);
        // The seeded member has three outstanding months.
        assertEquals(3, outstanding.getAdapter().getItemCount());
        String screen = Host.screen(payments);
        assertTrue(screen, screen.contains("Maand 1") && screen.contains("Maand 3"));
        // the required first month stays selected; the second is picked
        View first = outstanding.findViewHolderForAdapterPosition(0).itemView;
        // Checked both before and after the click, so the test covers the preselection and the
        // refusal to untick the required month.
        assertTrue(((CheckBox) first.findViewById(R.id.preferences_payments_check_box)).isChecked());
        first.performClick();
        Host.idle();
        assertTrue(((CheckBox) first.findViewById(R.id.preferences_payments_check_box)).isChecked());
        // The second month is picked and the third is left out, which the server checks below show
        // as two entries in progress and one without the key.
        outstanding.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.idle();

        shadowOf(payments).clickMenuItem(R.id.action_pay);
        Activity page = Member.next(payments);
        Host.settle(2000);

        String url = shadowOf((WebView) page.findViewById(R.id.preferences_payments_mollie_web_view)).getLastLoadedUrl();
        // The page's address carries the chosen payment ids as a query.
        assertTrue(url, url.contains("/payment?ids="));
        // Fetched as a browser would, the page still reports the payment as unpaid, since only the
        // provider's report below changes that.
        assertTrue(fetch(url), fetch(url).contains("Nog niet betaald"));
        List<Object> serverPayments = (List<Object>) server("unpaid@example.com").get("payments");
        assertEquals(true, ((Map<String, Object>) serverPayments.get(0)).get("inProgress"));
        assertEquals(true, ((Map<String, Object>) serverPayments.get(1)).get("inProgress"));
        // The third month has no inProgress key at all, not a false value.
        assertFalse(((Map<String, Object>) serverPayments.get(2)).containsKey("inProgress"));

        // back on the list: the started months wait, with the way back to their page
        page.finish();
        // The list is opened anew from settings after the payment page is finished, so it shows
        // the server's state after the started payment.
        Activity list = Member.tap(settings, R.id.preferences_main_payments_button);
        Host.settle(2000);
        screen = Host.screen(list);
        assertTrue(screen, screen.contains("Er loopt nog een betaling."));
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.findViewById(R.id.preferences_payments_outstanding_view)
                .findViewById(R.id.preferences_payments_recycler_view)).getAdapter();
        // Four rows for three months: row 0 is the interrupted payment, row 2 the month still
        // outstanding and row 3 the way back to the started page; the type of row 1 is not
        // checked.
        assertEquals(4, rows.getItemCount());
        assertEquals(PaymentItemViewModel.KIND_INTERRUPTED, rows.getItemViewType(0));
        assertEquals(PaymentItemViewModel.KIND_OUTSTANDING, rows.getItemViewType(2));
        assertEquals(PaymentItemViewModel.KIND_RESUME, rows.getItemViewType(3));

        // the provider reports month 1 paid (the page itself never does)
        BackendServer.shared().backend().markPaid("unpaid@example.com", 21);
        // The list opened after the server-side report must show the month in the paid section.
        Activity after = Member.tap(settings, R.id.preferences_main_payments_button);
        Host.settle(2000);
        RecyclerView paid = after.findViewById(R.id.preferences_payments_paid_view).findViewById(R.id.preferences_payments_recycler_view);
        assertEquals(1, paid.getAdapter().getItemCount());
        // The member-level paid flag is true once this month is reported paid.
        assertEquals(true, server("unpaid@example.com").get("paid"));
    }

    /** Settings, personal preferences, the plan-change row, and the list's plan of the name picked. */
    private static Activity pickPlan(String user, String password, String plan) throws Exception {
        Activity preferences = Member.tap(settings(user, password), R.id.preferences_main_personal_preferences_button);
        Activity list = Member.tap(preferences, R.id.plan_change);
        Host.settle(2000);
        RecyclerView plans = list.findViewById(R.id.recycler_view);
        // All rows are walked and the one whose radio tag names the plan is checked; a name
        // matching no row checks nothing. Every row must be laid out, because a position without a
        // bound holder gives null here and the itemView access fails.
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) {
            PlanView row = (PlanView) plans.findViewHolderForAdapterPosition(i).itemView;
            if (((ChangePlan) row.getDefaultRadioButton().getTag()).name.equals(plan)) {
                row.getDefaultRadioButton().setChecked(true);
            }
        }
        // Returns whatever screen the confirm button opens; it depends on the plan and the
        // member's coach, so each test checks its type.
        return Member.tap(list, R.id.btn);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> plan(String user) throws Exception {
        // The current plan sits inside the member's period map; a member without a period makes
        // this throw a NullPointerException.
        return (Map<String, Object>) ((Map<String, Object>) server(user).get("period")).get("plan");
    }

    @Test
    public void planWithASurveyWaitsForTheSurveyThenForTheCoach() throws Exception {
        Activity overview = pickPlan("member@example.com", "member-password", "Plus");
        assertTrue(String.valueOf(overview), overview instanceof PlanChangeOverviewActivity);

        Activity survey = Member.tap(overview, R.id.proceed);
        assertTrue(String.valueOf(survey), survey instanceof ChangePlanSurveyActivity);
        Host.settle(2000);
        WebView web = survey.findViewById(R.id.web_view);
        // The survey page is fetched outside the web view, because Robolectric's web view records
        // the loaded address but does not load the page.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("Waarom wil je naar Plus?"));
        // the browser sends the form and opens the page it ends on
        String done = BackendServer.shared().url() + page.replaceAll("(?s).*action=\"([^\"]*)\".*", "$1");
        assertTrue(post(done, "reason=Meer+coaching").contains("Bedankt"));
        // the sent survey changes the plan, and the change waits for the coach
        assertEquals("ACCEPTANCE", ((Map<String, Object>) server("member@example.com").get("planChange")).get("phase"));
        assertEquals("Plus", plan("member@example.com").get("name"));
        // The coach's acceptance is completed on the server before the web view reports the end
        // page, so the status screen that follows finds the change done.
        BackendServer.shared().backend().completePlanChange("member@example.com");
        // Reporting the start of the done page to the app's web view client is what makes the app
        // leave the survey for the status screen.
        shadowOf(web).getWebViewClient().onPageStarted(web, done, null);

        Activity status = Member.next(survey);
        Host.settle(1000);
        assertTrue(String.valueOf(status), status instanceof ChangePlanStatusActivity);
        assertTrue(Host.screen(status), Host.screen(status).contains("Je plan is gewijzigd naar Plus."));
        // home, refreshed, then the subscription with the new plan
        Activity home = Member.tap(status, R.id.btn);
        // The settles give home and the subscription screen time to refresh from the server before
        // the new plan's name is looked for.
        Host.settle(3000);
        Activity subscription = Member.drawer(home, R.id.nav_subscriptions);
        Host.settle(3000);
        assertTrue(Host.screen(subscription), Host.screen(subscription).contains("Plus plan"));
    }

    @Test
    public void planWithoutASurveyIsChangedOnTheServer() throws Exception {
        // This member's change to Basic needs no survey, so proceeding leads straight to the
        // status screen and the server already holds Basic.
        Activity overview = pickPlan("ending@example.com", "ending-password", "Basic");

        Activity status = Member.tap(overview, R.id.proceed);
        Host.settle(1000);

        assertTrue(String.valueOf(status), status instanceof ChangePlanStatusActivity);
        assertTrue(Host.screen(status), Host.screen(status).contains("Je plan is gewijzigd naar Basic."));
        assertEquals("Basic", plan("ending@example.com").get("name"));
    }

    @Test
    public void planTheCoachDoesNotOfferPassesTheNotQualifiedScreen() throws Exception {
        // This member's coach does not offer Plus, so picking it opens the not-qualified screen
        // instead of the overview.
        Activity notQualified = pickPlan("tomsmember@example.com", "tomsmember-password", "Plus");
        assertTrue(String.valueOf(notQualified), notQualified instanceof CoachNotQualifiedActivity);

        Activity overview = Member.tap(notQualified, R.id.continue_btn);

        assertTrue(String.valueOf(overview), overview instanceof PlanChangeOverviewActivity);
        assertTrue(notQualified.isFinishing());
        // Nothing is confirmed yet, so the server's plan is still Basic after passing the
        // not-qualified screen.
        assertEquals("Basic", plan("tomsmember@example.com").get("name"));
    }

    /** What a browser gets for a sent form. */
    static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What a browser gets for the page. */
    static String fetch(String url) throws Exception {
        // Unlike post, an error status of 400 or more returns the error body from getErrorStream,
        // so a test can read a refused page's text.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
