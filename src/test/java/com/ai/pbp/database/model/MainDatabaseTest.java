/*
 * Opens the app's Room database the way the program does. Each test writes entities through one
 * DAO and reads them back, checking that columns, converters and query orderings survive the round
 * trip. One database per test is opened in open() and released in close(); the schema test swaps
 * it for one opened over a pre-seeded file. Several tests insert rows out of order to show that
 * the query, not the insert order, decides what comes first.
 */
package com.ai.pbp.database.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Range;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.database.model.dao.PillarDao;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.model.nutrition.NutritionSetting;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.database.model.progress.ProgressDao;
import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.database.model.progression.ExerciseProgressionDao;
import com.ai.pbp.database.model.task.ClassUsage;
import com.ai.pbp.database.model.task.UsageIterator;
import com.ai.pbp.database.model.user.UserDataStore;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.database.object.training.ExerciseDayProgressionEntity;
import com.ai.pbp.database.object.training.ExerciseDayProgressionEntity.DayExerciseSet;
import com.ai.pbp.database.object.training.ExerciseProgression;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;
import app.model.link.Link;
import app.model2.TrackedItem;
import app.model2.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MainDatabase as the program opens it (MainDatabase.getDatabase), over Robolectric's SQLite: one
 * test per DAO family that a job rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDatabaseTest {
    private Context context;
    /**
     * Replaced inside the schema test, so close() releases whichever instance the test opened
     * last.
     */
    private MainDatabase db;

    @Before
    public void open() {
        context = ApplicationProvider.getApplicationContext();
        db = MainDatabase.getDatabase(context);
    }

    @After
    public void close() {
        db.close2();
    }

    /**
     * Midnight local time on the given day of January 2024, since month 0 is January. For example,
     * day(6) lines up with the "2024-01-06" key used by the progress queries.
     */
    private static Date day(int dayOfMonth) {
        return new GregorianCalendar(2024, 0, dayOfMonth).getTime();
    }

    @Test
    public void createsVersion61WithEveryTableAndValidatesIt() {
        // The instance from open() is given up first, so the next getDatabase call is expected to
        // open the file as altered below.
        db.close2();
        // A file that already holds a table makes Room validate every table right after creating
        // them, so a CREATE statement that its validation disagrees with fails here.
        context.getDatabasePath("MainDatabase").getParentFile().mkdirs();
        // openOrCreateDatabase needs the directory made just above. The unrelated table "other" is
        // only there so the file is not empty.
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("MainDatabase"), null);
        file.execSQL("CREATE TABLE other (x INTEGER)");
        file.close();

        db = MainDatabase.getDatabase(context);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Room keeps the schema version in SQLite's user_version, which getVersion reads.
        assertEquals(61, sql.getVersion());
        Set<String> tables = new HashSet<>();
        try (Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // containsAll is used rather than equality because Room's own bookkeeping tables and the
        // seeded "other" table also appear in sqlite_master.
        assertTrue(tables.containsAll(Arrays.asList("Habit", "Lesson", "Supplement", "NutritionAllergy",
            "UserMealType", "MealsPerDay", "CalorieBudget", "Product", "NutritionMealType", "ProductCategory",
            "ProductSubCategory", "MealTypeNutrients", "MealTypePortion", "KeyValue", "Now",
            "ProgressTrainingExercise", "ProgressTraining", "TrainingExercise", "Progress", "CoachMessage",
            "UserAllergy", "Notifications", "UserStatus", "UserProgram", "UserSubscription", "Weekplan",
            "exercise_progressions", "exercise_daily_progressions", "ScheduledTask", "AccessiblePillarsEntity")));
    }

    @Test
    public void habitsAndLessonsReadBackFromTheirOwnTables() {
        PillarDao dao = db.pillarDao();
        // insertPillars stores JournalEntry rows, which getAllPillarItems reads back.
        // insertPillarItems stores HabitEntry rows, which getAllPillars reads back.
        dao.insertPillars(Arrays.asList(new JournalEntry("Sleep", "2024-01-01", 1, "11"),
            new JournalEntry("Water", "2024-01-02", 2, "12")));
        dao.insertPillarItems(Collections.singletonList(new HabitEntry("2024-01-02", "Why", "12", 5, "Lesson", true)));

        List<JournalEntry> habits = dao.getAllPillarItems();
        // The later date comes first although it was inserted second, so habits are read newest
        // first.
        assertEquals("2024-01-02", habits.get(0).getDate());
        // getPillarByName looks up a habit by its date string; here it finds the one with id "12".
        assertEquals("12", dao.getPillarByName("2024-01-02").getId());
        List<HabitEntry> lessons = dao.getAllPillars();
        assertEquals(1, lessons.size());
        assertEquals(5, lessons.get(0).getCount());
        assertEquals(Boolean.TRUE, lessons.get(0).getDone());
        // getPillarItemsByName matches lessons on their habit id, the third HabitEntry argument.
        // The lookup by "2024-01-01" finds no lesson, because the only lesson is dated the 2nd.
        assertEquals(1, dao.getPillarItemsByName("12").size());
        assertNull(dao.getPillarItemByName("2024-01-01"));
    }

    @Test
    public void userProfileAndCoachMessagesReadBack() {
        UserDataStore dao = db.userDao();
        // The second argument is read back as the birthday.
        UserProfile profile = new UserProfile(7, day(3));
        // UserParser keeps the first name in address and the last name in city.
        profile.setAddress("Ann");
        profile.setCity("Smith");
        profile.setName("Main street 1");
        profile.setGender(UserModel.Gender.V);
        dao.setStatus(profile);
        UserProfile stored = dao.getStatus();
        assertEquals(7, stored.getUserId());
        assertEquals("Ann", stored.getAddress());
        assertEquals("Smith", stored.getCity());
        assertEquals("Main street 1", stored.getName());
        assertEquals(UserModel.Gender.V, stored.getGender());
        assertEquals(day(3), stored.getBirthday());

        TrackedItem later = new TrackedItem("second", "coach");
        later.setCreatedAt(day(5));
        TrackedItem earlier = new TrackedItem("first", "coach");
        earlier.setCreatedAt(day(4));
        // The newest message is inserted first, yet the messages come back ordered by creation
        // time, oldest first.
        dao.addMessage(later);
        dao.addMessage(earlier);
        List<TrackedItem> messages = dao.getMessages();
        assertEquals("first", messages.get(0).getTitle());
        assertEquals("coach", messages.get(1).getDescription());
    }

    @Test
    public void productsAreSearchedWithinTheirGroupAndSubCategoriesSortedByN() {
        NutritionDao dao = db.nutritionDao();
        // Products 1 and 2 share group 4. Product 3 also names bread but sits in group 5, so a
        // search scoped to group 4 must leave it out.
        dao.insertProducts(Arrays.asList(product(1, 4, "Brown bread", 3), product(2, 4, "Rice", 3),
            product(3, 5, "Bread roll", 6)));
        List<NutrientProductInfo> found = dao.searchProducts(4, "bread");
        assertEquals(1, found.size());
        assertEquals("Brown bread", found.get(0).getName());
        // The allergy list set in product() round-trips as a list with its order kept.
        assertEquals(Arrays.asList(7, 9), found.get(0).getAllergyIds());
        assertEquals(3, found.get(0).getNutrientSubId());

        // Group 4 holds sub-categories 3 (n 2) and 8 (n 1), while 9 is in group 5. Sorted by n
        // ascending, 8 comes first and 9 is excluded, which gives two.
        dao.insertSubCategories(Arrays.asList(subCategory(3, 2, 4), subCategory(8, 1, 4), subCategory(9, 0, 5)));
        List<ProductServing> subCategories = dao.getProductSubCategories(4);
        assertEquals(2, subCategories.size());
        assertEquals(8, subCategories.get(0).getId());

        // The setting is a plain key-value row. getNutritionMethodValue reads the value stored
        // under the key "nutritionMethod".
        NutritionSetting setting = new NutritionSetting();
        setting.setKey("nutritionMethod");
        setting.setValue("hand");
        dao.saveSetting(setting);
        assertEquals("hand", dao.getNutritionMethodValue());
    }

    private static NutrientProductInfo product(int id, int group, String name, int subCategory) {
        NutrientProductInfo product = new NutrientProductInfo();
        product.setId(id);
        product.setNutrientId(group);
        product.setName(name);
        product.setNutrientSubId(subCategory);
        product.setAllergies(Arrays.asList(7, 9));
        return product;
    }

    /**
     * n is the key that getProductSubCategories sorts by.
     */
    private static ProductServing subCategory(int id, int n, int group) {
        ProductServing subCategory = new ProductServing();
        subCategory.setId(id);
        subCategory.setN(n);
        subCategory.setNutrientId(group);
        return subCategory;
    }

    @Test
    public void progressDaysWorkoutsAndPillarRangesReadBack() {
        ProgressDao dao = db.progressDao();
        ProgressRecord record = new ProgressRecord();
        record.setDay(12);
        record.setDate(day(6));
        record.setWater(8);
        record.setMotivationReason("tired");
        record.setHasChallengeImage(true);
        dao.insertProgress(Collections.singletonList(record));
        // The record is stored with a Date and found by its yyyy-MM-dd string here, then by its
        // day number 12 below.
        ProgressRecord stored = dao.getProgressByDate("2024-01-06");
        assertEquals(8, stored.getWater());
        assertEquals("tired", stored.getMotivationReason());
        assertEquals(Boolean.TRUE, stored.getHasChallengeImage());
        assertEquals(day(6), dao.getProgressByIndex(12).getDate());
        // Deleting by date removes the row that the day-number lookup found, so both keys address
        // the same record.
        dao.deleteProgressByDate("2024-01-06");
        assertNull(dao.getProgressByIndex(12));

        ProgressTrainingExercise exercise = new ProgressTrainingExercise();
        exercise.setId(31);
        // Weights and repetitions are per-set arrays, and index 0 is the first set. Both arrays
        // must survive storage through the exercise table.
        exercise.setWeightAt(0, 42.5f);
        exercise.setRepetitionAt(0, 10);
        exercise.setRating(ProgressTrainingExercise.Rating.HARD);
        // The exercise is stored on its own before the workout that lists it. The workout read
        // back by date then returns it with its arrays and its rating.
        dao.insertExercise(exercise);
        ProgressWorkout workout = new ProgressWorkout();
        workout.setDay(12);
        workout.setDate(day(6));
        workout.setExercises(Collections.singletonList(exercise));
        dao.insertProgressTrainings(Collections.singletonList(workout));
        ProgressTrainingExercise storedExercise = dao.getProgressTrainingByDate("2024-01-06").getExercises().get(0);
        assertEquals(42.5f, storedExercise.getWeights()[0], 0f);
        assertEquals(10, storedExercise.getRepetitions()[0]);
        assertEquals(ProgressTrainingExercise.Rating.HARD, storedExercise.getRating());

        // A Schedule of one numbered date range, from day 1 to day 7, with no exclusions. The
        // range's upper bound and the empty exclusion list must both survive storage.
        dao.setAccessiblePillars(new Schedule(Collections.singletonList(new DateRange(1, new Range<>(day(1), day(7)))),
            new ArrayList<>()));
        Schedule pillars = dao.getAccessiblePillars();
        assertEquals(1, pillars.periods.size());
        assertEquals(day(7), pillars.periods.get(0).range.getUpper());
        assertTrue(pillars.exclusions.isEmpty());
    }

    @Test
    public void exerciseDaysReadBackLatestFirstAndAreDeletedWithTheirExercise() {
        ExerciseProgressionDao dao = db.activityDao();
        // Id 5 is the key by which both the progression and its daily rows are found and deleted.
        ExerciseProgression progression = new ExerciseProgression(5, "Squat", new ArrayList<>());
        List<ExerciseDayProgressionEntity> days = Arrays.asList(
            new ExerciseDayProgressionEntity(progression, day(2), "Easy", Collections.singletonList(new DayExerciseSet(1, 8, 40f)), 10, null, 1),
            new ExerciseDayProgressionEntity(progression, day(9), "Hard", new ArrayList<>(), 1, "knee", 1));
        dao.insertProgression(progression);
        // Daily rows for day 2 and day 9 go in oldest first. findDailyProgressions returns day 9
        // first, so index 1 is day 2 with its single set of weight 40.
        dao.insertDailyProgressions(days);

        assertEquals("Squat", dao.findProgression(5).getName());
        List<ExerciseDayProgressionEntity> stored = dao.findDailyProgressions(5);
        assertEquals(day(9), stored.get(0).getDate());
        assertEquals(40f, stored.get(1).getSets().get(0).getWeight(), 0f);
        // Removing the exercise takes two calls, one per table. Afterwards neither lookup finds
        // anything for id 5.
        dao.deleteProgression(5);
        dao.deleteDailyProgressions(5);
        assertNull(dao.findProgression(5));
        assertTrue(dao.findDailyProgressions(5).isEmpty());
    }

    @Test
    public void supplementsAreFoundById() {
        // Link's second argument comes back through getUrl and its third through getNote. A null
        // third argument stays null.
        db.measurementDao().insertAll(Arrays.asList(new Link("s1", "Vitamin D", "daily"), new Link("s2", "Zinc", null)));
        assertEquals(2, db.measurementDao().getAll().size());
        Link found = db.measurementDao().findById("s2");
        assertEquals("Zinc", found.getUrl());
        assertNull(found.getNote());
    }

    @Test
    public void scheduledTasksComeOutEarliestFirstAndAreRemovedById() {
        UsageIterator tasks = db.goalDao();
        // The later task is added first, so next() returning the earlier one shows that tasks come
        // out ordered by date, not by insertion.
        ClassUsage later = new ClassUsage("app.words.Later", day(20));
        later.setTotal(1);
        ClassUsage earlier = new ClassUsage("app.words.Earlier", day(10));
        earlier.setTotal(2);
        tasks.addUsage(later);
        tasks.addUsage(earlier);
        assertEquals("app.words.Earlier", tasks.next().getClassName());
        // Once the earlier task is removed, the day-20 task is the earliest one left.
        tasks.removeUsage(earlier);
        assertEquals(day(20), tasks.next().getDate());
    }
}
