package com.ai.pbp.feature.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.activities.Member;
import com.ai.pbp.api.graphql.type.DateRangeInput;
import com.ai.pbp.dto.PhaseDTO;
import com.ai.pbp.dto.training.SportActivity;
import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepositoryImpl;
import com.ai.pbp.retrofit.services.TrainingService;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.core.shared.model.Exertion;
import app.format.FormatUtils;
import app.graphql.GraphQlClient;
import app.graphql.operations.SportActivityListQuery;
import stubs.server.Host;

/**
 * Today's training page after the login, against the backend replacement, as TrainingViewModel
 * loads it: activities logged on today's page (the app sends the page's local midnight) are
 * today's, each with its own id after a delete, and the current phase comes with its dates.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingDayActivitiesTest {

    @Test
    public void activitiesLoggedTodayShowOnTodayUnderThePhaseWithItsDates() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity dashboard = Member.login("member@example.com", "member-password");

        // as the form does for the page of today
        SportActivityRepositoryImpl repository = new SportActivityRepositoryImpl();
        SportActivityType running = repository.loadActivityLists().blockingGet().recentTypes.get(0);
        SportActivityType cycling = repository.loadActivityLists().blockingGet().recentTypes.get(1);
        SportActivityViewModel form = new SportActivityViewModel(context, repository);
        Date today = Clock.startOfToday();
        SportActivity first = log(form, new SportActivity(null, running, 30, Exertion.factory.fromProgress(5).getScore(), "Before work"), today);
        SportActivity second = log(form, new SportActivity(null, cycling, 45, Exertion.factory.fromProgress(6).getScore(), "To the office"), today);
        repository.deleteSportActivity(first.getId()).timeout(20, TimeUnit.SECONDS).blockingGet();
        SportActivity third = log(form, new SportActivity(null, running, 20, Exertion.factory.fromProgress(8).getScore(), "Evening run"), today);
        assertNotEquals(second.getId(), third.getId());

        // the day the training page asks for: its midnight in the app's zone, as TrainingViewModel.load
        DateRangeInput.Builder range = DateRangeInput.builder();
        String page = DateUtils2.toDayString(CalendarUtils.midnight(today, TimeZone.getTimeZone("Europe/Amsterdam")));
        range.setFrom(page);
        range.setTo(page);
        List<String> notes = new ArrayList<>();
        for (SportActivityListQuery.SportActivity2 a : GraphQlClient.query(new SportActivityListQuery(range.build()))
                .timeout(20, TimeUnit.SECONDS).blockingGet().getData().sportActivities2()) {
            notes.add(a.fragments().sportActivity().note());
        }
        assertEquals(List.of("To the office", "Evening run"), notes);

        // the phase row of the page: the period began 14 days ago, its first four weeks are the phase
        PhaseDTO phase = TrainingService.INSTANCE.getPhaseDetails().timeout(20, TimeUnit.SECONDS).blockingGet().get();
        Calendar start = Calendar.getInstance();
        start.setTime(today);
        start.add(Calendar.DATE, -14);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 27);
        assertEquals(FormatUtils.formatDateRange(start.getTime(), end.getTime()), FormatUtils.formatDateRange(phase.startDate, phase.endDate));
    }

    private static SportActivity log(SportActivityViewModel form, SportActivity activity, Date day) throws InterruptedException {
        boolean[] saved = {false};
        form.updateActivity(null, activity, day, () -> saved[0] = true);
        long end = System.currentTimeMillis() + 20000;
        while (!saved[0] && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        assertTrue(saved[0]);
        return activity;
    }
}
