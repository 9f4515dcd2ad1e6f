/*
 * Builds the recovery screen. It links each input in recovery_group to a RecoveryTrait by position
 * and fills the inputs from the day's record when load delivers it. The member's edits are
 * collected in a map that the save button hands to viewModel.save. The supplements text view shows
 * each link's url, one per line, once the view model loads them after the record. viewModelFactory
 * and navigator must be injected before onCreate runs.
 */
package com.ai.pbp.feature.recovery;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.recovery.input_view.RecoveryInputControl;
import com.ai.pbp.util.Clock;

import app.model.link.Link;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

/**
 * Today's recovery: one input per recovery value of the day's record, the changed ones saved
 * together, and the supplements to read about.
 */
public class RecoveryActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    RecoveryNavigator navigator;

    /**
     * Read once when the activity is built; load and the history button both use this same value.
     */
    private final Date today = Clock.startOfToday();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_recovery);
        ViewGroup inputs = findViewById(R.id.recovery_group);
        RecoveryTrait[] traits = RecoveryTrait.values();
        // The inputs stand in the layout in the order of RecoveryTrait.
        for (int i = 0; i < traits.length; i++) {
            ((RecoveryInputControl) inputs.getChildAt(i)).setLink(traits[i]);
        }
        // the values the member gives; the others keep the day's answer, or none
        Map<RecoveryTrait, Integer> changed = new EnumMap<>(RecoveryTrait.class);

        RecoveryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecoveryViewModel.class);
        observeViewModel(viewModel);
        // Each delivery runs the loop again. A null record fills no input and sets no listener, so
        // edits are not collected, and save then returns early because the view model holds no
        // record.
        viewModel.load(today).observe(this, record -> {
            for (int i = 0; record != null && i < traits.length; i++) {
                RecoveryInputControl input = (RecoveryInputControl) inputs.getChildAt(i);
                int value = RecoveryViewModel.valueOf(record, traits[i]);
                // valueOf gives a negative number for a trait with no answer (a null heart rate
                // gives -1), so such an input keeps its default.
                if (value >= 0) {
                    input.setValue(value);
                }
                // The listener keys by the trait set in the first loop and overwrites on each
                // change, so the map holds the last value of each changed trait and never holds
                // untouched traits.
                input.setValueChangeListener(() -> changed.put(input.getLink(), input.getValue()));
            }
        });
        TextView supplementsView = findViewById(R.id.text1);
        viewModel.getSupplements().observe(this, links -> {
            StringBuilder text = new StringBuilder();
            // For supplements the url field holds the name. trim drops the last newline, and an
            // empty list gives an empty text.
            for (Link link : links) {
                text.append(link.getUrl()).append('\n');
            }
            supplementsView.setText(text.toString().trim());
        });
        // The map is read at click time, so it holds every edit up to then; it is never cleared,
        // so a second save writes the same values again.
        findViewById(R.id.save_btn).setOnClickListener(v -> viewModel.save(changed));
        findViewById(R.id.history_button).setOnClickListener(v -> navigator.openHistory(this, today));
        findViewById(R.id.supplements_button).setOnClickListener(v -> navigator.openSupplements(this));
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_recovery;
    }
}
