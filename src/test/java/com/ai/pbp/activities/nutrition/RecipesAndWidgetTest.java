/*
 * Drives the recipe screens end to end from a logged-in member's nutrition tracker, with the
 * home-screen widget checked beside them. recipes() logs in, opens the tracker through the drawer
 * and taps the recipes link. It keeps the tracker in a field, because the first test reads that
 * tracker again once the added recipe comes back to it. Each test checks what is shown on screen,
 * and the first also reads the member's stored diary from the shared backend replacement.
 * widgetCalories reads the calorie text of a widget created through Robolectric's AppWidgetManager
 * shadow.
 */
package com.ai.pbp.activities.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.YoutubeActivity;
import com.ai.pbp.widget.NutritionWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The recipes as the seeded member reaches them from the tracker that the drawer's Voeding opens:
 * searched by name, a recipe's detail, added to a meal of today (the home-screen widget then shows
 * the day's new total); a recipe's video played; the allergy filter. The widget on the home screen opens today's
 * tracker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RecipesAndWidgetTest {

    /**
     * Set by recipes(); the first test comes back to this tracker to answer its meal picker and to
     * read the day.
     */
    private Activity tracker;

    private Activity recipes() throws Exception {
        tracker = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_nutrition);
        Host.settle(3000);
        // The recipes link is found by its shown text, and click fails the test if that text is
        // not on the screen.
        click(tracker, "Recepten bekijken");
        Activity recipes = Member.next(tracker);
        assertTrue(String.valueOf(recipes), recipes instanceof NutritionRecipesActivity);
        Host.settle(2000);
        return recipes;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recipeFoundByNameIsAddedWithItsIngredientsToTheMealPicked() throws Exception {
        Activity recipes = recipes();
        // The widget is created before the recipe is added, so the later check reads what the
        // widget shows after the add.
        int widget = shadowOf(AppWidgetManager.getInstance(recipes)).createWidget(NutritionWidgetProvider.class, R.layout.widget_nutrition);
        ((EditText) recipes.findViewById(R.id.common_search_edit_text)).setText("oats");
        Host.settle(2000);
        String list = Host.screen(recipes);
        assertTrue(list, list.contains("Overnight oats"));
        assertFalse(list, list.contains("Milk shake"));

        Activity recipe = Member.tap(recipes, R.id.item_nutrition_recipe_click);
        assertTrue(String.valueOf(recipe), recipe instanceof RecipeActivity);
        Host.settle(1000);
        String detail = Host.screen(recipe);
        assertTrue(detail, detail.contains("Oat flakes") && detail.contains("Semi-skimmed milk"));
        assertTrue(detail, detail.contains("Leave in the fridge overnight.") && detail.contains("Lactose"));

        // The recipe's add button closes the recipe, and stepping back from the recipes screen
        // returns to the tracker. The tracker then shows the meal picker as a platform
        // AlertDialog, unlike the appcompat filter dialog of the next test, so the two casts
        // differ.
        recipe.findViewById(android.R.id.button1).performClick();
        assertTrue(recipe.isFinishing());
        Host.back(recipe, 5000);
        assertTrue(recipes.isFinishing());
        Host.back(recipes, 5000);
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        View breakfast = Member.find(picker, "Breakfast");
        picker.performItemClick(breakfast, picker.getPositionForView(breakfast), 0);
        Host.settle(3000);

        String day = Host.screen(tracker);
        // Worked: 60 × 370 / 100 = 222 kcal and 150 × 46 / 100 = 69 kcal, which is the 291 the
        // widget must show against the 2000 goal.
        assertTrue(day, day.contains("Oat flakes") && day.contains("Semi-skimmed milk"));
        // 60 g of oat flakes (370 kcal a 100 g) and 150 ml of milk (46 kcal a 100 ml)
        assertEquals("291 / 2000 kcal", widgetCalories(widget));
        // Scans every stored diary day for the entry with meal type id 1, the Breakfast picked
        // above. A later match overwrites an earlier one, and if none is found, meal stays null
        // and the next line fails.
        Map<String, Object> meal = null;
        for (Object days : ((Map<String, Object>) BackendServer.shared().backend().member("member@example.com").get("diary")).values()) {
            for (Object each : (List<Object>) days) {
                if (((Map<String, Object>) each).get("mealTypeId").toString().equals("1")) {
                    meal = (Map<String, Object>) each;
                }
            }
        }
        // The nutrients are checked through their printed map form, so names and amounts must
        // appear as toString writes them, with the amounts as doubles.
        String ingredients = String.valueOf(meal.get("nutrients"));
        assertTrue(ingredients, ingredients.contains("name=Oat flakes") && ingredients.contains("amount=60.0"));
        assertTrue(ingredients, ingredients.contains("name=Semi-skimmed milk") && ingredients.contains("amount=150.0"));
    }

    @Test
    public void recipeVideoIsCuedInThePlayerAndTheAllergyFilterLeavesTheRecipeOut() throws Exception {
        Activity recipes = recipes();
        ((EditText) recipes.findViewById(R.id.common_search_edit_text)).setText("shake");
        Host.settle(2000);

        // Tapping the recipe's nutrients image opens the video player rather than the detail. The
        // player view's content description carries the expected video id, and no toast may have
        // been raised on the way.
        Activity player = Member.tap(recipes, R.id.item_nutrition_recipe_nutrients_image_view);
        assertTrue(String.valueOf(player), player instanceof YoutubeActivity);
        assertEquals("Gm5D3bPq9xk", String.valueOf(player.findViewById(R.id.video_player).getContentDescription()));
        assertNull(ShadowToast.getTextOfLatestToast());

        // the milk shake holds lactose: filtered on lactose and gluten, it is left out
        shadowOf(recipes).clickMenuItem(R.id.action_filter);
        Host.idle();
        // This filter is an appcompat dialog; Lactose and Gluten are ticked row by row, and the
        // positive button applies them to the current search.
        androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        for (String allergy : new String[]{"Lactose", "Gluten"}) {
            View row = Member.find(filter.getListView(), allergy);
            filter.getListView().performItemClick(row, filter.getListView().getPositionForView(row), 0);
        }
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(2000);
        String list = Host.screen(recipes);
        assertFalse(list, list.contains("Milk shake"));
        // Once its only match is filtered out, the shake query shows the no-matches text instead
        // of a recipe.
        assertTrue(list, list.contains(recipes.getString(R.string.nutrition_search_recipes_no_query_matches)));
    }

    @Test
    public void widgetShowsTodaysCaloriesAndOpensTodaysTracker() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");
        int widget = shadowOf(AppWidgetManager.getInstance(dashboard)).createWidget(NutritionWidgetProvider.class, R.layout.widget_nutrition);
        Host.settle(2000);
        // With nothing logged today, the fresh widget shows 0 of the 2000 kcal goal.
        assertEquals("0 / 2000 kcal", widgetCalories(widget));

        shadowOf(AppWidgetManager.getInstance(dashboard)).getViewFor(widget).performClick();
        Activity tracker = Member.next(dashboard);
        assertTrue(String.valueOf(tracker), tracker instanceof NutritionActivity);
        Host.settle(3000);
        String screen = Host.screen(tracker);
        assertTrue(screen, screen.contains(tracker.getString(R.string.nutrition_tracker_day_today)));
    }

    /**
     * Uses the application context, so the widget can be read without an activity at hand.
     */
    private static String widgetCalories(int widget) {
        AppWidgetManager manager = AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext());
        return String.valueOf(((TextView) shadowOf(manager).getViewFor(widget).findViewById(R.id.widget_nutrition_calories)).getText());
    }

    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /**
     * Fails with the missing text named instead of throwing a NullPointerException. It then idles
     * so the click's effects have run before the caller goes on.
     */
    private static void click(View view, String text) {
        View found = Member.find(view, text);
        assertTrue(text + " not shown", found != null);
        found.performClick();
        Host.idle();
    }
}
