/*
 * Receives the parts of a sync answer from SyncDataParser, which calls the apply methods as it
 * reads, and writes each part into local storage. User data goes through UserModelImpl, the
 * program day through the progress repository and AppSession, nutrition tables and meal types
 * through the main database's nutrition DAO, and training through TrainingDatabase. readUserData
 * is the entry point for a whole answer, while applyMealTypes takes a meal-types DTO instead of
 * parsed rows. Parsed rows are maps of text, so each table's case rebuilds its entities field by
 * field, with number turning text into ints.
 */
package app.storage;

import android.content.Context;
import android.util.JsonReader;

import com.ai.pbp.api.dto.DayType;
import com.ai.pbp.api.dto.MealTypesDTO;
import com.ai.pbp.api.dto.UserMealTypesDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NowDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl;
import com.ai.pbp.database.model.progress.ProgressRepositoryImpl;
import com.ai.pbp.database.model.progression.TrainingDatabase;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.database.object.nutrition.DayNutrition;
import com.ai.pbp.database.object.nutrition.MealSlot;
import com.ai.pbp.database.object.nutrition.NutrientSet;
import com.ai.pbp.database.object.nutrition.NutritionPlan;
import com.ai.pbp.database.object.nutrition.NutritionStatus;
import com.ai.pbp.database.object.nutrition.ProductInfo;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.database.object.nutrition.product.ProductSummary;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.database.object.training.TrainingBundle;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model2.Status;
import app.model2.UserData;
import app.parser.JsonParsers;
import app.parser.SyncDataParser;
import app.session.AppSession;

/**
 * Stores what the server's sync answers hold in the local database.
 */
public class ServerDataSyncHandler {

    private final Context context;

