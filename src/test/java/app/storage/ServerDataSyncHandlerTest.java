/*
 * Logs in through Member.login, which runs the sync against the backend stub, then reads back what
 * it wrote to storage. Progress comes from the Room progress DAO's Now row, and the start day from
 * AppSession. The nutrition method is checked both as the raw value NutritionDao holds and as
 * NutritionRepositoryImpl maps it. The nutrition tables are read through the DAO and one raw SQL
 * query.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.activities.Member;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.util.DateUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.session.AppSession;

/**
 * The sync that the login runs (GET api/sync) against the backend replacement: it stores the
 * program's day as the Now row and the start day in AppSession, the member's nutrition method
 * where the screens read it, and the nutrition tables.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataSyncHandlerTest {

    @Test
    public void loginSyncStoresTheDayTheMethodAndTheNutritionTables() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The screen the login returns is not needed; the test reads only what the sync stored.
        Member.login("member@example.com", "member-password");

        // the seeded member's program started 14 days ago: today is its day 15
        Calendar start = Calendar.getInstance();
        // Going back 14 days from today makes today day 15, because the start day counts as day 1.
        start.add(Calendar.DAY_OF_MONTH, -14);
        ProgressEntry now = MainDatabase.getDatabase(context).progressDao().getNow();
        // Both dates go through toDayString, so the time of day stored in the row does not affect
        // the comparison.
        assertEquals(DateUtils2.toDayString(new Date()), DateUtils2.toDayString(now.getDate()));
        assertEquals(15, now.getN());
        assertEquals(15, now.getDay());
        // The session keeps the start day as the same day string that toDayString produces.
        assertEquals(DateUtils2.toDayString(start.getTime()), AppSession.getInstance().getStartDate());

        NutritionDao dao = MainDatabase.getDatabase(context).nutritionDao();
        // The DAO gives the stored string as is; the repository at the next line maps that string
        // to the CALTRACK enum.
        assertEquals("caloriecount", dao.getNutritionMethodValue());
        assertEquals(NutritionModel.NutritionMethod.CALTRACK, new NutritionRepositoryImpl(context).getNutritionMethod());

        assertEquals("Dinner", dao.getMealType(3).getName());
        // The allergies come back in id order 1 then 2; only the first two are checked.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(dao.getAllergies().get(0).getId(), dao.getAllergies().get(1).getId()));
        assertEquals("Starches", dao.getProductCategories().get(0).getName());
        assertEquals("Grains", dao.getProductSubCategories(1).get(0).getName());
        // The first product of category 1 carries its sub-category id and a list of allergy ids.
        NutrientProductInfo oats = dao.getProductsByCategory(1).get(0);
        assertEquals("Oat flakes", oats.getName());
        assertEquals(11, oats.getNutrientSubId());
        assertEquals(Arrays.asList(2), oats.getAllergyIds());
        // The nutrition day's vegetables are held as a string, so "2" is compared as text.
        assertEquals("2", dao.getNutritionDay(3).getVegetables());
        // try-with-resources closes the cursor; the query counts the CalorieBudget rows the sync
        // stored, and two are expected.
        try (Cursor budgets = MainDatabase.getDatabase(context).query("SELECT type FROM CalorieBudget ORDER BY type", null)) {
            assertEquals(2, budgets.getCount());
        }
    }
}
