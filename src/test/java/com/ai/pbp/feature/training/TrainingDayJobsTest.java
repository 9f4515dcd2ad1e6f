/*
 * Drives the app under Robolectric from the login to the training day pager, and checks the result
 * against the member data that BackendServer holds. Each test logs in with Member.login, waits
 * with Host.settle so the sync and view work can finish, and then opens the training screen from
 * the drawer. Taps finds and taps views by their text. The first test reads the pager header for
 * today and for the day before. The second logs a session, reads the stored daily log back by
 * today's date, and follows the history to the exercise screen, its video intent and its
 * progression.
 */
package com.ai.pbp.feature.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.YoutubeActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The training day from the drawer's Training after the login, against the backend replacement:
 * the pager opens on today under the dashboard's day number, and a session logged from the day
 * page is stored by the replacement with its ratings, makes the day trained and opens as history,
 * from which its exercise shows its explanation, video and progression.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingDayJobsTest {

    /**
     * The pager position and the header's day number come from the same period start, so this test
     * ties them together for today and for one step back.
     */
    @Test
    public void pagerOpensOnTodayUnderTheDashboardsDayNumber() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");
        // The settle lets the login sync fill the dashboard list before its day tile is searched
        // for. Here Taps.find only checks that the text is shown.
        Host.settle(2000);
        // the seeded period began 14 days ago: today is its day 15
        Taps.find(dashboard.findViewById(R.id.recycler_view), "Dag 15");

        // Member.drawer returns the activity that the drawer item opened. The longer settle gives
        // the pager time to load its pages before the header is read.
        Activity training = Member.drawer(dashboard, R.id.nav_training);
        Host.settle(3000);
        View header = training.findViewById(R.id.view_pager_toolbar);
        assertEquals("Dag 15", ((TextView) header.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(training.getString(R.string.nutrition_tracker_day_today), ((TextView) header.findViewById(android.R.id.text2)).getText().toString());
        // Pages count from zero from the period's first day: page 0 is day 1, so page 14 is the
        // Dag 15 checked in the header above.
        assertEquals(14, ((ViewPager) training.findViewById(R.id.view_pager)).getCurrentItem());

        // a step back is yesterday, day 14
        header.findViewById(R.id.arrow_left).performClick();
        // After the left arrow, the header must follow the pager to the previous page, which shows
        // one day number lower and the yesterday label.
        Host.settle(1000);
        assertEquals("Dag 14", ((TextView) header.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(training.getString(R.string.nutrition_tracker_day_yesterday), ((TextView) header.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loggedSessionIsStoredTrainsTheDayAndShowsAsHistoryAndInItsExercisesProgression() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");
        Host.settle(2000);
        Activity training = Member.drawer(dashboard, R.id.nav_training);
        Host.settle(3000);

        // Taps.page gives the view of the pager's current page. Tapping the go-to-training text
        // there starts the session screen, which Taps.tap returns as the next activity.
        Activity session = Taps.tap(training, Taps.page(training), training.getString(R.string.training_go_to_training));
        assertTrue(session instanceof ProgressTrainingActivity);
        View list = session.findViewById(R.id.recycler_view);
        // the plan's exercise under its title, with its format and rest
        Taps.find(list, "Squat");
        Taps.find(list, "3 x 10");
        ((SeekBar) session.findViewById(R.id.seek_bar)).setProgress(7);
        // The seek bar rating of 7 set just above is checked again later, as trainingRating in the
        // stored log and in the rated label on the day page.
        assertEquals(session.getString(R.string.training_button_complete_title), ((TextView) session.findViewById(R.id.save_button)).getText().toString());
        // This is the first EditText in the list, and it is read back as repetitions[0] of the
        // first stored exercise.
        Taps.firstEditText(list).setText("12");
        // The hard-effort choice comes back from the server as rate HARD on that exercise.
        Taps.find(list, session.getString(R.string.training_effort_hard)).performClick();
        ((EditText) Taps.find(list, session.getString(R.string.progress_exercise_note_hint))).setText("Deeper next time");
        // Saving finishes the session screen. The test checks isFinishing, so it does not wait for
        // the activity to be destroyed.
        session.findViewById(R.id.save_button).performClick();
        Host.settle(2000);
        assertTrue(session.isFinishing());

        // back on the day: the saved session goes up with the day's sync, the day is trained
        training = Member.drawer(dashboard, R.id.nav_training);
        // Opening the drawer item again reloads the day, and the day's sync sends the saved
        // session to the server.
        Host.settle(3000);
        // The server keeps daily logs under the yyyy-MM-dd string from LocalDate.toString, taken
        // here for today in Europe/Amsterdam.
        Map<String, Object> log = (Map<String, Object>) ((Map<String, Object>) BackendServer.shared().backend()
                .member("member@example.com").get("dailyLogs")).get(LocalDate.now(ZoneId.of("Europe/Amsterdam")).toString());
        assertEquals(7, ((Number) log.get("trainingRating")).intValue());
        // A training value of 1 marks the day as trained.
        assertEquals(1, ((Number) log.get("training")).intValue());
        // The first stored exercise is read as the squat, which matches the first field filled
        // with 12.
        Map<String, Object> squat = (Map<String, Object>) ((List<Object>) log.get("exercises")).get(0);
        assertEquals(12, ((Number) ((List<Object>) squat.get("repetitions")).get(0)).intValue());
        assertEquals("HARD", squat.get("rate"));
        assertEquals("Deeper next time", squat.get("note"));

        // The day page now shows the rating through the training_rating_value format with 7.
        // Tapping that text opens the history instead of a new session.
        String rated = training.getString(R.string.training_rating_value, 7);
        Activity history = Taps.tap(training, Taps.page(training), rated);
        assertTrue(history instanceof HistoryTrainingActivity);
        View rows = history.findViewById(R.id.recycler_view);
        Taps.find(rows, training.getString(R.string.history_training_rating, 7));
        // The history shows the saved value in the same first field that was filled in the
        // session.
        assertEquals("12", Taps.firstEditText(rows).getText().toString());
        Taps.find(rows, "Deeper next time");

        // the exercise: its explanation, its video and the day in its progression
        Activity exercise = Taps.tap(history, rows, "Squat");
        // Tapping the exercise name in the history rows opens the exercise screen for that
        // exercise.
        assertTrue(exercise instanceof TrainingExerciseActivity);
        assertEquals("Squat", ((TextView) exercise.findViewById(R.id.exercise_title)).getText().toString());
        assertEquals("Feet shoulder-width apart, lower your hips.", ((TextView) exercise.findViewById(R.id.exercise_description)).getText().toString());
        exercise.findViewById(R.id.exercise_image).performClick();
        // Robolectric records the intent of the started video screen, and getNextStartedActivity
        // returns it so its target and video id can be checked.
        Intent video = shadowOf(exercise).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("sqTech00001", video.getStringExtra("YoutubeActivity.EXTRA_VIDEO_ID"));
        ((ViewPager) exercise.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the exercise pager holds the progression. The 12 must be found in a view with
        // the repetitions id, which links it to the logged day.
        Host.settle(2000);
        assertEquals(R.id.repetitions, Taps.find(exercise.findViewById(R.id.exercises_list), "12").getId());
    }
}
