/*
 * Login goes through Member.login, which returns an Activity kept as dashboard; the budget test
 * reads its views and the barcode test opens products from it. Asynchronous calls report into
 * AtomicReferences through method references such as saved::set. await polls those references
 * through Host.settle in 50 ms steps for up to 20 seconds. Days are built relative to the start of
 * today with inDays, so the editable and closed checks hold on whatever day the tests run.
 */
package com.ai.pbp.viewmodel.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.nutrition.NutritionProductDetailsActivity;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.api.dto.nutrition.UserProductDTO;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.viewmodel.item.meal.ProductAddNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.Host;

/**
 * The nutrition day after the login, against the backend replacement: the dashboard's budget
 * shows what is left, a searched product (variety 0) added to a meal comes back and its day reads
 * back, only past days are closed, and a scanned barcode opens its product, the member's own too.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionDayFormsTest {

    private Context context;
    private Activity dashboard;

    @Before
    public void logIn() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        dashboard = Member.login("member@example.com", "member-password");
    }

    /**
     * Starts from Clock.startOfToday and adds whole calendar days. inDays(0) is today's midnight,
     * inDays(-1) yesterday's and inDays(2) the day after tomorrow's. Calendar.add carries the
     * change over month and year ends.
     */
    private static Date inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.setTime(Clock.startOfToday());
        day.add(Calendar.DATE, days);
        return day.getTime();
    }

    /**
     * The loop stops as soon as either reference is set or the 20 seconds run out, but it does not
     * fail on the timeout itself. It falls through to the assertions: the error is checked first,
     * so a reported failure shows as that error rather than as a missing value.
     */
    private static <T> T await(AtomicReference<T> value, AtomicReference<Throwable> error) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        assertNull(error.get());
        assertNotNull(value.get());
        return value.get();
    }

    @Test
    public void dashboardBudgetShowsWhatIsLeftOfTheDay() throws Exception {
        // The dashboard gets one three-second settle before its views are read, since nothing here
        // waits on a specific value.
        Host.settle(3000);
        TextView left = dashboard.findViewById(R.id.calorie_value);
        // Host.screen(dashboard) gives a String that is used as each assertion's message, so a
        // failure prints what the screen holds.
        assertNotNull(Host.screen(dashboard), left);
        // nothing eaten today: the whole budget is left, 2000 kcal and 250 g of carbohydrates
        assertEquals(Host.screen(dashboard), "2000", left.getText().toString());
        // The carbohydrate budget is found as the quoted text "250 g" inside that screen text
        // rather than through a view id.
        assertTrue(Host.screen(dashboard), Host.screen(dashboard).contains("\"250 g\""));
    }

    @Test
    public void searchedProductAddedToAMealComesBackAndItsDayReadsBack() throws Exception {
        // Two days ahead keeps the day in the future, so it is still open to changes when it is
        // read back below.
        Date day = inDays(2);
        MealDTO lunch = new MealDTO(2, "12:30", new MealTypeDTO(2, "Lunch"));
        lunch.setDate(DateUtils2.toDayString(day));
        // as the product search offers it: variety 0
        IngredientDTO milk = new IngredientDTO("Semi-skimmed milk", new NutrientsDTO(46, 4.8f, 1.5f, 0, 3.5f), 200, Unit.MILLIS,
                IngredientType.PRODUCT, 102L, 0L, null);
        AtomicReference<MealDTO> saved = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        new NutritionRepository(context).addIngredientsToMeal(lunch, Collections.singletonList(milk), saved::set, error::set);
        // The saved meal's ingredient keeps variety 0 as Long 0 instead of losing it to null.
        assertEquals(Long.valueOf(0), await(saved, error).getIngredients().get(0).getVarietyId());

        // Reads the day back through the Retrofit-side NutritionRepository, a different class from
        // the one in this package that saved the meal.
        NutritionDayDTO read = com.ai.pbp.retrofit.services.NutritionRepository.getNutritionDay(day)
                .timeout(20, TimeUnit.SECONDS).blockingGet();
        assertEquals("Semi-skimmed milk", read.getMeals().get(0).getIngredients().get(0).getName());
        assertTrue(read.isEditable());

        // the app's message: days in the past can no longer be changed
        assertTrue(com.ai.pbp.retrofit.services.NutritionRepository.getNutritionDay(inDays(0)).blockingGet().isEditable());
        // Today (the line above) is still editable and yesterday is not, so the cut-off falls at
        // the start of today.
        assertFalse(com.ai.pbp.retrofit.services.NutritionRepository.getNutritionDay(inDays(-1)).blockingGet().isEditable());
    }

    @Test
    public void scannedBarcodeOpensItsProductAndTheMembersOwn() throws Exception {
        NutritionRepository nutrition = new NutritionRepository(context);
        // Two own products are created, one without a barcode and one with "2000000000017". The
        // scan below must therefore pick the member's product by its barcode, not simply take the
        // only own product. Each creation is awaited before the next starts.
        for (String barcode : new String[]{null, "2000000000017"}) {
            UserProductDTO own = new UserProductDTO();
            own.setName(barcode == null ? "Grandma's soup" : "Home-made granola");
            own.setUnit(Unit.GRAMS);
            own.setBarcode(barcode);
            own.setNutrients(new NutrientsDTO(450, 55, 20, 8, 10));
            AtomicReference<UserProductDTO> created = new AtomicReference<>();
            AtomicReference<Throwable> error = new AtomicReference<>();
            nutrition.createCustomProduct(own, created::set, error::set);
            await(created, error);
        }

        ProductAddNavigator navigator = new ProductAddNavigator();
        // Each pair is a scanned barcode and the product name the opened screen must carry. The
        // second barcode is the one given to the member's own granola above.
        for (String[] scan : new String[][]{{"8710400000001", "Oat flakes"}, {"2000000000017", "Home-made granola"}}) {
            AtomicReference<Intent> opened = new AtomicReference<>();
            // openByBarcode answers through a callback with the intent and a handled flag. Only
            // the intent is kept, and its EXTRA_NAME extra tells which product it opens.
            navigator.openByBarcode(dashboard, scan[0], (intent, handled) -> opened.set(intent));
            // This callback has no error path, so a fresh, never-set error reference is passed and
            // await only waits for the intent.
            await(opened, new AtomicReference<>());
            assertEquals(scan[1], opened.get().getStringExtra(NutritionProductDetailsActivity.EXTRA_NAME));
        }
    }
}
