/*
 * Reuses the results list as a two-week picker: the add and compare buttons are hidden, and a tap
 * toggles that week in the view model's selections. A row is marked when its week is selected.
 * When a tap leaves exactly two weeks selected, both are passed to the navigator's shareResults.
 */
package com.ai.pbp.feature.results.resultsList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ai.pbp.R;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.feature.results.model.ResultSelection;
import com.ai.pbp.logger.AppLogger;

import java.io.IOException;

/**
 * Picks the two weeks to compare (a week already chosen comes in the intent); once two are chosen
 * they are shown side by side on the sharing screen.
 */
public class ResultsSelectionForCompareActivity extends BaseResultsActivity {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ResultsSelectionForCompareActivity.class);
    }

    public static Intent createSelectionIntent(Activity activity, ResultSelection selection) {
        return createIntent(activity).putExtra("EXTRA", selection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.add_button).setVisibility(View.GONE);
        findViewById(R.id.compare_button).setVisibility(View.GONE);
        ResultSelection preselected = (ResultSelection) getIntent().getSerializableExtra("EXTRA");
        // Applied only while the view model holds no selection, so a screen rebuilt with its
        // retained view model keeps its current picks instead of restoring the intent's week.
        if (preselected != null && viewModel.getSelections().isEmpty()) {
            viewModel.setSelection(preselected);
        }
    }

    @Override
    protected String rowText(ResultMeasurements result) {
        boolean selected = false;
        for (ResultSelection selection : viewModel.getSelections()) {
            // Matches by week only, whatever the selection's photo type; with selections for weeks
            // 3 and 7, exactly the rows for weeks 3 and 7 get the mark.
            selected |= selection.week == result.week;
        }
        return (selected ? "\u2713 " : "") + super.rowText(result);
    }

    @Override
    protected void onResultClicked(ResultMeasurements result) {
        viewModel.toggleSelection(new ResultSelection(result.week, PhotoType.FRONT));
        // Redraws every row so the mark follows the toggle at once.
        showRows();
        if (viewModel.getSelections().size() == 2) {
            try {
                navigator.shareResults(this, viewModel.getSelections());
            } catch (IOException e) {
                // A failed share is only logged; the screen stays open with both weeks still
                // selected.
                AppLogger.error(e);
            }
        }
    }
}
