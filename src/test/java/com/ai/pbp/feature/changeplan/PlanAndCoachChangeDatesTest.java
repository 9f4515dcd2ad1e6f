package com.ai.pbp.feature.changeplan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.api.dto.nutrition.CoachDTO;
import com.ai.pbp.retrofit.services.UserApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.graphql.GraphQlClient;
import app.graphql.operations.RequestPlanChangeMutation;
import stubs.server.Host;

/**
 * The dates of a running change after the login, against the backend replacement: a requested
 * plan change opens its status with the day it was asked for, and after a coach change the
 * change screen tells from when the next one is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanAndCoachChangeDatesTest {

    private Context context;

    @Before
    public void logIn() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Member.login("member@example.com", "member-password");
    }

    @Test
    public void requestedPlanChangeShowsItsStatusWithTheDayItWasAskedFor() throws Exception {
        // the Plus plan asks for a survey first
        GraphQlClient.mutate(new RequestPlanChangeMutation(2)).timeout(20, TimeUnit.SECONDS).blockingGet();

        Activity plans = Host.start(ChangePlanListActivity.Navigator.newIntent(context));
        // the running change opens its survey; closing it shows the change's status
        Activity survey = Host.awaitNext(plans, 10000);
        assertNotNull(Host.screen(plans), survey);
        survey.findViewById(R.id.dismiss).performClick();
        Activity status = Host.awaitNext(survey, 5000);

        assertNotNull(Host.screen(survey), status);
        // the survey does not stay under the status, which would bring it back on close
        assertTrue(survey.isFinishing());
        String text = Host.screen(status);
        assertTrue(text, text.contains("Je hebt op " + new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date())));
        assertTrue(text, text.contains("Plus"));
    }

    @Test
    public void afterACoachChangeTheNextIsAllowedFromADate() throws Exception {
        long before = System.currentTimeMillis();
        UserApiClient.changeCoach(new CoachDTO("8", "Sara", null, true)).timeout(20, TimeUnit.SECONDS).blockingGet();
        long after = System.currentTimeMillis();

        Activity change = Host.start(PreferencesChangeCoachConfirmationActivity.createIntent(context));
        Host.settle(2000);

        // 30 days from the change (the minute may turn while it is made)
        String shown = String.valueOf(((TextView) change.findViewById(R.id.errorTextView)).getText());
        String from = waitUntil(before + TimeUnit.DAYS.toMillis(30));
        assertTrue(shown, shown.equals(from) || shown.equals(waitUntil(after + TimeUnit.DAYS.toMillis(30))));
    }

    private String waitUntil(long next) {
        return context.getString(R.string.change_coach_error_wait_until, new SimpleDateFormat("dd MMMM").format(new Date(next)),
                new SimpleDateFormat("HH:mm").format(new Date(next)));
    }
}
