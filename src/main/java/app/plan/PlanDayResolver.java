package app.plan;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.pbp.api.dto.nutrition.NutritionInfo;

import java.util.EnumMap;
import java.util.Map;

import app.context.ApplicationContext;

/**
 * Which nutrition info rows the user has dismissed, per program day; kept across restarts.
 */
public class PlanDayResolver {

    private static class InstanceHolder {
        private static final PlanDayResolver INSTANCE = new PlanDayResolver();
    }

    public static PlanDayResolver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PlanDayResolver() {
    }

    private SharedPreferences prefs() {
        return ApplicationContext.getInstance().getContext()
                .getSharedPreferences("NutritionInfoStorage", Context.MODE_PRIVATE);
    }

    private static String key(NutritionInfo info, int day) {
        return info.name() + "_" + day;
    }

    public void setDismissed(NutritionInfo info, int day, boolean dismissed) {
        prefs().edit().putBoolean(key(info, day), dismissed).apply();
    }

    public boolean isDismissed(NutritionInfo info, int day) {
        return prefs().getBoolean(key(info, day), false);
    }

    /**
     * Every info row with whether it is dismissed on the day, as the tracker adapters read it.
     */
    public Map<NutritionInfo, Boolean> resolve(int day) {
        Map<NutritionInfo, Boolean> dismissed = new EnumMap<>(NutritionInfo.class);
        for (NutritionInfo info : NutritionInfo.values()) {
            dismissed.put(info, isDismissed(info, day));
        }
        return dismissed;
    }
}
