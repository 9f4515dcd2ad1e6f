package com.ai.pbp.feature.behavior.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The behaviour pillar as the drawer opens it after the login, against the backend replacement:
 * a fresh day's habit and lesson come from the replacement, the day's challenge is added once, and
 * the lessons and habits lists hold the day's.
 */
@RunWith(RobolectricTestRunner.class)
public class BehaviorActivityTest {

    @Test
    public void freshDaysHabitAndLessonComeFromTheReplacementAndItsChallengeIsAddedOnce() throws Exception {
        BackendServer server = BackendServer.shared();
        Activity behavior = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_behavior);
        Member.await(() -> text(behavior, R.id.lesson_title).length() > 0);
        assertEquals(Host.screen(behavior), "Drink water", text(behavior, R.id.habit_title));
        assertEquals("Why protein", text(behavior, R.id.lesson_title));
        assertEquals(View.VISIBLE, behavior.findViewById(R.id.challenge_button).getVisibility());

        Activity add = Member.tap(behavior, R.id.challenge_button);
        assertEquals(ChallengeAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.edit_text)).setText("Two glasses before lunch");
        add.findViewById(R.id.save_btn).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!add.isFinishing() && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        assertTrue(Host.screen(add), add.isFinishing());
        shadowOf(behavior).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Member.await(() -> behavior.findViewById(R.id.challenge_button).getVisibility() == View.GONE);

        // saved once: the day's challenge is the typed text, and the overview offers no other
        assertEquals(View.GONE, behavior.findViewById(R.id.challenge_button).getVisibility());
        List<Object> challenges = (List<Object>) server.backend().member("member@example.com").get("challenges");
        Map<String, Object> challenge = (Map<String, Object>) challenges.get(challenges.size() - 1);
        assertEquals("Two glasses before lunch", challenge.get("text"));
        // the seeded member's period started 14 days ago: today is its day 15
        assertEquals(15L, ((Number) challenge.get("day")).longValue());
    }

    @Test
    public void lessonsAndHabitsListsHoldTheDays() throws Exception {
        Activity behavior = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_behavior);
        Host.settle(2000);

        Activity lessons = Member.tap(behavior, R.id.lessons_button);
        assertEquals(LessonsListActivity.class, lessons.getClass());
        Member.await(() -> Host.screen(lessons).contains("Why protein"));
        assertTrue(Host.screen(lessons), Host.screen(lessons).contains("Why protein"));

        Activity habits = Member.tap(behavior, R.id.habits_button);
        assertEquals(HabitsListActivity.class, habits.getClass());
        Member.await(() -> Host.screen(habits).contains("Walk after dinner"));
        String screen = Host.screen(habits);
        // today's habit is the one being read; the other, of the week before, was read earlier
        assertTrue(screen, screen.indexOf("Nu aan het lezen") < screen.indexOf("Drink water"));
        assertTrue(screen, screen.indexOf("Eerder gelezen") < screen.indexOf("Walk after dinner"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
