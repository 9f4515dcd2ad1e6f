package com.ai.pbp.feature.behavior.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.BehaviourRepositoryFactory;
import com.ai.pbp.feature.repository.ProgressSyncRepository;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.journal.HabitEntry;
import stubs.server.Host;

/**
 * Today's challenge after the login, against the backend replacement: the text the member types
 * is what the day holds when the challenge screen opens again, and the challenge's picture comes
 * back at the size the screen asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTextAndPictureTest {

    private Context context;
    private final Date today = Clock.startOfToday();

    @Before
    public void logIn() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));
        // today's lesson of the first habit, as the behaviour sync stores it
        MainDatabase.getDatabase(context).pillarDao().insertPillarItems(
                List.of(new HabitEntry(DateUtils2.toDayString(today), "Protein keeps you full.", "1", 1, "Why protein", false)));
    }

    @Test
    public void typedChallengeIsTheDaysWhenItsScreenOpensAgain() throws Exception {
        Activity behavior = Host.start(new Intent(context, BehaviorActivity.class));
        behavior.findViewById(R.id.challenge_button).performClick();
        Activity add = Host.awaitNext(behavior, 5000);
        ((EditText) add.findViewById(R.id.edit_text)).setText("Two glasses before lunch");
        add.findViewById(R.id.save_btn).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!add.isFinishing() && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        assertTrue(Host.screen(add), add.isFinishing());

        Activity again = Host.start(ChallengeAddActivity.getStartIntent(behavior, today));
        Host.settle(3000);
        assertEquals("Two glasses before lunch", ((EditText) again.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void challengePictureComesBackAtTheSizeAsked() throws Exception {
        File picture = new File(context.getCacheDir(), "challenge.png");
        Bitmap drawn = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(0xff2e7d32);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BehaviourRepository behaviour = BehaviourRepositoryFactory.newInstance(context, new ProgressSyncRepository(context));
        behaviour.saveChallenge(today, "A walk after dinner", picture.getPath()).blockingAwait(20, TimeUnit.SECONDS);

        ChallengeHistoryViewModel history = new ChallengeHistoryViewModel(behaviour);
        history.load(today, 40, 30);
        long end = System.currentTimeMillis() + 20000;
        while (history.getImage().getValue() == null && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        Bitmap image = history.getImage().getValue();
        assertNotNull(image);
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
    }
}