    public ServerDataSyncHandler(Context context) {
        // Holds the application context rather than the one passed in, so a handler kept longer
        // than an activity holds no reference to that activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads a whole sync answer (see SyncDataParser) and stores its parts.
     */
    public void readUserData(JsonReader reader) throws IOException {
        // readObject opens and closes the top-level object, and parseSyncData reads its members in
        // between, calling back into this handler for each part.
        JsonParsers.readObject(reader, r -> SyncDataParser.parseSyncData(r, this));
    }

    public void applyUser(UserData user) {
        UserModelImpl model = new UserModelImpl(context);
        model.setStatus(user.getProfile());
        model.setProgress(user.getDemographics());
        model.setWeekPlan(user.getStats());
        // A null list leaves the stored allergies as they were instead of clearing them.
        if (user.getFavoriteIds() != null) {
            model.setAllergies(user.getFavoriteIds());
        }
        // UserParser keeps the sync's nutrition_method as the profile's zip
        if (user.getProfile().getZip() != null) {
            // A null zip keeps the stored method.
            new NutritionRepositoryImpl(context).saveNutritionMethod(user.getProfile().getZip());
        }
    }

    /**
     * Stores the program's day as the Now row (its day number, week and weekday, whether the
     * program is over, the method) and the program's start day in AppSession.
     */
    public void applyNow(NowDTO now) {
        // The entry is keyed by the server's current date; n and the absolute day both take the
        // day number.
        ProgressEntry entry = new ProgressEntry(now.getCurrentDate());
        entry.setN(now.getDayNumber());
        entry.setAbsoluteDay(now.getDayNumber());
        // Weeks count from 1 in blocks of seven days: day 15 gives (15 - 1) / 7 + 1 = 3, day 7
        // gives 1 and day 8 gives 2.
        entry.setWeek((now.getDayNumber() - 1) / 7 + 1);
        entry.setWeekday(now.getWeekday());
        // The program counts as over once no subscription days remain: 69 gives false, and 0 or
        // less gives true.
        entry.setProgramOver(now.getSubscriptionEndsIn() <= 0);
        entry.setType(now.getNutritionMethod() == null ? null : now.getNutritionMethod().getKey());
        new ProgressRepositoryImpl(MainDatabase.getDatabase(context).progressDao()).insertNow(entry);
        // Only a known start date overwrites the stored one; it is kept as a day string without
        // the time.
        if (now.getStartDate() != null) {
            AppSession.getInstance().setStartDate(DateUtils2.toDayString(now.getStartDate()));
        }
    }

    /**
     * Stores the rows of one member of the sync answer's "nutrition": meal_types, allergies,
     * product_categories, product_subcategories, products, budgets or nutrition_days (each meal
     * type's portions). Allergies and nutrition days replace the stored ones; the other tables keep
     * rows the answer does not name.
     */
    public void applyNutritionTable(String table, List<Map<String, Object>> rows) {
        NutritionDao dao = MainDatabase.getDatabase(context).nutritionDao();
        // Every case converts all of its rows before the DAO insert, so a row that fails to parse
        // throws before that table's insert. For allergies and nutrition days, the clear has
        // already run by then.
        switch (table) {
            case "meal_types":
                dao.insertMealTypes(ListUtils.map(rows, row -> {
                    NutritionPlan mealType = new NutritionPlan();
                    mealType.setId(number(row, "id"));
                    mealType.setName((String) row.get("name"));
                    return mealType;
                }));
                break;
            case "allergies":
                // Clearing first drops allergies the server no longer sends.
                dao.clearAllergies();
                dao.insertAllergies(ListUtils.map(rows, row -> {
                    NutritionStatus allergy = new NutritionStatus();
                    allergy.setId(number(row, "id"));
                    allergy.setName((String) row.get("name"));
                    return allergy;
                }));
                break;
            case "product_categories":
                dao.insertProductCategories(ListUtils.map(rows, row -> {
                    ProductSummary category = new ProductSummary();
                    category.setId(number(row, "id"));
                    category.setName((String) row.get("name"));
                    category.setDescr((String) row.get("descr"));
                    return category;
                }));
                break;
            case "product_subcategories":
                dao.insertSubCategories(ListUtils.map(rows, row -> {
                    ProductServing subCategory = new ProductServing();
                    subCategory.setId(number(row, "id"));
                    subCategory.setN(number(row, "n"));
                    subCategory.setName((String) row.get("name"));
                    subCategory.setNutrientId(number(row, "nutrient_id"));
                    return subCategory;
                }));
                break;
            case "products":
                dao.insertProducts(ListUtils.map(rows, row -> {
                    NutrientProductInfo product = new NutrientProductInfo();
                    product.setId(number(row, "id"));
                    product.setName((String) row.get("name"));
                    // Allergy ids arrive as a list of texts, for example ["2", "5"] becomes [2,
                    // 5]; a non-numeric id throws NumberFormatException.
                    product.setAllergies(ListUtils.map((List<String>) row.get("allergies"), Integer::valueOf));
                    // parseBoolean gives true only for "true" in any letter case; a missing key or
                    // any other text gives false.
                    product.setHasDescription(Boolean.parseBoolean((String) row.get("has_description")));
                    product.setLevel(number(row, "level"));
                    product.setNutrientId(number(row, "nutrient_id"));
                    product.setNutrientSubId(number(row, "nutrient_sub_id"));
                    return product;
                }));
                break;
            case "budgets":
                dao.insertBudgets(ListUtils.map(rows, row -> {
                    DayNutrition budget = new DayNutrition();
                    // The type text must match a DayType constant name exactly; any other name
                    // throws IllegalArgumentException, and a missing one throws
                    // NullPointerException.
                    budget.setDayType(NutritionModel.DayType.valueOf((String) row.get("type")));
                    budget.setFruit(number(row, "fruit"));
                    NutrientSet values = new NutrientSet();
                    values.setCalories(number(row, "calories"));
                    // Unlike calories and fruit, which default to 0 through number, these four
                    // values must be present, because parseFloat throws on null or non-numeric
                    // text.
                    values.setCarbs(Float.parseFloat((String) row.get("carbs")));
                    values.setFats(Float.parseFloat((String) row.get("fats")));
                    values.setFibers(Float.parseFloat((String) row.get("fibers")));
                    values.setProteins(Float.parseFloat((String) row.get("protein")));
                    budget.setNutrients(values);
                    return budget;
                }));
                break;
            case "nutrition_days":
                // Portions are replaced as a whole, so a meal type missing from the answer is left
                // with no stored portions.
                dao.clearNutritionDays();
                dao.insertNutritionDays(ListUtils.map(rows, row -> {
                    ProductInfo portions = new ProductInfo();
                    portions.setMealTypeId(number(row, "meal_type_id"));
                    portions.setFats((String) row.get("fats"));
                    portions.setProtein((String) row.get("protein"));
                    portions.setStarches((String) row.get("starches"));
                    portions.setVegetables((String) row.get("vegetables"));
                    return portions;
                }));
                break;
            // Table names not listed above are read by the parser but stored nowhere.
            default:
                break;
        }
    }

    /** Replaces the stored training schedule and the exercises of its trainings. */
    public void applyTraining(TrainingBundle training) {
        TrainingDatabase database = new TrainingDatabase(context);
        database.saveSchedule(training.getSettings());
        database.saveScheduleExercises(training.getExercises());
    }

    /**
     * Same conversion as SyncDataParser's helper: "12" gives 12, "3.7" gives 3, and null gives 0.
     */
    private static int number(Map<String, Object> row, String key) {
        String value = (String) row.get(key);
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    public void applyRequirements(Status requirements) {
        // The requirement counts and flags from the answer are stored as the user's notifications.
        new UserModelImpl(context).setNotifications(requirements);
    }

    /**
     * Replaces the user's meal types of both methods and day types; each keeps its place in its
     * list as its order.
     */
    public void applyMealTypes(UserMealTypesDTO mealTypes) {
        // Both methods' slots are gathered into one list, so the stored meal types are replaced by
        // a single clear and insert.
        List<MealSlot> slots = new ArrayList<>();
        addSlots(slots, mealTypes.getCalorieTrackerMealTypes(), NutritionMethod.CALORIES_TRACKER);
        addSlots(slots, mealTypes.getHandPalmMealTypes(), NutritionMethod.HAND_PALM);
        NutritionDao dao = MainDatabase.getDatabase(context).nutritionDao();
        // Because the table is cleared first, a method or day type whose list is null in the DTO
        // has no slots left stored.
        dao.clearUserMealTypes();
        dao.insertUserMealTypes(slots);
    }

    private static void addSlots(List<MealSlot> slots, MealTypesDTO plan, NutritionMethod method) {
        if (plan == null) {
            return;
        }
        // The training and non-training lists are numbered separately, each starting at 0.
        addSlots(slots, plan.getTrainingMealTypes(), method, DayType.TRAINING);
        addSlots(slots, plan.getNonTrainingMealTypes(), method, DayType.NON_TRAINING);
    }

    private static void addSlots(List<MealSlot> slots, List<MealTypeDTO> types, NutritionMethod method, DayType dayType) {
        if (types == null) {
            return;
        }
        for (int i = 0; i < types.size(); i++) {
            MealTypeDTO type = types.get(i);
            // The order is written into the caller's DTO itself before it is wrapped: for
            // [Breakfast, Lunch, Dinner] the orders are 0, 1 and 2.
            type.setOrder(i);
            slots.add(new MealSlot(type, method, dayType));
        }
    }
}
