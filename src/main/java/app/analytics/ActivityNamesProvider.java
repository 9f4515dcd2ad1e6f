/*
 * Maps fully qualified Activity class names to display names read from a JSON object in a raw
 * resource. The holder class creates the one shared instance lazily. load() must run before
 * getActivityName() can find anything.
 */
package app.analytics;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.exception.ComponentInitializationException;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Provides Activity Name for corresponding fully qualified Activity class Name.
 */
public class ActivityNamesProvider {
    /**
     * Null until load() parses the resource; each successful load replaces the whole map.
     */
    private Map<String,String> activityNames;

    private static class InstanceHolder{
        private static final ActivityNamesProvider INSTANCE= new ActivityNamesProvider();
    }

    public static ActivityNamesProvider getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private ActivityNamesProvider() {
    }

    /**
     * Returns null when nothing is loaded yet or when the class name has no entry.
     */
    public String getActivityName(Class<?> activityClass) {
        if(activityNames == null){
            return null;
        }
        return MapUtils.getOrDefault(activityNames, activityClass.getName(), null);
    }

    public void load(Context context) {
        Gson gson = new Gson();
        String jsonStr = ResourceUtils.readRawResource(context, R.raw.activities_names);
        try {
            activityNames= gson.fromJson(jsonStr,  new TypeToken<Map<String, String>>(){}.getType());
        } catch (JsonSyntaxException e) {
            // On malformed JSON the error is only logged, and the map keeps its previous value.
            AppLogger.error(new ComponentInitializationException("ActivityNamesProvider is not initialized"));
        }
    }
}
