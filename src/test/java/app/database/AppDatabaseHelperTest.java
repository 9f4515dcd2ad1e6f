/*
 * Runs the legacy SQLite storage on Robolectric through its two model classes: exercises are
 * saved, searched within one workout place and read back by id, and named timestamps are saved,
 * rendered as request parameters and deleted by name.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.database.model.TimestampModel;
import com.ai.pbp.database.model.progression.TrainingDatabase;
import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.database.object.training.TrainingDraft;

import app.context.ApplicationContext;
import app.model.NamedTimestamp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy SQLite database (AppDatabaseHelper) through TrainingDatabase and TimestampModel.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Runs before every test so the shared ApplicationContext holds a context before any database
     * class is built, the same order the app follows at start.
     */
    @Before
    public void startAsBaseAppDoes() {
        ApplicationContext.getInstance().setContext(context);
    }

    /**
     * Each draft gets a single workout place, and its video id is "yt" plus its id, so
     * getExercise(3) can be checked against "yt3".
     */
    private static TrainingDraft exercise(int id, String title, String place) {
        return new TrainingDraft(id, "descr", title, "video", "yt" + id, ContentType.EXERCISE.getValue(),
            Collections.singletonList(place));
    }

    @Test
    public void exerciseSearchPutsTitlePrefixMatchesFirstWithinTheWorkoutPlace() {
        TrainingDatabase training = new TrainingDatabase(context);
        training.saveExercises(Arrays.asList(exercise(1, "Leg press", "GYM"), exercise(2, "Press up", "GYM"),
            exercise(3, "Home - Press up", "HOME"), exercise(4, "Gym - Bench press", "GYM")));

        // Only drafts 1, 2 and 4 are in GYM; draft 3 contains "Press" but is left out because its
        // place is HOME.
        List<TrainingDraft> found = training.searchExercises("press", 10, 1, "GYM", ContentType.EXERCISE.getValue());
        assertEquals(3, found.size());
        // The place prefix is left out of the title, and titles starting with the query come first.
        assertEquals("Press up", found.get(0).getTitle());
        // "Gym - Bench press" is stored without its place prefix and ranks after "Press up"
        // because its title does not start with the query; "Leg press" is the remaining match.
        assertEquals("Bench press", found.get(1).getTitle());
        // An empty query still filters by place; with the second and third arguments both 2, the
        // first row returned must be draft 2.
        assertEquals(2, training.searchExercises("", 2, 2, "GYM", ContentType.EXERCISE.getValue()).get(0).getId());
        assertEquals("yt3", training.getExercise(3).getYoutubeId());
    }

    @Test
    public void timestampsAreSentWholeAndDeletedByName() {
        TimestampModel timestamps = new TimestampModel(context);
        // The milliseconds (123) are kept so the test can show the value is sent whole rather than
        // cut to seconds.
        timestamps.saveTimestamp(new NamedTimestamp("Behaviour", 1718000000123L));
        timestamps.saveTimestamp(new NamedTimestamp("Exercises", 42L));
        // Timestamps come back keyed as "timestamps[<name>]", the form of a request parameter.
        assertEquals("1718000000123", timestamps.getTimestampStrings().get("timestamps[Behaviour]"));
        timestamps.deleteTimestamp("Behaviour");
        assertFalse(timestamps.getTimestamps().containsKey("Behaviour"));
        // Deleting by name removes only that entry, so "Exercises" is the one left.
        assertEquals(1, timestamps.getTimestamps().size());
    }
}
