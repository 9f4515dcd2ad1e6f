package app.host;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.SubscriptionDatabase;
import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The host's part under Robolectric: Android starts the app in a new process each time, while
 * Robolectric creates the Application for every test in one process. Before each start this clears
 * the process-wide Picasso instance that the previous start's BaseApp set, and the databases it
 * opened, as a new process would.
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
            // the databases the previous start opened, in its own files
            for (Class<?> database : new Class<?>[] {MainDatabase.class, SubscriptionDatabase.class}) {
                Field instance = database.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
