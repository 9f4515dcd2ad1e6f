package app.host;

import app.database.AppDatabaseHelper;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.SubscriptionDatabase;
import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The host's part under Robolectric: Android starts the app in a new process each time, while
 * Robolectric creates the Application for every test in one process. Before each start this clears
 * the process-wide instances that the previous start set, as a new process would: Picasso's that
 * BaseApp set, and the databases opened on the previous start's files (the app's repositories and
 * its static lookups would otherwise read two starts' files at once). (The classes can only be
 * touched once a start has loaded them.)
 */
public class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {

    private static boolean started;

    @Override
    public void onSetupApplicationState() {
        if (!started) {
            started = true; // the first start in this process: nothing to clear yet
            return;
        }
        clear(Picasso.class, "singleton");
        clear(MainDatabase.class, "INSTANCE");
        clear(SubscriptionDatabase.class, "INSTANCE");
        clear(AppDatabaseHelper.class, "instance");
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field singleton = type.getDeclaredField(name);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
