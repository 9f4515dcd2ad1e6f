/*
 * Logs in itself the same way the onboarding tests do, then drives this package's
 * NutritionRepository through callbacks. A meal of today holding one product is saved, the day is
 * fetched, and that meal is looked up in it by id. Both calls share one error reference, so a
 * failure in either stops the test at the following await.
 */
package com.ai.pbp.viewmodel.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.context.ApplicationContext;
import app.network.auth.UserSession;
import app.storage.HostPreferences;
import stubs.server.BackendServer;

/**
 * The tracker's diary through its view model against the backend replacement: a product added to
 * a meal of today comes back with its nutrients for the amount, and the day then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionDiaryTest {

    private Context context;

    @Before
    public void logIn() throws Exception {
        BackendServer server = BackendServer.shared();
        context = ApplicationProvider.getApplicationContext();
        ApplicationContext.getInstance().setContext(context);
        HostPreferences.setHost(server.url());
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr("https://api.service.example"));
        UserSessionDTO session = ApiClient.getInstance().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", "member@example.com", "member-password")
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .blockingGet();
        UserSession.getInstance().save(session);
    }

    /** Runs the main looper until the callback has set a value or failed. */
    private static <T> T await(AtomicReference<T> value, AtomicReference<Throwable> error) {
        // There are at most 2000 rounds of looper idling and 10 ms sleeps, about 20 seconds. A
        // reported error fails first on assertNull; running out of rounds without a value fails on
        // assertNotNull.
        for (int i = 0; i < 2000 && value.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is re-flagged rather than thrown, because await declares no
                // checked exception. With the flag set, every later Thread.sleep throws at once,
                // so the remaining rounds spin through looper idling without pausing.
                Thread.currentThread().interrupt();
            }
        }
        assertNull(error.get());
        assertNotNull(value.get());
        return value.get();
    }

    @Test
    public void productAddedToAMealOfTodayIsInTheDay() {
        NutritionRepository viewModel = new NutritionRepository(context);
        Date today = Clock.startOfToday();
        MealDTO breakfast = new MealDTO(1, "08:00", new MealTypeDTO(1, "Breakfast"));
        breakfast.setDate(DateUtils2.toDayString(today));
        // Unlike the searched product in NutritionDayFormsTest, which passes 0L, this ingredient
        // passes null in that position. The saved meal is not checked for that value here.
        IngredientDTO oats = new IngredientDTO("Oat flakes", new NutrientsDTO(370, 60, 7, 10, 13), 50, Unit.GRAMS,
                IngredientType.PRODUCT, 101L, null, null);

        AtomicReference<MealDTO> saved = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        viewModel.addIngredientsToMeal(breakfast, Collections.singletonList(oats), saved::set, error::set);
        MealDTO meal = await(saved, error);
        assertEquals(1, meal.getIngredients().size());
        // 370 kcal per 100 g, 50 g eaten
        assertEquals(185, meal.getIngredients().get(0).getNutrients().getCalories());

        AtomicReference<NutritionDayDTO> day = new AtomicReference<>();
        viewModel.getNutritionDay(today, day::set, error::set);
        MealDTO listed = null;
        // Today may hold meals from other tests, so the saved meal is matched by id rather than by
        // position; if several matched, the last one would be kept.
        for (MealDTO each : await(day, error).getMeals()) {
            if (meal.getId().equals(each.getId())) {
                listed = each;
            }
        }
        assertNotNull(listed);
        assertEquals("Oat flakes", listed.getIngredients().get(0).getName());
    }
}
