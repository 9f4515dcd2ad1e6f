/*
 * Logs in, opens today's training session from the dashboard's Training tile, and checks two
 * things: the save button turns on only after a value changes, and saving writes that value into
 * today's progress record in the local database. withText and firstEditText walk the view tree
 * depth first, in child order, and return null when nothing matches.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.progress.ProgressDao;
import com.ai.pbp.util.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import stubs.server.Host;

/**
 * The training session of today as the dashboard's Training tile opens it after the login: its
 * rows are the day's workout that the app's own sync stored from the backend replacement, saving
 * stays off until a value changes, and a save stores the entered repetitions.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrainingActivityTest {

    /**
     * The application context supplies the strings and the database for the checks.
     */
    private Context context;

    @Before
    public void context() {
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void enteredRepetitionsEnableSaveAndAreStored() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");
        Host.settle(2000);

        // the dashboard's Training tile, at the end of its list
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        // RecyclerView binds views only for positions on screen, so the list is scrolled to its
        // last item before the Training tile is searched for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle();
        // withText returns the label itself. The loop climbs its parents to the view with the
        // touch_area id, and that view is clicked.
        View tile = withText(list, context.getString(R.string.dashboard_pillar_training));
        while (tile.getId() != R.id.touch_area) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // awaitNext waits up to 5000 ms for the activity started by the tile.
        Activity session = Host.awaitNext(dashboard, 5000);
        assertTrue(String.valueOf(session), session instanceof ProgressTrainingActivity);
        Host.settle(3000);
        View save = session.findViewById(R.id.save_button);
        // Before anything is entered, the save button is disabled.
        assertFalse(save.isEnabled());
        // the member's plan: the squat's rest and suggested repetitions
        assertTrue(Host.screen(session), Host.screen(session).contains("90 sec"));
        EditText repetitions = firstEditText(session.findViewById(R.id.recycler_view));
        // The field is empty and shows the plan's suggested 10 as its hint, so typing 12 is a
        // change.
        assertEquals("10", String.valueOf(repetitions.getHint()));

        repetitions.setText("12");
        // Setting the text alone enables save.
        assertTrue(save.isEnabled());

        save.performClick();
        Host.settle(2000);
        assertTrue(session.isFinishing());
        ProgressDao dao = MainDatabase.getDatabase(context).progressDao();
        // Today's record is fetched by its day string. The first exercise's first repetition must
        // be the 12 that was entered.
        assertEquals(12, dao.getProgressTrainingByDate(DateUtils2.toDayString(new Date())).getExercises().get(0).getRepetitions()[0]);
    }

    private static View withText(View view, String text) {
        // contentEquals compares the shown CharSequence with the text as is, so only an exact
        // match is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        // The first EditText found in child order is returned, which in the session list is the
        // first exercise's field.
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
