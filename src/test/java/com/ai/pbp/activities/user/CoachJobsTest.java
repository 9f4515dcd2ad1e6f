/*
 * Follows two coach paths for seeded members and checks the screens, the backend server's member
 * record and the app's local database. In the rating test, the chat's rating dialog gets five
 * stars. The server stores the rating and the app schedules a reminder for the next day. The
 * dashboard shows no suggestion until the test reschedules the reminder for now; accepting the
 * suggestion then opens the store page and clears the reminder. In the coach-change test, the
 * member picks Sara and confirms, and the server's coach id changes. The chat still shows the old
 * coach's welcome, and a second change attempt shows an error.
 */
package com.ai.pbp.activities.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.task.ClassUsage;
import com.ai.pbp.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.words.Words;
import app.words.WordsReminder;
import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The coach jobs as seeded members take them after the login, through the drawer, against the
 * backend replacement: rating the coach five stars and the app-rating suggestion it leads to, and
 * changing the coach twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachJobsTest {

    /**
     * Dates are compared at day precision, so only the reminder's calendar date counts, not its
     * time of day.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    @Test
    public void fiveStarsForTheCoachSuggestRatingTheAppADayLater() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity dashboard = Member.login("member@example.com", "member-password");
        Activity chat = Member.drawer(dashboard, R.id.nav_chat);
        Host.settle(3000);
        // findFragmentByTag matches the exact string, so this literal must equal the tag under
        // which the chat adds the rating dialog.
        DialogFragment rating = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager()
                .findFragmentByTag("MessagesActivity.COACH_RATING_FRAGMENT_DIALOG_TAG");
        ViewGroup stars = rating.getDialog().findViewById(R.id.coach_rating_rating_view);
        // Child 4 is the fifth star, counting from zero.
        stars.getChildAt(4).performClick();
        ((androidx.appcompat.app.AlertDialog) rating.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(3000);

        // The server stores the rating as a Long, hence 5L; a boxed Integer 5 would not be equal
        // under assertEquals.
        assertEquals(5L, ((Map<String, Object>) ((java.util.List<Object>) BackendServer.shared().backend()
                .member("member@example.com").get("coachRatings")).get(0)).get("rating"));
        ClassUsage reminder = MainDatabase.getDatabase(context).goalDao().next();
        assertEquals(WordsReminder.class.getName(), reminder.getClassName());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The reminder must fall on the calendar day after today, both sides formatted by day().
        assertEquals(day(tomorrow.getTime()), day(reminder.getDate()));
        // not due today: the dashboard shows no suggestion
        Activity home = Host.start(DashboardActivity.createIntent(context));
        Host.settle(1000);
        // No alert dialog means the reminder that is not yet due produced no suggestion.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a day later (the test cannot move the device's clock, so the reminder falls due today)
        new Words(context).schedule(new WordsReminder(), new Date());
        // A fresh dashboard is started so it looks at the rescheduled reminder.
        home = Host.start(DashboardActivity.createIntent(context));
        Host.settle(1000);
        AlertDialog suggestion = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(suggestion);
        assertEquals(context.getString(R.string.dialog_suggest_app_rating_title), shadowOf(suggestion).getTitle().toString());
        suggestion.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();

        Intent store = shadowOf(home).getNextStartedActivity();
        // Accepting opens the store entry for this app's own package.
        assertEquals("market://details?id=" + context.getPackageName(), String.valueOf(store.getData()));
        // The reminder is used up once acted on, so the database has no next one.
        assertNull(MainDatabase.getDatabase(context).goalDao().next());
    }

    @Test
    public void coachChangedOnceKeepsTheOldCoachsMessagesAndRefusesASecondChange() throws Exception {
        Activity dashboard = Member.login("ending@example.com", "ending-password");
        Activity confirmation = Member.tap(Member.drawer(dashboard, R.id.nav_subscriptions), R.id.change_coach);
        assertTrue(String.valueOf(confirmation), confirmation instanceof PreferencesChangeCoachConfirmationActivity);
        Host.settle(2000);
        Activity change = Member.tap(confirmation, R.id.changeCoachBtn);
        assertTrue(String.valueOf(change), change instanceof PreferencesChangeCoachActivity);
        Host.settle(2000);
        change.findViewById(R.id.preferences_change_coach_item).performClick();
        Host.idle();
        AlertDialog coaches = ShadowAlertDialog.getLatestAlertDialog();
        // Stays -1 when no listed coach is named Sara.
        int sara = -1;
        for (int i = 0; i < coaches.getListView().getAdapter().getCount(); i++) {
            if ("Sara".equals(String.valueOf(coaches.getListView().getAdapter().getItem(i)))) {
                sara = i;
            }
        }
        shadowOf(coaches).clickOnItem(sara);
        Host.idle();
        change.findViewById(R.id.changeCoachBtn).performClick();
        Host.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Activity confirmed = Member.next(change);
        assertTrue(String.valueOf(confirmed), confirmed instanceof PreferencesChangeCoachConfirmedActivity);
        // Compared as strings, so the check holds whether the server stores the id as an int or a
        // long.
        assertEquals("8", String.valueOf(BackendServer.shared().backend().member("ending@example.com").get("coachId")));
        // the change screen under it leaves its loading state once the change's sync is through
        Host.settle(2000);
        assertEquals(View.VISIBLE, change.findViewById(R.id.content_container).getVisibility());

        // the welcome stays the old coach's
        Activity chat = Member.drawer(dashboard, R.id.nav_chat);
        Host.settle(3000);
        String screen = Host.screen(chat);
        assertTrue(screen, screen.contains("Welcome, Carla! I am your coach."));
        assertTrue(screen, screen.contains("Ben"));

        // a second change is refused for now: the screen says so (the date from which it is
        // allowed: PlanAndCoachChangeDatesTest)
        Activity again = Member.tap(Member.drawer(dashboard, R.id.nav_subscriptions), R.id.change_coach);
        Host.settle(2000);
        assertTrue(String.valueOf(again), again instanceof PreferencesChangeCoachConfirmationActivity);
        // The same confirmation screen opens, and the refusal shows as its error text being
        // visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.errorTextView).getVisibility());
    }
}
