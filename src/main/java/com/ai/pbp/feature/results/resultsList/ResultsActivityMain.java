package com.ai.pbp.feature.results.resultsList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ai.pbp.R;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.feature.results.model.ResultSelection;

/**
 * The results entry: every week's measurements; a week opens its details, and the screen leads to
 * a new measurement and to the comparison of two weeks.
 */
public class ResultsActivityMain extends BaseResultsActivity {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ResultsActivityMain.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.add_button).setOnClickListener(v -> navigator.openMeasurements(this));
        findViewById(R.id.compare_button).setOnClickListener(v -> navigator.openCompareSelection(this));
    }

    @Override
    protected void onResultClicked(ResultMeasurements result) {
        navigator.openResultDetails(this, new ResultSelection(result.week, PhotoType.FRONT));
    }

    /**
     * ResultsNavigator.openMeasurements asks for request 231: a new measurement reloads the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 231 && resultCode == Activity.RESULT_OK) {
            viewModel.loadResults();
        }
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_results;
    }
}
