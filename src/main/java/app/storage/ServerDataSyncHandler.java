package app.storage;

import android.content.Context;
import android.util.JsonReader;

import com.ai.pbp.api.dto.DayType;
import com.ai.pbp.api.dto.MealTypesDTO;
import com.ai.pbp.api.dto.UserMealTypesDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.database.object.nutrition.MealSlot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model2.Status;
import app.model2.UserData;
import app.parser.JsonParsers;
import app.parser.SyncDataParser;

/**
 * Stores what the server's sync answers hold in the local database.
 */
public class ServerDataSyncHandler {

    private final Context context;

    public ServerDataSyncHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reads a whole sync answer (see SyncDataParser) and stores its parts.
     */
    public void readUserData(JsonReader reader) throws IOException {
        JsonParsers.readObject(reader, r -> SyncDataParser.parseSyncData(r, this));
    }

    public void applyUser(UserData user) {
        UserModelImpl model = new UserModelImpl(context);
        model.setStatus(user.getProfile());
        model.setProgress(user.getDemographics());
        model.setWeekPlan(user.getStats());
        if (user.getFavoriteIds() != null) {
            model.setAllergies(user.getFavoriteIds());
        }
    }

    public void applyRequirements(Status requirements) {
        new UserModelImpl(context).setNotifications(requirements);
    }

    /**
     * Replaces the user's meal types of both methods and day types; each keeps its place in its
     * list as its order.
     */
    public void applyMealTypes(UserMealTypesDTO mealTypes) {
        List<MealSlot> slots = new ArrayList<>();
        addSlots(slots, mealTypes.getCalorieTrackerMealTypes(), NutritionMethod.CALORIES_TRACKER);
        addSlots(slots, mealTypes.getHandPalmMealTypes(), NutritionMethod.HAND_PALM);
        NutritionDao dao = MainDatabase.getDatabase(context).nutritionDao();
        dao.clearUserMealTypes();
        dao.insertUserMealTypes(slots);
    }

    private static void addSlots(List<MealSlot> slots, MealTypesDTO plan, NutritionMethod method) {
        if (plan == null) {
            return;
        }
        addSlots(slots, plan.getTrainingMealTypes(), method, DayType.TRAINING);
        addSlots(slots, plan.getNonTrainingMealTypes(), method, DayType.NON_TRAINING);
    }

    private static void addSlots(List<MealSlot> slots, List<MealTypeDTO> types, NutritionMethod method, DayType dayType) {
        if (types == null) {
            return;
        }
        for (int i = 0; i < types.size(); i++) {
            MealTypeDTO type = types.get(i);
            type.setOrder(i);
            slots.add(new MealSlot(type, method, dayType));
        }
    }
}
