package app.host;

import com.ai.pbp.database.model.MainDatabase;
import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import app.database.AppDatabaseHelper;

/**
 * The host's part under Robolectric: Android starts the app in a new process each time, while
 * Robolectric creates the Application for every test in one process. Before each start this clears
 * the process-wide Picasso instance that the previous start's BaseApp set and the app's open
 * databases (Room's MainDatabase, the AppDatabaseHelper), as a new process would.
 * (Picasso's class can only be touched once a start has loaded it.)
 */
public class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {

    private static boolean started;

    @Override
    public void onSetupApplicationState() {
        if (!started) {
            started = true; // the first start in this process: nothing to clear yet
            return;
        }
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            // the databases the previous start opened, on the files of its data directory
            Field database = MainDatabase.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
            Field helper = AppDatabaseHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
