/*
 * Runs end-to-end Robolectric tests of the screens reached from the training day page. Each test
 * starts with training(), which logs in, keeps the dashboard in a field and opens the drawer's
 * training item. Screens are opened by tapping text on the current pager page through Taps.
 * Results are checked on screen, in the latest dialog, or in the member map that BackendServer
 * holds. The helpers at the end find a browser tab's view by workout place, test whether a text is
 * shown, check and press dialog buttons, and look up a stored sport activity by its note.
 */
package com.ai.pbp.feature.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.activities.YoutubeActivity;
import com.ai.pbp.adapters.EndlessRecyclerAdapter;
import com.ai.pbp.database.object.training.WorkoutPlace;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.CurrentPhaseActivity;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The links of the training day after the login, against the backend replacement: the week plan
 * (a training day's schedule, the days past this week locked, a new order saved) and the current
 * phase, the training locations (a schedule asked for, the location changed), the exercise
 * browser, and the sport activities (a custom type, logged, edited, deleted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TrainingPlanJobsTest {

    /**
     * Set by training() and used again by the sport activity test to reopen the training screen
     * from the same dashboard. JUnit makes a new instance for each test, so the value is never
     * shared between tests.
     */
    private Activity dashboard;

    /**
     * Covers two links on the day page, the current phase and the week plan, followed by a drag in
     * the plan's reorder mode.
     */
    @Test
    public void weekPlanShowsTheSchedulesLocksThePastDaysAndSavesANewOrderBesideTheCurrentPhase() throws Exception {
        Activity training = training();
        // Taps.tap returns the activity that the tap started. The phase screen stays open while
        // the plan is opened from the same day page.
        Activity phase = Taps.tap(training, Taps.page(training), "Phase 1");
        assertTrue(phase instanceof CurrentPhaseActivity);
        assertEquals("Phase 1", ((TextView) phase.findViewById(R.id.title)).getText().toString());

        Activity plan = Taps.tap(training, Taps.page(training), training.getString(R.string.training_week_planning));
        RecyclerView days = plan.findViewById(R.id.recycler_view);
        // RecyclerView.getChildCount counts only laid-out rows, so the count of 7 relies on every
        // day fitting on the h1000dp screen that the Config sets.
        assertEquals(7, days.getChildCount());
        // a training day's schedule, as the sync stored it
        Activity schedule = Taps.tap(plan, days, "Maandag");
        assertTrue(schedule instanceof TrainingScheduleActivity);
        View exercises = schedule.findViewById(R.id.recycler_view);
        Taps.find(exercises, "Squat");
        Taps.find(exercises, "3 sets 10 reps");
        Taps.find(exercises, "Push-up");

        // change_mode turns on reordering. In that mode each row's icon is a drag handle, and it
        // is enabled only for today and later days.
        plan.findViewById(R.id.change_mode).performClick();
        Host.idle();
        // java.time numbers Monday 1 through Sunday 7, so subtracting 1 gives a row index with
        // Monday at 0. On a Wednesday, for example, today is 2, and rows 0 and 1 must be locked.
        int today = LocalDate.now(ZoneId.of("Europe/Amsterdam")).getDayOfWeek().getValue() - 1;
        for (int i = 0; i < 7; i++) {
            // The expected value is true exactly when the row is today or later, so each row is
            // checked both ways.
            assertEquals("row " + i, i >= today, days.getChildAt(i).findViewById(android.R.id.icon).isEnabled());
        }
        // When today is 6, only the last row is enabled, so no row above it can be swapped with
        // it.
        if (today == 6) {
            return; // on a Sunday only Sunday can move: there is no new order to save
        }
        // Sunday's row dragged above Saturday's
        View sunday = days.getChildAt(6).findViewById(android.R.id.icon);
        // Touch points are given in the RecyclerView's space. The handle's top is relative to its
        // row, so the row's top is added to get y.
        float x = sunday.getLeft() + sunday.getWidth() / 2f;
        float y = days.getChildAt(6).getTop() + sunday.getTop() + sunday.getHeight() / 2f;
        // One row height is the step for the drag: six moves of a quarter row each climb 1.5 rows.
        // With a row of 100 px, y goes up 25, 50, and so on to 150 px.
        float row = days.getChildAt(6).getHeight();
        long t = SystemClock.uptimeMillis();
        // The down event on the handle starts the drag, and the up event lands 1.5 rows higher.
        // That is past Saturday's row but not as far as Friday's.
        days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            days.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * row / 4, 0));
            // Idling after each move lets the main looper handle it before the next event is sent.
            Host.idle();
        }
        days.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 1.5f * row, 0));
        Host.idle();
        // clickMenuItem returns true only if the done item was found and handled. That action
        // sends the new order to the server.
        assertTrue(shadowOf(plan).clickMenuItem(R.id.action_done));
        Host.idle();
        // The saving text shows in the coordinator layout while the request runs, so it is checked
        // before the settle.
        Taps.find(plan.findViewById(R.id.coordinator_layout), plan.getString(R.string.weekplan_save_loading_title));
        Host.settle(3000);
        // The success text must be in the latest dialog, and the member map must then hold a
        // weekPlanModified entry.
        dialog(plan.getString(R.string.common_save_success));
        assertNotNull(BackendServer.shared().backend().member("member@example.com").get("weekPlanModified"));
    }

    @Test
    public void locationsAskForASchedulePageAndChangeTheLocation() throws Exception {
        Activity training = training();
        Activity locations = Taps.tap(training, Taps.page(training), training.getString(R.string.training_schema_action));
        // Each location is its own card view. Gym starts as the current schedule, and home has no
        // schedule.
        View gym = locations.findViewById(R.id.gymLocation);
        View home = locations.findViewById(R.id.homeLocation);
        Taps.find(gym, locations.getString(R.string.current_schedule));
        Taps.find(home, locations.getString(R.string.schedule_not_available));

        // Asking for a new home schedule first opens an info screen. Its button then opens a
        // WebViewActivity.
        Activity info = Taps.tap(locations, home, locations.getString(R.string.schedule_changes_request_new_button));
        assertEquals(info.getString(R.string.schedule_changes_request_new_title), String.valueOf(info.getTitle()));
        Activity page = Taps.tap(info, info.findViewById(R.id.btn), info.getString(R.string.schedule_changes_request_new_button));
        assertTrue(page instanceof WebViewActivity);
        // The page URL is read from the intent extra and fetched over plain HTTP. A 200 status and
        // a body with both Nieuw schema and Home show that the page was served for the home
        // location.
        HttpURLConnection request = (HttpURLConnection) new URL(page.getIntent().getStringExtra("WebViewActivity.EXTRA_URL")).openConnection();
        assertEquals(200, request.getResponseCode());
        try (InputStream body = request.getInputStream()) {
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // The body is passed as the failure message, so a wrong page shows its text in the
            // report.
            assertTrue(text, text.contains("Nieuw schema") && text.contains("Home"));
        }

        // Changing to home brings up the success dialog. The server then stores trainingLocation
        // as home, and the home card reads as the current schedule.
        Taps.click(home, locations.getString(R.string.schedule_change_to_location, "Home"));
        Host.settle(3000);
        dialog(locations.getString(R.string.schedule_changes_change_success_title));
        assertEquals("home", BackendServer.shared().backend().member("member@example.com").get("trainingLocation"));
        Taps.find(home, locations.getString(R.string.current_schedule));
    }

    @Test
    public void exerciseBrowserListsByPlaceSearchesAndOpensAWorkoutWithItsVideo() throws Exception {
        Activity training = training();
        Activity browser = Taps.tap(training, Taps.page(training), training.getString(R.string.training_pilars_exercises_title));
        assertEquals(browser.getString(R.string.all_exercises_screen_title), String.valueOf(browser.getTitle()));
        // The browser opened from the exercises title starts on pager page 0. Opened from the
        // workouts title below, the same browser starts on page 1.
        assertEquals(0, ((ViewPager) browser.findViewById(R.id.training_exercises_view_pager)).getCurrentItem());
        // tab picks a place's list by its fragment argument rather than by pager position.
        View gym = tab(browser, WorkoutPlace.GYM);
        Taps.find(gym, "Push-up");
        Taps.find(gym, "Squat");
        // The park list must not show Squat. Host.screen gives the screen's text as the failure
        // message.
        assertFalse(Host.screen(browser), shows(tab(browser, WorkoutPlace.PARK), "Squat"));
        ((EditText) gym.findViewById(R.id.common_search_edit_text)).setText("Sq");
        // The settle lets the search run before the filtered list is read.
        Host.settle(2000);
        Taps.find(gym, "Squat");
        // The prefix Sq keeps Squat and drops Push-up.
        assertFalse(shows(gym, "Push-up"));

        Activity workouts = Taps.tap(training, Taps.page(training), training.getString(R.string.training_pilars_workouts_title));
        assertEquals(workouts.getString(R.string.workouts_list_all_workouts), String.valueOf(workouts.getTitle()));
        // Page 1 is the workouts list. The gym workout Upper body must not show under home.
        assertEquals(1, ((ViewPager) workouts.findViewById(R.id.training_exercises_view_pager)).getCurrentItem());
        Taps.find(tab(workouts, WorkoutPlace.GYM), "Upper body");
        View home = tab(workouts, WorkoutPlace.HOME);
        assertFalse(shows(home, "Upper body"));
        // the start of a title after its place finds the workout once
        ((EditText) home.findViewById(R.id.common_search_edit_text)).setText("Full");
        // The search for Full runs on the home list only.
        Host.settle(2000);
        RecyclerView found = home.findViewById(R.id.common_search_recycler_view);
        // The count comes from the adapter that EndlessRecyclerAdapter wraps, so it is the number
        // of search results: exactly one for Full.
        assertEquals(1, ((EndlessRecyclerAdapter) found.getAdapter()).getWrappedAdapter().getItemCount());
        Activity workout = Taps.tap(workouts, home, "Full body circuit");
        assertTrue(workout instanceof TrainingExerciseActivity);
        // The shown title joins the place and the name, as in Home - Full body circuit. That is
        // why a search for the start of the name still finds it.
        assertEquals("Home - Full body circuit", ((TextView) workout.findViewById(R.id.exercise_title)).getText().toString());
        workout.findViewById(R.id.exercise_image).performClick();
        // As in the exercise screen, the image starts the video screen, and its intent is read
        // from the shadow.
        Intent video = shadowOf(workout).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("fbc20min001", video.getStringExtra("YoutubeActivity.EXTRA_VIDEO_ID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sportActivityOfACustomTypeIsLoggedEditedAndDeleted() throws Exception {
        Activity training = training();
        // The Activiteit toevoegen entry opens the list of sport activity types, where Running is
        // already listed.
        Activity types = Taps.tap(training, Taps.page(training), "Activiteit toevoegen");
        Taps.find(types.findViewById(R.id.common_search_recycler_view), "Running");
        // create_new opens a dialog with one input. Its positive button creates the type Climbing
        // on the server.
        types.findViewById(R.id.create_new).performClick();
        Host.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText("Climbing");
        button(DialogInterface.BUTTON_POSITIVE);
        Host.settle(2000);
        // Confirming the success dialog finishes the types screen, with the new type as its
        // result.
        dialog(types.getString(R.string.sport_activity_form_success_title));
        button(DialogInterface.BUTTON_POSITIVE);
        // the picked type goes back to the day, which opens the form for it
        assertTrue(types.isFinishing());
        // The finished screen's result code and intent are delivered to the training activity
        // through its shadow. That makes the training activity open the form, which Member.next
        // returns.
        shadowOf(training).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        Activity form = Member.next(training);
        assertTrue(form instanceof SportActivityFormActivity);
        assertEquals("Climbing", ((TextView) form.findViewById(R.id.activity_type_name)).getText().toString());
        ((EditText) form.findViewById(R.id.minutes_input)).setText("40");
        ((SeekBar) form.findViewById(R.id.exertion_seek_bar)).setProgress(6);
        ((EditText) form.findViewById(R.id.note)).setText("Bouldering hall");
        // The form stores minutes as seconds, so 40 becomes 2400 (40 × 60). Its typeId must match
        // the id of the custom type named Climbing.
        form.findViewById(R.id.save_btn).performClick();
        Host.settle(2000);
        assertTrue(form.isFinishing());
        Map<String, Object> member = BackendServer.shared().backend().member("member@example.com");
        // activity() finds the stored entry by its note, because the test has no id for it.
        Map<String, Object> logged = activity(member, "Bouldering hall");
        assertEquals(2400, ((Number) logged.get("seconds")).intValue());
        Object type = logged.get("typeId");
        assertTrue(((List<Object>) member.get("customSportActivityTypes")).stream()
                .anyMatch(t -> type.equals(((Map<String, Object>) t).get("id")) && "Climbing".equals(((Map<String, Object>) t).get("name"))));

        // on the day: opened, edited, then deleted
        training = Member.drawer(dashboard, R.id.nav_training);
        // Opening the drawer item again reloads the page, which now lists the activity with its 40
        // minutes.
        Host.settle(3000);
        Taps.find(Taps.page(training), "40");
        // Tapping the activity's type name on the day page opens its form for editing.
        Activity edit = Taps.tap(training, Taps.page(training), "Climbing");
        ((EditText) edit.findViewById(R.id.minutes_input)).setText("50");
        // After saving 50 minutes, the entry found by the note holds 3000 seconds (50 × 60).
        edit.findViewById(R.id.save_btn).performClick();
        Host.settle(2000);
        assertEquals(3000, ((Number) activity(member, "Bouldering hall").get("seconds")).intValue());

        // Reloading the day again makes the page show the edited entry, so the form opened next
        // has 50 in its minutes field.
        training = Member.drawer(dashboard, R.id.nav_training);
        Host.settle(3000);
        Activity delete = Taps.tap(training, Taps.page(training), "Climbing");
        assertEquals("50", ((EditText) delete.findViewById(R.id.minutes_input)).getText().toString());
        // The delete control finishes the form, and afterwards no stored activity has the note, so
        // activity() returns null.
        delete.findViewById(R.id.delete_container).performClick();
        Host.settle(2000);
        assertTrue(delete.isFinishing());
        assertNull(activity(member, "Bouldering hall"));
    }

    /**
     * The settles of 2 and 3 seconds let the login sync and the training pages load before a test
     * taps anything.
     */
    private Activity training() throws Exception {
        dashboard = Member.login("member@example.com", "member-password");
        Host.settle(2000);
        Activity training = Member.drawer(dashboard, R.id.nav_training);
        Host.settle(3000);
        return training;
    }

    /** The browser's list of one workout place. */
    private static View tab(Activity browser, WorkoutPlace place) {
        // Scans the browser's fragments for the ExerciseListFragment whose workoutPlace argument
        // is the same object as place, and returns its root view. With no match the test fails and
        // names the place.
        for (Fragment fragment : ((FragmentActivity) browser).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExerciseListFragment && fragment.requireArguments().getSerializable("workoutPlace") == place) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no tab " + place);
    }

    /**
     * Turns the AssertionError from Taps.find into false, so a text's absence can be asserted.
     */
    private static boolean shows(View root, String text) {
        try {
            Taps.find(root, text);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }

    /** The shown dialog, with the text. */
    private static void dialog(String text) {
        // Only the most recent dialog is checked, and it must still be showing when its text is
        // searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        Taps.find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Presses one button of the most recent dialog, which is cast to AlertDialog. The idle then
     * runs the click's follow-up work.
     */
    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        Host.idle();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> activity(Map<String, Object> member, String note) {
        for (Object a : (List<Object>) member.get("sportActivities")) {
            if (note.equals(((Map<String, Object>) a).get("note"))) {
                return (Map<String, Object>) a;
            }
        }
        return null;
    }
}
