/*
 * Builds TrainingAdapter directly from lists of TrainingEvent rows and a callback that records
 * sport activity clicks, then creates and binds holders the way a RecyclerView would, through
 * bind. The first test checks the view type of each row kind, the texts of a bound sport activity
 * row and the SportActivity handed to onSportActivityClicked. The second checks a row without
 * exertion and a view type the adapter does not know.
 */
package com.ai.pbp.feature.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.dto.training.SportActivity;
import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.feature.training.adapters.TrainingItemCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.shared.model.Exertion;

/**
 * The rows of a training day as TrainingFragment hands them to TrainingAdapter: each view type gets
 * its holder, and a sport activity row shows and hands back the activity it was built from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrainingAdapterTest {

    /**
     * The rows are inflated with R.style.AppTheme wrapped around the application context, so
     * themed attributes in their layouts resolve.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    /**
     * Filled only by onSportActivityClicked; every other callback does nothing, so any other click
     * leaves it unchanged.
     */
    private final List<SportActivity> clicked = new ArrayList<>();

    private final TrainingItemCallbacks callbacks = new TrainingItemCallbacks() {
        @Override public void onAddClicked() { }
        @Override public void onActivityClicked(TrainingEvent.ExerciseDataEvent.ExerciseData data) { }
        @Override public void onPhaseClicked() { }
        @Override public void onPositionClicked(Intent intent) { }
        @Override public void onSportActivityClicked(SportActivity item) { clicked.add(item); }
        @Override public void onTrainingClicked() { }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.ViewHolder bind(TrainingAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(context);
        // The holder is made for the position's own view type, as RecyclerView does, so a wrong
        // type shows up as a wrong holder or a failed bind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        // The double cast through the raw ItemViewHolder makes the holder fit onBindViewHolder's
        // generic parameter; the unchecked warnings are suppressed above.
        adapter.onBindViewHolder((app.context.ItemViewHolder<TrainingEvent<Object>>) (app.context.ItemViewHolder) holder, position);
        return holder;
    }

    @Test
    public void sportActivityRowShowsMinutesAndExertionAndHandsBackTheActivity() {
        SportActivityType running = new SportActivityType("1", null, "Running", false);
        List<TrainingEvent<Object>> rows = new ArrayList<>();
        // Each row is cast to the raw TrainingEvent so the three event kinds fit one
        // List<TrainingEvent<Object>>.
        rows.add((TrainingEvent) new TrainingEvent.SubtitleEvent("Activiteiten"));
        rows.add((TrainingEvent) new TrainingEvent.SportActivityItem(new TrainingEvent.SportActivityItem.ActivityData(
                Exertion.fromValueOrNull(70), running, "a1", 45, "Intervals")));
        rows.add((TrainingEvent) new TrainingEvent.ToggleEvent(false));
        TrainingAdapter adapter = new TrainingAdapter(context, (List) rows, callbacks);

        // Subtitle, sport activity and toggle rows map to view types 5, 1 and 2.
        assertEquals(List.of(5, 1, 2), List.of(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2)));
        View row = bind(adapter, 1).itemView;
        assertEquals("Running", ((TextView) row.findViewById(android.R.id.title)).getText().toString());
        assertEquals(context.getString(R.string.sport_activity_duration_minutes, 45),
                ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Exertion 70 is shown as 7 followed by the hard label, while the activity handed back
        // keeps the percentage 70.
        assertEquals("7 - " + context.getString(R.string.exertion_hard),
                ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Clicking the row itself must call onSportActivityClicked once, with an activity rebuilt
        // from the row's id, minutes, exertion and note.
        row.performClick();
        assertEquals(1, clicked.size());
        SportActivity activity = clicked.get(0);
        assertEquals("a1", activity.getId());
        assertEquals(45, activity.getMinutes());
        assertEquals(70, activity.requireExertion().getPercentage());
        assertEquals("Intervals", activity.getNote());
    }

    @Test
    public void rowWithoutExertionHidesItsLineAndUnknownViewTypeFails() {
        List<TrainingEvent<Object>> rows = new ArrayList<>();
        rows.add((TrainingEvent) new TrainingEvent.SportActivityItem(new TrainingEvent.SportActivityItem.ActivityData(
                Exertion.fromValueOrNull(null), new SportActivityType("c1", null, "Padel", true), "a2", 30, null)));
        TrainingAdapter adapter = new TrainingAdapter(context, (List) rows, callbacks);

        View row = bind(adapter, 0).itemView;
        // With no exertion the third line is GONE rather than empty.
        assertEquals(View.GONE, row.findViewById(android.R.id.text2).getVisibility());
        // fromValueOrNull returns null for 120 as well as for a null input.
        assertNull(Exertion.fromValueOrNull(120));
        try {
            // View type 8 has no holder, so onCreateViewHolder must throw
            // IndexOutOfBoundsException with the type in its message.
            adapter.onCreateViewHolder(new FrameLayout(context), 8);
            throw new AssertionError("view type 8 made a holder");
        } catch (IndexOutOfBoundsException expected) {
            assertTrue(expected.getMessage().contains("8"));
        }
    }
}
