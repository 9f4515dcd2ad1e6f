package com.ai.pbp.feature.training.exerciseslistedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.progress.ProgressDao;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import stubs.server.Host;

/**
 * The training session of today as the dashboard opens it: its rows come from the stored day,
 * saving stays off until a value changes, and a save stores the entered repetitions.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrainingActivityTest {

    private Context context;

    @Before
    public void pointAppAtBackend() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
    }

    @Test
    public void enteredRepetitionsEnableSaveAndAreStored() throws Exception {
        Activity login = Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity"));
        ((EditText) login.findViewById(R.id.loginEditText)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("member-password");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(Host.awaitNext(login, 15000));

        String today = DateUtils2.toDayString(new Date());
        ProgressDao dao = MainDatabase.getDatabase(context).progressDao();
        ProgressTrainingExercise exercise = new ProgressTrainingExercise();
        exercise.setRepCount(7);
        exercise.setName("Squat");
        exercise.setOrder(1);
        dao.insertExercise(exercise);
        ProgressWorkout workout = new ProgressWorkout();
        workout.setDate(DateUtils2.parseDay(today));
        workout.setExercises(Collections.singletonList(exercise));
        dao.insertProgressTrainings(Collections.singletonList(workout));

        Activity session = Host.start(ProgressTrainingActivity.createIntent(context));
        Host.settle(2000);
        View save = session.findViewById(R.id.save_button);
        assertTrue(Host.screen(session), Host.screen(session).contains("Squat"));
        assertFalse(save.isEnabled());

        EditText repetitions = firstEditText(session.findViewById(R.id.recycler_view));
        repetitions.setText("12");
        assertTrue(save.isEnabled());

        save.performClick();
        Host.settle(2000);
        assertTrue(session.isFinishing());
        assertEquals(12, dao.getProgressTrainingByDate(today).getExercises().get(0).getReps()[0]);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
