/*
 * Changes the seeded member's preferences through the settings screens and checks both the server
 * state and the screen. preferences() logs in once per test instance and opens a fresh preferences
 * screen from the same settings each time. A second call therefore shows what was saved. The two
 * pick helpers handle the chooser kinds: whole chooser activities with a radio group, and meal
 * slots that open a list dialog. server() reads the member's stored map from the shared backend
 * replacement.
 */
package com.ai.pbp.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.api.dto.DayType;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The seeded member's personal preferences, from the drawer's "Instellingen": each row opens its
 * chooser, and the choice is saved on the server and shown, also when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPreferencesTest {

    /**
     * Left null until the first preferences() call of a test; later calls reuse this settings
     * screen instead of logging in again.
     */
    private Activity settings;

    private Activity preferences() throws Exception {
        if (settings == null) {
            settings = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_settings);
        }
        Activity preferences = Member.tap(settings, R.id.preferences_main_personal_preferences_button);
        Host.settle(1000);
        return preferences;
    }

    private static Map<String, Object> server() throws Exception {
        return BackendServer.shared().backend().member("member@example.com");
    }

    @Test
    public void methodAndTrainingInstructionsArePickedAndSaved() throws Exception {
        Activity preferences = preferences();
        String screen = Host.screen(preferences);
        assertTrue(screen, screen.contains("\"Voedingsmethode\"") && screen.contains("\"Calorieën tellen\""));
        assertTrue(screen, screen.contains("\"Trainingsinstructies\"") && screen.contains("\"Door een vrouw\""));

        // Each chooser is its own activity. After pick, the server holds hand for Handpalmmethode
        // and M for Door een man.
        Activity method = Member.tap(preferences, R.id.preferences_user_preferences_nutrition_method);
        pick(method, "Handpalmmethode");
        Activity instructions = Member.tap(preferences, R.id.preferences_user_preferences_training_instructions);
        pick(instructions, "Door een man");

        assertEquals("hand", server().get("nutritionMethod"));
        assertEquals("M", server().get("trainingInstructions"));
        screen = Host.screen(preferences());
        assertTrue(screen, screen.contains("\"Handpalmmethode\"") && screen.contains("\"Door een man\""));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    @SuppressWarnings("unchecked")
    public void mealTypesPickedForTrainingDaysAreSavedAndPlanTheTrackersTrainingDay() throws Exception {
        Activity preferences = preferences();
        String screen = Host.screen(preferences);
        assertTrue(screen, screen.contains("\"Maaltijden\"") && screen.contains("Trainingsdag: Breakfast, Lunch, Dinner"));

        Activity meals = Member.tap(preferences, R.id.preferences_user_preferences_nutrition_meals);
        Host.settle(1000);
        ((TabLayout) meals.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Host.settle(500);
        ViewGroup slots = null;
        for (Fragment page : ((FragmentActivity) meals).getSupportFragmentManager().getFragments()) {
            if (page.requireArguments().getSerializable("EXTRA_DAY_TYPE") == DayType.TRAINING) {
                slots = page.requireView().findViewById(R.id.recycler_view);
            }
        }
        // Worked: the training day was Breakfast, Lunch, Dinner. Slot 2 becomes Dinner and slot 4
        // becomes Breakfast, stored as ids 1, 3, 3, 1, while the non-training list keeps 1, 2, 3.
        pick(slots, "Maaltijd 4", "Breakfast");
        pick(slots, "Maaltijd 2", "Dinner");
        // Going back from the meals screen saves the slots; the test waits for the screen to close
        // before the server is read.
        meals.onBackPressed();
        Host.back(meals, 5000);
        Host.settle(2000);

        Map<String, Object> mealTypes = (Map<String, Object>) server().get("mealTypes");
        assertEquals(Arrays.asList("1", "3", "3", "1"), mealTypes.get("training"));
        assertEquals(Arrays.asList("1", "2", "3"), mealTypes.get("nontraining"));
        screen = Host.screen(preferences());
        assertTrue(screen, screen.contains("Trainingsdag: Breakfast, Dinner, Dinner, Breakfast"));
        // the member trains every day: today's tracker has the training day's meal types
        Activity tracker = Member.drawer(settings, R.id.nav_nutrition);
        Host.settle(3000);
        screen = Host.screen(tracker);
        // Lunch is absent because id 2 no longer appears in the training list.
        assertTrue(screen, screen.contains("\"Breakfast\"") && screen.contains("\"Dinner\"") && !screen.contains("\"Lunch\""));
    }

    /** Picks the meal type for the slot of the day. */
    private static void pick(ViewGroup slots, String slot, String mealType) {
        ((View) Member.find(slots, slot).getParent()).performClick();
        Host.idle();
        // The slot label's parent row takes the click, and the meal types are then listed in the
        // appcompat AlertDialog shown last.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        View choice = Member.find(choices, mealType);
        choices.performItemClick(choice, choices.getPositionForView(choice), 0);
        Host.idle();
    }

    @Test
    public void allergiesPickedAreSaved() throws Exception {
        Activity preferences = preferences();
        String screen = Host.screen(preferences);
        assertTrue(screen, screen.contains("\"Allergieën\"") && screen.contains("\"Geen\""));

        preferences.findViewById(R.id.preferences_user_preferences_nutrition_allergies).performClick();
        Host.idle();
        // Allergies use a multi-choice dialog: Gluten is ticked, the positive button saves, and
        // the server then holds only id 2.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View gluten = Member.find(picker.getListView(), "Gluten");
        picker.getListView().performItemClick(gluten, picker.getListView().getPositionForView(gluten), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(2000);

        assertEquals(Arrays.asList("2"), server().get("allergies"));
        screen = Host.screen(preferences());
        assertTrue(screen, screen.contains("\"Gluten\""));
    }

    /**
     * Tapping the choice and going back closes the chooser. Settling afterwards lets the save
     * reach the server before the caller reads it.
     */
    private static void pick(Activity chooser, String choice) throws Exception {
        Member.find(chooser.findViewById(R.id.radio_group), choice).performClick();
        Host.back(chooser, 5000);
        Host.settle(2000);
    }
}
