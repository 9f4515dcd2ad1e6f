/*
 * Logs one member in against the shared backend replacement before each test and builds the
 * challenge view model on real repositories. Each test then drives save with a day whose lesson
 * row is seeded straight into the database. Outcomes are read from the view model's LiveData only
 * after queued main-looper work has run.
 */
package com.ai.pbp.feature.behavior.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.feature.repository.BehaviourRepositoryFactory;
import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.context.ApplicationContext;
import app.model.journal.HabitEntry;
import app.network.auth.UserSession;
import app.storage.HostPreferences;
import stubs.server.BackendServer;

/**
 * Adding the challenge of a lesson's day: it is sent under the day's habit id, and a lesson whose
 * habit id is no number fails the save with the save error. The plain Application stands for the
 * app's: the screen's view model needs the database and the backend only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeAddViewModelTest {

    private Context context;
    private ChallengeAddViewModel viewModel;

    @Before
    public void logIn() throws Exception {
        BackendServer server = BackendServer.shared();
        context = ApplicationProvider.getApplicationContext();
        ApplicationContext.getInstance().setContext(context);
        // The replacement's URL is stored as the host. The base URL is then derived through
        // hostOr, with the fixed URL as its alternative.
        HostPreferences.setHost(server.url());
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr("https://api.service.example"));
        // blockingGet holds the test thread until the login answers. singleOrError fails unless
        // exactly one value arrives, and the 20-second timeout turns a hang into a failure.
        UserSessionDTO session = ApiClient.getInstance().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", "member@example.com", "member-password")
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .blockingGet();
        UserSession.getInstance().save(session);
        // A day without a stored progress record needs no week sync.
        viewModel = new ChallengeAddViewModel(new ProgressRepositoryImpl(context, null),
                BehaviourRepositoryFactory.newInstance(context, null));
    }

    /**
     * The condition is checked before each round, so a state already reached returns at once.
     * Otherwise it sleeps 20 ms, runs the main looper's queued work, and fails after 20 seconds.
     */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Seeds one lesson row for the given day and habit id through the pillar DAO, then returns the
     * day parsed as a Date.
     */
    private Date lessonDay(String day, String habitId) {
        MainDatabase.getDatabase(context).pillarDao().insertPillarItems(
                List.of(new HabitEntry(day, "Protein keeps you full.", habitId, 1, "Why protein", false)));
        return DateUtils2.parseDay(day);
    }

    @Test
    public void challengeOfALessonDayIsSavedUnderItsHabit() throws Exception {
        Date day = lessonDay("2026-03-05", "1");

        viewModel.save(day, "Two glasses before lunch", null);
        // Boolean.FALSE.equals treats a loading value that is not yet set as unfinished, so the
        // wait ends only when loading is explicitly false.
        awaitMain(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue()));

        assertEquals(Boolean.TRUE, viewModel.getSaved().getValue());
    }

    @Test
    public void aLessonWhoseHabitIdIsNoNumberFailsWithTheSaveError() throws Exception {
        // The habit id "Drink water" is not a number, which must end the save with an error event
        // rather than a saved result.
        Date day = lessonDay("2026-03-06", "Drink water");

        viewModel.save(day, "Two glasses before lunch", null);
        awaitMain(() -> viewModel.getEvents().getValue() != null);

        assertEquals(R.string.common_save_error, viewModel.getEvents().getValue().messageId);
        assertFalse(viewModel.getLoading().getValue());
        // Saved is not set by the failed save, so it stays null rather than false.
        assertNull(viewModel.getSaved().getValue());
    }
}
