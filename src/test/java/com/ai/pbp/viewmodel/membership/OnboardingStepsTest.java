/*
 * Each test logs the seeded member in against the shared local server, builds one onboarding view
 * model over a new OnboardingRepositoryImpl, and waits for that view model's LiveData to hold a
 * value before asserting on it. The login in logIn runs before every test. It points
 * HostPreferences and AppConfig at the server's URL and stores the returned session in
 * UserSession. The wait pumps the Robolectric main looper, so results posted to the main thread
 * get delivered while the test thread polls.
 */
package com.ai.pbp.viewmodel.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.activities.onboarding.OnboardViewModel;
import com.ai.pbp.activities.onboarding.PillarsViewModel;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.feature.repository.OnboardingRepositoryImpl;
import com.ai.pbp.retrofit.services.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.context.ApplicationContext;
import app.network.auth.UserSession;
import app.storage.HostPreferences;
import stubs.server.BackendServer;

/**
 * The onboarding steps' data (welcome, pillars intro, onboarding finished) from the onboarding
 * query, through their view models and OnboardingRepositoryImpl as the component joins them,
 * against the backend replacement, whose seeded member is a new member named Anna.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnboardingStepsTest {

    private Context context;

    @Before
    public void logIn() throws Exception {
        BackendServer server = BackendServer.shared();
        context = ApplicationProvider.getApplicationContext();
        ApplicationContext.getInstance().setContext(context);
        HostPreferences.setHost(server.url());
        AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr("https://api.service.example"));
        // singleOrError fails unless the login stream emits exactly one value, and the 20-second
        // timeout makes setup fail instead of hang when the server does not answer. blockingGet
        // rethrows either failure, so no test runs without a saved session.
        UserSessionDTO session = ApiClient.getInstance().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", "member@example.com", "member-password")
                .singleOrError()
                .timeout(20, TimeUnit.SECONDS)
                .blockingGet();
        UserSession.getInstance().save(session);
    }

    /**
     * The do-nothing observer is never removed; it keeps the LiveData active, so one that only
     * computes while observed starts working. Each round then sleeps 20 ms and idles the main
     * looper until a non-null value appears, failing after 20 seconds. A LiveData whose settled
     * value is null therefore always ends in "timed out".
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        long end = System.currentTimeMillis() + 20000;
        while (data.getValue() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void welcomeGreetsTheMemberByFirstNameAsANewMember() throws Exception {
        MembershipDetailsViewModel viewModel = new MembershipDetailsViewModel(new OnboardingRepositoryImpl(context));

        // loadMembership hands back the LiveData to wait on, and the loading flag below is read
        // only after that value has arrived.
        MembershipDetailsViewModel.MembershipResult result = await(viewModel.loadMembership());

        assertEquals("Anna", result.label);
        assertFalse(result.rejoiner);
        // Once a load has finished, getLoading holds Boolean.FALSE rather than null, so
        // assertEquals against FALSE also rejects a flag that was never set.
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());
    }

    @Test
    public void pillarsIntroTellsANewMemberTheNewStory() throws Exception {
        PillarsViewModel viewModel = new PillarsViewModel(new OnboardingRepositoryImpl(context));

        // The pillars intro's state is awaited like the others; for this new member its continued
        // flag is false.
        assertFalse(await(viewModel.getContinuedState()).continued);
    }

    @Test
    public void finishedStepTitleCarriesTheFirstName() throws Exception {
        OnboardViewModel viewModel = new OnboardViewModel(new OnboardingRepositoryImpl(context));

        assertEquals("Anna", await(viewModel.getTitle()));
    }
}
