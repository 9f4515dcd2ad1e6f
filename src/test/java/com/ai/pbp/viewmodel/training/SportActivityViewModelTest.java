/*
 * Each test logs in like the other server tests, and setup then builds one SportActivityViewModel
 * over SportActivityRepositoryImpl. Searches go in through setQuery and are read from the results
 * LiveData, which search clears first so a new answer can be told from the last one. The logging
 * test saves through updateActivity and waits for its completion callback. It then checks the
 * stored activity by querying that day straight through GraphQlClient, not through the view model.
 */
package com.ai.pbp.viewmodel.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.adapters.activity.TypedValue2;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.dto.training.SportActivity;
import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepositoryImpl;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.context.ApplicationContext;
import app.core.shared.model.Exertion;
import app.graphql.GraphQlClient;
import app.graphql.operations.SportActivityListQuery;
import app.graphql.operations.fragment.SportActivity.Duration;
import app.network.auth.UserSession;
import app.storage.HostPreferences;
import com.ai.pbp.api.graphql.type.DateRangeInput;
import stubs.server.BackendServer;

/**
 * The sport activity jobs (pick a type, log an activity, edit it) through SportActivityViewModel
 * and SportActivityRepositoryImpl, as the form and the picker join them, against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SportActivityViewModelTest {

    private Context context;
    private SportActivityViewModel viewModel;

    @Before
    public void logIn() throws Exception {
        BackendServer server = BackendServer.shared();
        context = ApplicationProvider.getApplicationContext();
        ApplicationContext.getInstance().setContext(context);
        HostPreferences.setHost(server.url());
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr("https://api.service.example"));
        UserSessionDTO session = ApiClient.getInstance().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", "member@example.com", "member-password")
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .blockingGet();
        UserSession.getInstance().save(session);
        viewModel = new SportActivityViewModel(context, new SportActivityRepositoryImpl());
    }

    /**
     * Polls any condition rather than a LiveData value. Each round checks the deadline, sleeps 20
     * ms and idles the main looper, so a condition that is already true returns without idling at
     * all.
     */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<TypedValue2<?>> search(String query) throws InterruptedException {
        // Clearing the results first makes the wait below end only on the answer to this query,
        // not on the list left by an earlier search.
        viewModel.getResults().setValue(null);
        viewModel.setQuery(query);
        awaitMain(() -> viewModel.getResults().getValue() != null);
        return viewModel.getResults().getValue();
    }

    /**
     * Maps each row to one string for easy comparison. A type 2 row gives its activity type's
     * name, a type 4 row the word "spacer", and any other type its string value.
     */
    private static List<String> texts(List<TypedValue2<?>> items) {
        List<String> out = new ArrayList<>();
        for (TypedValue2<?> item : items) {
            out.add(item.getType() == 2 ? item.getActivityType().getName() : item.getType() == 4 ? "spacer" : item.getStringValue());
        }
        return out;
    }

    private List<SportActivityListQuery.SportActivity2> activitiesOn(Date date) {
        DateRangeInput.Builder range = DateRangeInput.builder();
        range.setFrom(DateUtils2.toDayString(date));
        range.setTo(DateUtils2.toDayString(date));
        // The range's from and to are the same day string, so only that day's activities come
        // back. blockingGet waits for the query with no timeout.
        return GraphQlClient.query(new SportActivityListQuery(range.build())).blockingGet().getData().sportActivities2();
    }

    @Test
    public void searchKeepsTypesWhoseNameHoldsEveryWordAndOffersTheQueryWhenNoneMatch() throws Exception {
        // For "cyc" the list is the results heading, then the single matching type Cycling as a
        // type 2 row, then a closing spacer.
        assertEquals(List.of(context.getString(com.ai.pbp.R.string.sport_activity_list_results), "Cycling", "spacer"),
                texts(search("cyc")));

        // No type's name holds both "cycling" and "fast", so the list is the no-results label
        // followed by the query itself as a row of type 3.
        List<TypedValue2<?>> none = search("cycling fast");
        assertEquals(List.of(context.getString(com.ai.pbp.R.string.sport_activity_list_no_results_label), "cycling fast"),
                texts(none));
        assertEquals(3, none.get(1).getType());
    }

    @Test
    public void loggedActivityIsStoredWithItsMinutesExertionAndNoteAndAnEditSendsTheChanges() throws Exception {
        // Row 0 of a search is the heading, so get(1) is the first matching type.
        SportActivityType running = search("running").get(1).getActivityType();
        Calendar day = Calendar.getInstance();
        // Calendar.set with these fields leaves the seconds and milliseconds that getInstance took
        // from the current time.
        day.set(2026, Calendar.MARCH, 3, 18, 30);
        Date date = day.getTime();
        // A one-element array because a lambda cannot assign a local variable. It is reset to
        // false before the edit, so the second wait needs a new callback.
        boolean[] saved = {false};

        // Exertion progress 7 is stored as 70 percent, as asserted below, and Exertion.fromValue
        // turns 70 back into 7.
        SportActivity logged = new SportActivity(null, running, 45, Exertion.factory.fromProgress(7).getScore(), "Intervals");
        // The first argument is null for a new activity and the earlier activity for an edit, as
        // in the second call below.
        viewModel.updateActivity(null, logged, date, () -> saved[0] = true);
        awaitMain(() -> saved[0]);

        List<SportActivityListQuery.SportActivity2> stored = activitiesOn(date);
        assertEquals(1, stored.size());
        app.graphql.operations.fragment.SportActivity fields = stored.get(0).fragments().sportActivity();
        // logged was built with a null id, so this holds only if updateActivity set the server's
        // id on the object that was passed in.
        assertEquals(logged.getId(), fields.id());
        assertEquals(45, fields.duration().minutesInTotal());
        assertEquals(70, fields.exertion().percentage());
        assertEquals("Intervals", fields.note());
        assertEquals(7, Exertion.fromValue(fields.exertion().percentage()).getValue());

        saved[0] = false;
        SportActivity harder = new SportActivity(null, running, 45, Exertion.factory.fromProgress(9).getScore(), "Intervals");
        viewModel.updateActivity(logged, harder, date, () -> saved[0] = true);
        awaitMain(() -> saved[0]);

        fields = activitiesOn(date).get(0).fragments().sportActivity();
        // Only the exertion changed, from progress 9 to 90 percent; the duration stays at 45
        // minutes.
        assertEquals(90, fields.exertion().percentage());
        assertEquals(45, fields.duration().minutesInTotal());
    }
}
