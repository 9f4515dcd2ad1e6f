/*
 * Drives the nutrition tracker with Robolectric as a member would: each test logs in, opens the
 * tracker from the drawer, works through its screens, then checks the day page and the diary that
 * BackendServer holds. View helpers search only visible views, in layout order, and poll with
 * Host.settle until the app has caught up. Step helpers chain taps, typing, menu items and back
 * presses, each waiting a fixed time afterwards. Server helpers read the member's diary for a day,
 * keyed by the date in the Europe/Amsterdam zone. Because the server's data outlives each test,
 * every test uses its own product and amount pair, so the rows and ingredients it looks for are
 * its own.
 */
package com.ai.pbp.activities.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.CropActivity;
import com.ai.pbp.activities.Member;
import com.google.android.material.tabs.TabLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The nutrition tracker's jobs as the member does them after the login against the backend
 * replacement, from the drawer's Voeding: what the day page shows afterwards and what the server
 * holds. The server lives on between the tests of this class, so each works on its own products
 * and amounts. The screen is tall enough to show the whole day with what the tests before added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class NutritionTrackerJobsTest {

    /**
     * The seeded member whose tracker lists products per meal; the hand-palm account used by one
     * test lists meals instead.
     */
    private static final String MEMBER = "member@example.com";

    // ---- the member's way through the screens

    private static Activity tracker(String user, String password) throws Exception {
        // A fresh login per call; the drawer item opens the tracker from the screen the login
        // lands on.
        Activity tracker = Member.drawer(Member.login(user, password), R.id.nav_nutrition);
        // Waits until the day page shows the meal button that the account's tracker offers, so the
        // page has loaded before any step.
        shown(() -> page(tracker), user.equals(MEMBER) ? "Product toevoegen" : "Maaltijd toevoegen");
        return tracker;
    }

    /** The day page the tracker shows. */
    private static View page(Activity tracker) {
        // Asks the pager's adapter for the fragment at the current position and takes its view, so
        // the searches look at the day on screen and not at the pages kept beside it.
        ViewPager pager = tracker.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /**
     * The window's decor view, which holds the toolbar and all content of the screen.
     */
    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /**
     * Pre-order walk: a view is added before its children, and a view that is not VISIBLE is
     * skipped with its whole subtree. The order of the list therefore follows the layout, which
     * the index-based picks such as get(2) rely on.
     */
    private static void visible(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    visible(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }

    /** The visible views with the text (or the id), in screen order. */
    private static List<View> all(View root, String text, int id) {
        // With a text, only TextViews whose text equals it exactly remain; with a null text, only
        // views with the id remain. For example, all(page, "Product toevoegen", 0).get(1) is the
        // second meal's button.
        List<View> views = new ArrayList<>();
        visible(root, views);
        views.removeIf(v -> text != null ? !(v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())))
                : v.getId() != id);
        return views;
    }

    /** Runs the app until a view with the text shows. */
    private static View shown(Supplier<View> root, String text) throws Exception {
        // Polls for up to 15 s in 100 ms settles; the supplier is asked again on each round
        // because the page's view can be replaced while the app reloads.
        long end = System.currentTimeMillis() + 15000;
        while (all(root.get(), text, 0).isEmpty() && System.currentTimeMillis() < end) {
            Host.settle(100);
        }
        List<View> found = all(root.get(), text, 0);
        // On a timeout the message lists every visible text, so a failure shows what the screen
        // held instead.
        assertFalse("no \"" + text + "\" in\n" + describe(root.get()), found.isEmpty());
        return found.get(0);
    }

    /**
     * Joins the quoted texts of the visible TextViews that are not empty, in layout order.
     */
    private static String describe(View root) {
        StringBuilder out = new StringBuilder();
        List<View> views = new ArrayList<>();
        visible(root, views);
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append('"').append(((TextView) v).getText()).append("\" ");
            }
        }
        return out.toString();
    }

    /** Taps the view where the user's finger lands: the clickable view around it. */
    private static void tap(View view) {
        // Climbs from a label to the nearest ancestor with a click listener, so tapping a
        // product's name clicks its whole row.
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Only the first visible view with the id is typed into, so hidden views that share the id are
     * passed over.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) all(root(screen), null, id).get(0)).setText(text);
    }

    /** The amount typed on a product screen, once its nutrients are worked out for it. */
    private static void amount(Activity product, String amount) throws InterruptedException {
        // The 600 ms settle lets the screen recompute the nutrients for the new amount before
        // anything reads them or saves.
        type(product, R.id.editText, amount);
        Host.settle(600);
    }

    /**
     * The menu item is clicked through the shadow, then 300 ms of main-thread work is run.
     */
    private static void menu(Activity screen, int item) throws InterruptedException {
        shadowOf(screen).clickMenuItem(item);
        Host.settle(300);
    }

    /**
     * Host.back presses back and waits up to 10 s for the screen below; the 1500 ms settle lets
     * that screen reload what changed.
     */
    private static Activity back(Activity screen) throws Exception {
        Activity starter = Host.back(screen, 10000);
        assertNotNull(screen.getClass().getSimpleName() + " did not close", starter);
        Host.settle(1500);
        return starter;
    }

    /** The chooser the meal's "Product toevoegen" opens, with the product picked by search. */
    private static Activity searched(Activity tracker, int meal, String query, String product) throws Exception {
        // The meal index picks the nth visible "Product toevoegen", so 0 is breakfast. "Nieuw
        // product aanmaken" showing marks the chooser as loaded; the query is typed and the
        // product tapped once it is listed, which opens the product screen that is returned.
        tap(all(page(tracker), "Product toevoegen", 0).get(meal));
        Activity chooser = Member.next(tracker);
        shown(() -> root(chooser), "Nieuw product aanmaken");
        type(chooser, R.id.common_search_edit_text, query);
        tap(shown(() -> root(chooser), product));
        return Member.next(chooser);
    }

    /** Adds the amount of the searched product to the meal (0 breakfast, 1 lunch, 2 dinner). */
    private static void add(Activity tracker, int meal, String query, String product, String amount) throws Exception {
        // Two backs close the product screen and then the chooser, ending on the tracker.
        Activity add = searched(tracker, meal, query, product);
        amount(add, amount);
        menu(add, R.id.action_done);
        back(back(add));
    }

    /** The barcode typed into the chooser the meal's scan icon opens. */
    private static Activity scanned(Activity tracker, int meal, String barcode) throws Exception {
        // The meal index picks that meal's scan icon among the visible ones.
        tap(all(page(tracker), null, R.id.nutrition_meal_scan_product_image_view).get(meal));
        return scan(Member.next(tracker), barcode);
    }

    /**
     * The 500 ms settle lets the barcode dialog open before it is fetched as the latest dialog.
     * The positive button submits the typed code, and the 1500 ms settle lets the lookup open its
     * result, which the caller fetches with Member.next.
     */
    private static Activity scan(Activity chooser, String barcode) throws Exception {
        Host.settle(500);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(barcode);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        return chooser;
    }

    /** The day page's row of the product with the amount. */
    private static View row(Activity tracker, String product, String amount) throws Exception {
        // Each visible text matching the product climbs to its row container, and the row counts
        // only if it also shows the amount text. This tells apart the rows of one product added
        // with different amounts by earlier tests.
        for (View name : all(page(tracker), product, 0)) {
            View row = name;
            while (row.getId() != R.id.nutrition_meal_product_click) {
                row = (View) row.getParent();
            }
            if (!all(row, amount, 0).isEmpty()) {
                return row;
            }
        }
        throw new AssertionError("no " + product + " " + amount + " in\n" + describe(page(tracker)));
    }

    /**
     * Turns the AssertionError of row into false, so tests can check that a row is gone.
     */
    private static boolean hasRow(Activity tracker, String product, String amount) throws Exception {
        try {
            row(tracker, product, amount);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }

    /**
     * Parses the text of the calories-left view as an int; text that is not a plain integer makes
     * parseInt throw.
     */
    private static int caloriesLeft(Activity tracker) {
        return Integer.parseInt(((TextView) all(page(tracker), null, R.id.nutrition_macro_nutrients_budget_calories_left).get(0))
                .getText().toString());
    }

    // ---- what the server holds

    @SuppressWarnings("unchecked")
    private static List<Object> meals(String user, int days) throws Exception {
        // days is an offset from today, so 0 is today and 1 tomorrow, taken in the
        // Europe/Amsterdam zone. LocalDate.toString gives the ISO day key the diary map uses; a
        // day with no entry yields null.
        Map<String, Object> diary = (Map<String, Object>) BackendServer.shared().backend().member(user).get("diary");
        LocalDate day = LocalDate.now(ZoneId.of("Europe/Amsterdam")).plusDays(days);
        return (List<Object>) diary.get(day.toString());
    }

    /** The day's ingredient of the product with the amount, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> ingredient(int days, String product, double amount) throws Exception {
        // The first nutrient of any meal with the name and an amount within 0.5 matches, so 250
        // also matches 250.0 stored as a double.
        for (Object meal : meals(MEMBER, days)) {
            for (Object o : (List<Object>) ((Map<String, Object>) meal).get("nutrients")) {
                Map<String, Object> n = (Map<String, Object>) o;
                if (product.equals(n.get("name")) && Math.abs(((Number) n.get("amount")).doubleValue() - amount) < 0.5) {
                    return n;
                }
            }
        }
        return null;
    }

    /** The meal types (1 breakfast, 2 lunch, 3 dinner) of the day's meals that hold the product with the amount. */
    @SuppressWarnings("unchecked")
    private static List<Long> mealTypes(int days, String product, double amount) throws Exception {
        // Each matching nutrient adds its meal's type, so a product held by two meals gives two
        // entries, for example 2 and 3.
        List<Long> types = new ArrayList<>();
        for (Object meal : meals(MEMBER, days)) {
            for (Object o : (List<Object>) ((Map<String, Object>) meal).get("nutrients")) {
                Map<String, Object> n = (Map<String, Object>) o;
                if (product.equals(n.get("name")) && Math.abs(((Number) n.get("amount")).doubleValue() - amount) < 0.5) {
                    types.add(((Number) ((Map<String, Object>) meal).get("mealTypeId")).longValue());
                }
            }
        }
        // A null comparator sorts by natural order, so the result can be compared with a fixed
        // list such as List.of(2L, 3L).
        types.sort(null);
        return types;
    }

    // ---- the jobs

    @Test
    public void searchedProductAddedToAMealChangesTheTotalsAndTheDayReadsBack() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // The calories-left figure before the addition is the baseline for the change checked
        // below.
        int left = caloriesLeft(tracker);

        // 250 ml of milk goes to breakfast, meal index 0.
        add(tracker, 0, "milk", "Semi-skimmed milk", "250");

        row(tracker, "Semi-skimmed milk", "250 ml");
        // The figure in the calories-left view changes by 115 for 250 ml of milk.
        assertEquals(left + 115, caloriesLeft(tracker));
        // The server holds this milk once, in the breakfast meal, type 1.
        assertEquals(List.of(1L), mealTypes(0, "Semi-skimmed milk", 250));
        // the day as the tracker loads it anew
        Activity again = Member.drawer(Member.drawer(tracker, R.id.nav_home), R.id.nav_nutrition);
        // Going home and back to the tracker reloads the day from the server, which is why this
        // waits for the amount again.
        shown(() -> page(again), "250 ml");
        row(again, "Semi-skimmed milk", "250 ml");
    }

    @Test
    public void productsPortionSetsTheAmountAndTheMostUsedListOffersItAgain() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        Activity add = searched(tracker, 1, "oat", "Oat flakes");
        // On a new product screen the spinner's label reads "Portie", so the spinner offers the
        // product's portions.
        assertEquals("Portie", ((TextView) add.findViewById(R.id.nutrition_spinner_row_label)).getText().toString());
        // The first portion is listed before the second entry is chosen.
        shown(() -> root(add), "Bowl - 50 g");
        ((Spinner) add.findViewById(R.id.nutrition_spinner_row_spinner)).setSelection(1, false);
        Host.settle(600);
        // the spoon's 10 g and its nutrients, with their names
        shown(() -> root(add), "per 10 g");
        // The calories view's second text line shows the value for the 10 g portion.
        assertEquals("37", ((TextView) add.findViewById(R.id.nutrition_product_details_calories_text)
                .findViewById(android.R.id.text2)).getText().toString());
        shown(() -> root(add), "Koolhydraten");
        menu(add, R.id.action_done);
        // Two backs leave the product screen and the chooser.
        back(back(add));
        row(tracker, "Oat flakes", "10 g");

        // most used: the empty search lists the member's products
        tap(all(page(tracker), "Product toevoegen", 0).get(1));
        Activity chooser = Member.next(tracker);
        // The chooser, opened with an empty search, lists the member's most used products, and the
        // oat flakes just added are among them.
        shown(() -> root(chooser), "Jouw meest gebruikte producten");
        tap(shown(() -> root(chooser), "Oat flakes"));
        Activity again = Member.next(chooser);
        // The product screen opened from that list takes a typed amount of 65.
        amount(again, "65");
        menu(again, R.id.action_done);
        back(back(again));
        row(tracker, "Oat flakes", "65 g");
        // The second meal is lunch, type 2.
        assertEquals(List.of(2L), mealTypes(0, "Oat flakes", 65));
    }

    @Test
    public void scannedBarcodeAddsItsProductAndAnUnknownOneCreatesTheProductWithIt() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // the barcode icon of the chooser that the meal's "Product toevoegen" opens
        tap(all(page(tracker), "Product toevoegen", 0).get(1));
        Activity chooser = Member.next(tracker);
        shown(() -> root(chooser), "Nieuw product aanmaken");
        // The first visible actionIcon in the chooser opens the barcode dialog.
        tap(all(root(chooser), null, R.id.actionIcon).get(0));
        // scan hands back the chooser; the screen the lookup opens is the product found by the
        // code.
        Activity add = Member.next(scan(chooser, "8710400000002"));
        shown(() -> root(add), "Semi-skimmed milk");
        amount(add, "150");
        menu(add, R.id.action_done);
        back(back(add));
        row(tracker, "Semi-skimmed milk", "150 ml");
        // Opened from the lunch chooser, the scanned milk lands in lunch.
        assertEquals(List.of(2L), mealTypes(0, "Semi-skimmed milk", 150));

        // A code the server does not know, scanned from dinner's icon, answers with a dialog
        // offering to create a product.
        Activity unknown = scanned(tracker, 2, "2000000000024");
        // The text is looked for in the latest dialog's window, not in the activity's.
        shown(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Nieuw product");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity create = Member.next(unknown);
        // The create form's first page shows the scanned code.
        assertEquals("2000000000024", ((TextView) create.findViewById(R.id.barcodeViewPage1).findViewById(R.id.barcodeValue)).getText().toString());
        type(create, R.id.nutrition_product_create_name_edit_text, "Rye crackers");
        type(create, R.id.nutrition_product_create_amount_edit_text, "30");
        menu(create, R.id.action_done);
        // Done moved the form on to the nutrients per 100 g
        assertEquals(1, ((ViewPager) create.findViewById(R.id.nutrition_product_create_view_pager)).getCurrentItem());
        // These fields are filled on the form's second page, after the first Done.
        type(create, R.id.nutrition_product_create_portion_calories_edit_text, "380");
        type(create, R.id.nutrition_product_create_portion_carbs_edit_text, "66");
        type(create, R.id.nutrition_product_create_portion_proteins_edit_text, "9");
        type(create, R.id.nutrition_product_create_portion_fats_edit_text, "2");
        type(create, R.id.nutrition_product_create_portion_fibers_edit_text, "17");
        menu(create, R.id.action_done);
        // Two backs leave the create form and the chooser.
        back(back(create));
        row(tracker, "Rye crackers", "30 g");
        assertEquals(List.of(3L), mealTypes(0, "Rye crackers", 30));
        // 380 kcal per 100 g for a 30 g amount gives 380 × 30 / 100 = 114 kcal, allowing 0.5
        // either way.
        assertEquals(114.0, ((Number) ingredient(0, "Rye crackers", 30).get("calories")).doubleValue(), 0.5);

        // the barcode now finds the member's own product
        Activity own = Member.next(scanned(tracker, 0, "2000000000024"));
        // The scan at this point opens a product screen showing the newly created product.
        shown(() -> root(own), "Rye crackers");
    }

    @Test
    public void editedIngredientGetsItsNewAmountAndMovesToTheMealPicked() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // 220 ml of milk goes to breakfast before it is edited.
        add(tracker, 0, "milk", "Semi-skimmed milk", "220");
        // Tapping the row opens its edit screen.
        tap(row(tracker, "Semi-skimmed milk", "220 ml"));
        Activity edit = Member.next(tracker);
        // On the edit screen the spinner's label reads "Maaltijd", so the spinner picks the meal
        // rather than a portion.
        assertEquals("Maaltijd", ((TextView) edit.findViewById(R.id.nutrition_spinner_row_label)).getText().toString());
        shown(() -> root(edit), "Eiwitten");
        // 220 ml of milk: protein 7.7 g, fat 3.3 g, no fibre
        shown(() -> root(edit), "7,7 g");
        shown(() -> root(edit), "3,3 g");
        // 210 ml: 96.6 kcal, sent as 97
        amount(edit, "210");
        ((Spinner) edit.findViewById(R.id.nutrition_spinner_row_spinner)).setSelection(2, false);
        Host.settle(300);
        menu(edit, R.id.action_done);
        // The edit screen returns straight to the tracker, so one back is enough.
        back(edit);

        row(tracker, "Semi-skimmed milk", "210 ml");
        // The edit replaces the 220 ml row rather than adding a second one.
        assertFalse(hasRow(tracker, "Semi-skimmed milk", "220 ml"));
        assertEquals(List.of(3L), mealTypes(0, "Semi-skimmed milk", 210));
        Map<String, Object> edited = ingredient(0, "Semi-skimmed milk", 210);
        assertEquals(210.0, ((Number) edited.get("amount")).doubleValue(), 0.001);
        assertEquals(97.0, ((Number) edited.get("calories")).doubleValue(), 0.5);
        // Protein scales with the amount: 7.7 g for 220 ml gives 7.7 × 210 / 220 = 7.35 g.
        assertEquals(7.35, ((Number) edited.get("protein")).doubleValue(), 0.01);
        // the day as the tracker loads it anew
        Activity again = Member.drawer(Member.drawer(tracker, R.id.nav_home), R.id.nav_nutrition);
        // The reloaded day shows the new amount.
        shown(() -> page(again), "210 ml");
    }

    @Test
    public void editModeDeletesTheSelectedIngredient() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // 45 g of oat flakes goes to dinner, meal index 2.
        add(tracker, 2, "oat", "Oat flakes", "45");
        // Edit mode puts a checkbox on each product row.
        menu(tracker, R.id.action_edit);
        tap(row(tracker, "Oat flakes", "45 g").findViewById(R.id.nutrition_meal_product_checkbox));
        Host.settle(300);
        // With one row checked, the title shows the count and the menu offers copy and save-as.
        assertEquals("1 geselecteerd", tracker.getTitle().toString());
        assertNotNull(shadowOf(tracker).getOptionsMenu().findItem(R.id.action_copy));
        assertNotNull(shadowOf(tracker).getOptionsMenu().findItem(R.id.action_save_as));
        menu(tracker, R.id.action_delete);
        // The longer settle lets the deletion reach the server before both sides are checked.
        Host.settle(1500);

        assertFalse(hasRow(tracker, "Oat flakes", "45 g"));
        // ingredient gives null, so no meal of today holds 45 g of oat flakes.
        assertEquals(null, ingredient(0, "Oat flakes", 45));
        // cancel gives the tracker's menu again
        menu(tracker, R.id.action_cancel);
        // After cancel, the edit item is back in the tracker's menu.
        assertNotNull(shadowOf(tracker).getOptionsMenu().findItem(R.id.action_edit));
    }

    @Test
    public void selectedIngredientIsCopiedToTheMealOfAnotherDay() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        add(tracker, 0, "oat", "Oat flakes", "35");
        // Edit mode, then the row's checkbox, selects the ingredient that copy takes.
        menu(tracker, R.id.action_edit);
        tap(row(tracker, "Oat flakes", "35 g").findViewById(R.id.nutrition_meal_product_checkbox));
        menu(tracker, R.id.action_copy);
        Activity copy = Member.next(tracker);
        // The copy screen loads the meals of its day before the date is changed.
        mealsLoaded(copy);
        // tomorrow in the date picker the screen opens with, then its dinner
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) copy).getSupportFragmentManager().findFragmentByTag("dialogPicker");
        LocalDate tomorrow = LocalDate.now(ZoneId.of("Europe/Amsterdam")).plusDays(1);
        // The month is passed 0-based, as the picker expects.
        picker.onDayOfMonthSelected(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Picking a new day reloads its meals, so the wait is repeated before the meal is chosen.
        mealsLoaded(copy);
        ((Spinner) copy.findViewById(R.id.nutrition_copy_ingredients_meal_type_spinner)).setSelection(2, false);
        Host.settle(300);
        shown(() -> root(copy), "Dinner");
        menu(copy, R.id.action_done);
        // One back returns from the copy screen to the tracker.
        back(copy);

        // the tracker shows tomorrow with the copy, and today keeps the original
        assertEquals(List.of(3L), mealTypes(1, "Oat flakes", 35));
        // The original stays in today's breakfast; the copy is an extra ingredient of tomorrow's
        // dinner.
        assertEquals(List.of(1L), mealTypes(0, "Oat flakes", 35));
        shown(() -> page(tracker), "35 g");
        // "Morgen" appears somewhere in the tracker's window; a failure prints the day_info view.
        assertTrue(String.valueOf(tracker.findViewById(R.id.day_info)), all(root(tracker), "Morgen", 0).size() > 0);
    }

    /** Runs the app until the copy screen has the meals of the day picked. */
    private static void mealsLoaded(Activity copy) throws InterruptedException {
        // After a first 300 ms settle, polls while the loading indicator is visible, for up to 15
        // s. A timeout returns without failing, and the steps that follow fail instead.
        Host.settle(300);
        long end = System.currentTimeMillis() + 15000;
        while (copy.findViewById(R.id.nutrition_copy_ingredients_meal_type_loading).getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < end) {
            Host.settle(100);
        }
    }

    @Test
    public void selectionSavedAsAMealTemplateIsListedAndAddsItsProductsToAMeal() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // 180 ml of milk goes to lunch, meal index 1.
        add(tracker, 1, "milk", "Semi-skimmed milk", "180");
        menu(tracker, R.id.action_edit);
        tap(row(tracker, "Semi-skimmed milk", "180 ml").findViewById(R.id.nutrition_meal_product_checkbox));
        menu(tracker, R.id.action_save_as);
        // The save-as dialog is a fragment found by its tag; its name field and positive button
        // save the template.
        DialogFragment saveAs = (DialogFragment) ((FragmentActivity) tracker).getSupportFragmentManager().findFragmentByTag("dsfa");
        ((EditText) saveAs.getDialog().findViewById(R.id.nutrition_save_as_template_name_edit_text)).setText("Milk at lunch");
        ((androidx.appcompat.app.AlertDialog) saveAs.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        // The toast confirms the save after the settle.
        assertEquals("Maaltijd opgeslagen", ShadowToast.getTextOfLatestToast());

        // The template is then used from dinner's chooser, meal index 2.
        tap(all(page(tracker), "Product toevoegen", 0).get(2));
        Activity chooser = Member.next(tracker);
        ((TabLayout) chooser.findViewById(R.id.nutrition_tabs)).getTabAt(1).select();
        View template = shown(() -> root(chooser), "Milk at lunch");
        // its nutrients, with their names
        assertFalse(all((View) template.getParent(), "83", 0).isEmpty());
        assertFalse(all((View) template.getParent(), "Eiwitten", 0).isEmpty());
        // Tapping the template adds its products to the meal whose chooser opened it.
        tap(template);
        back(chooser);

        // lunch keeps it, and dinner got it from the template
        assertEquals(List.of(2L, 3L), mealTypes(0, "Semi-skimmed milk", 180));
        row(tracker, "Semi-skimmed milk", "180 ml");
    }

    @Test
    public void wikiCategoryListsItsProductsAndOneOpensItsDescription() throws Exception {
        // Starts from the link on the day page that opens the wiki categories.
        Activity tracker = tracker(MEMBER, "member-password");
        tap(shown(() -> page(tracker), "Zo tel je calorieën"));
        Activity categories = Member.next(tracker);
        tap(shown(() -> root(categories), "Dairy, meat, fish and eggs"));
        Activity products = Member.next(categories);
        // The products screen of the category shows "Dairy" before a product is picked.
        shown(() -> root(products), "Dairy");
        tap(shown(() -> root(products), "Semi-skimmed milk"));
        Activity description = Member.next(products);
        // The description screen of the product shows its text.
        shown(() -> root(description), "1.5% fat");
    }

    @Test
    public void mealHeaderOpensTheMealTypesNutrientSummary() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // Lunch gets a product so that its summary has content.
        add(tracker, 1, "oat", "Oat flakes", "40");
        // The first visible "Lunch" text is the meal header, which opens the meal type's nutrient
        // summary.
        tap(all(page(tracker), "Lunch", 0).get(0));
        Activity summary = Member.next(tracker);
        shown(() -> root(summary), "Voedingswaarden Lunch");
        // The calories view's first text line holds the nutrient's name.
        TextView calories = summary.findViewById(R.id.nutrition_product_details_calories_text).findViewById(android.R.id.text1);
        assertEquals("Calorieën", calories.getText().toString());
        shown(() -> root(summary), "Vezels");
    }

    @Test
    public void mealPhotoIsUploadedAndTheMealShowsIt() throws Exception {
        Activity first = tracker(MEMBER, "member-password");
        add(first, 2, "milk", "Semi-skimmed milk", "120");
        // the meal as the tracker loads it anew takes the photo
        Activity tracker = Member.drawer(Member.drawer(first, R.id.nav_home), R.id.nav_nutrition);
        // The milk in dinner shows once the day has been reloaded.
        shown(() -> page(tracker), "120 ml");
        // The camera and storage permissions are granted, so the photo flow does not ask for them.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // a loaded meal shows its photo's place (the camera while it has none), an empty one the button
        List<View> photos = new ArrayList<>();
        visible(page(tracker), photos);
        // Keeps only the views that stand for a meal photo, either the button or the image, in
        // layout order.
        photos.removeIf(v -> v.getId() != R.id.nutrition_meal_add_photo_button && v.getId() != R.id.nutrition_meal_image_view);
        // The third of these belongs to dinner, which holds the milk added above.
        tap(photos.get(2));
        Activity crop = pickFromGallery(tracker);
        menu(crop, R.id.action_done);
        back(crop);
        // The 2000 ms settle gives the upload time to reach the server.
        Host.settle(2000);

        // Any dinner meal, type 3, of today with an image counts; the message prints the whole
        // day.
        boolean withPhoto = false;
        for (Object meal : meals(MEMBER, 0)) {
            Map<?, ?> m = (Map<?, ?>) meal;
            withPhoto |= ((Number) m.get("mealTypeId")).longValue() == 3 && m.get("image") != null;
        }
        assertTrue(String.valueOf(meals(MEMBER, 0)), withPhoto);
    }

    /** The gallery picked in the photo dialog hands back a picture; gives the crop screen. */
    private static Activity pickFromGallery(Activity screen) throws Exception {
        // The 300 ms settle lets the photo dialog open; item 1 of its list is the gallery.
        Host.settle(300);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        Host.settle(300);
        // peek leaves the started intent in place; the result is sent back for exactly that
        // intent.
        Intent gallery = shadowOf(screen).peekNextStartedActivityForResult().intent;
        File picture = new File(screen.getCacheDir(), "meal.jpg");
        // A small solid bitmap is written as JPEG to the cache directory, and its file URI is the
        // picked picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff33aa55);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity crop = Member.next(screen);
        // The gallery result must open the crop screen; the 1000 ms settle lets it load the
        // picture before Done is pressed.
        assertTrue(String.valueOf(crop), crop instanceof CropActivity);
        Host.settle(1000);
        return crop;
    }

    @Test
    public void handPalmMemberSeesTheMealTypesPortionsAndCreatesAMealWithAPhoto() throws Exception {
        // The hand-palm account's tracker, waited for by its "Maaltijd toevoegen" buttons.
        Activity tracker = tracker("handpalm@example.com", "handpalm-password");
        // This tracker has no product buttons, so the meals are not built from products.
        assertTrue(all(page(tracker), "Product toevoegen", 0).isEmpty());
        // The breakfast header opens the meal type's screen with its portion counts as one
        // multi-line text.
        tap(all(page(tracker), "Breakfast", 0).get(0));
        Activity type = Member.next(tracker);
        shown(() -> root(type), "Eiwitten: 1\nZetmeel: 1\nVetten: 1\nGroenten: 0");

        // The third "Maaltijd toevoegen" opens a new meal for dinner.
        tap(all(page(tracker), "Maaltijd toevoegen", 0).get(2));
        Activity create = Member.next(tracker);
        shown(() -> root(create), "Dinner");
        type(create, R.id.nutrition_hand_palm_meal_time, "18:45");
        type(create, R.id.nutrition_hand_palm_meal_description, "Salmon, rice and broccoli");
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(create.findViewById(R.id.nutrition_hand_palm_meal_add_photo));
        // The photo slot of the new meal goes through the same gallery and crop steps as a product
        // meal's photo.
        Activity crop = pickFromGallery(create);
        menu(crop, R.id.action_done);
        back(crop);
        // Done on the meal form saves the meal; one back returns to the tracker.
        menu(create, R.id.action_done);
        back(create);

        shown(() -> page(tracker), "Salmon, rice and broccoli");
        // The account's only meal today is the first one in the list.
        Map<?, ?> meal = (Map<?, ?>) meals("handpalm@example.com", 0).get(0);
        assertEquals("18:45", meal.get("time"));
        // Dinner is stored as type 3 with the typed time and the uploaded image.
        assertEquals(3L, ((Number) meal.get("mealTypeId")).longValue());
        assertNotNull(meal.get("image"));

        // the meal as the tracker loads it anew is edited
        Activity again = Member.drawer(Member.drawer(tracker, R.id.nav_home), R.id.nav_nutrition);
        // Tapping the reloaded meal's description opens it for editing.
        tap(shown(() -> page(again), "Salmon, rice and broccoli"));
        Activity edit = Member.next(again);
        type(edit, R.id.nutrition_hand_palm_meal_description, "Salmon, rice and spinach");
        menu(edit, R.id.action_done);
        back(edit);
        shown(() -> page(again), "Salmon, rice and spinach");
        // The server's meal holds the edited description.
        assertEquals("Salmon, rice and spinach", ((Map<?, ?>) meals("handpalm@example.com", 0).get(0)).get("description"));

        // the hand-palm edit mode deletes the selected meal
        menu(again, R.id.action_edit);
        // In this tracker's edit mode the menu has no copy item.
        assertEquals(null, shadowOf(again).getOptionsMenu().findItem(R.id.action_copy));
        // In edit mode, tapping the meal selects it for delete.
        tap(shown(() -> page(again), "Salmon, rice and spinach"));
        menu(again, R.id.action_delete);
        Host.settle(1500);
        assertTrue(all(page(again), "Salmon, rice and spinach", 0).isEmpty());
        // Deleting the only meal leaves today's list on the server empty.
        assertTrue(meals("handpalm@example.com", 0).isEmpty());
    }

    @Test
    public void emptyFieldsAndAnEmptySelectionAreRefused() throws Exception {
        Activity tracker = tracker(MEMBER, "member-password");
        // nothing selected: copy and delete warn
        menu(tracker, R.id.action_edit);
        // Copy with nothing selected only warns: the toast is shown and no screen is started.
        menu(tracker, R.id.action_copy);
        assertEquals("Selecteer eerst een product.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(tracker).peekNextStartedActivity());
        // Cancel leaves edit mode before the next step.
        menu(tracker, R.id.action_cancel);

        // the new product's name and amount must be filled before Done moves on
        tap(all(page(tracker), "Product toevoegen", 0).get(0));
        Activity chooser = Member.next(tracker);
        // "Nieuw product aanmaken" in the chooser opens the empty create form.
        tap(shown(() -> root(chooser), "Nieuw product aanmaken"));
        Activity create = Member.next(chooser);
        // Done on the empty form marks both required fields with an error.
        menu(create, R.id.action_done);
        assertEquals("Vul dit veld in", ((EditText) create.findViewById(R.id.nutrition_product_create_name_edit_text)).getError().toString());
        assertEquals("Vul dit veld in", ((EditText) create.findViewById(R.id.nutrition_product_create_amount_edit_text)).getError().toString());
        // The pager stays on the first page, so the refused Done did not move the form on.
        assertEquals(0, ((ViewPager) create.findViewById(R.id.nutrition_product_create_view_pager)).getCurrentItem());
    }
}
