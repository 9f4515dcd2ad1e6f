/*
 * Starts the results-related activities from a caller-supplied Activity, with each method building
 * its Intent through the target activity's static factory. The class holds no state, so one
 * instance can serve any number of screens.
 */
package com.ai.pbp.feature.results;

import android.app.Activity;

import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.results.model.ResultSelection;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;

import java.io.IOException;
import java.util.List;

public class ResultsNavigator {

    public void openResultDetails(Activity activity, ResultSelection selection) {
        activity.startActivity(ResultDetailsActivity.createIntent(activity, selection));
    }

    public void openMeasurements(Activity activity) {
        // This is the only launch that expects a result: it returns to the calling activity's
        // onActivityResult with request code 231, which that handler must match.
        activity.startActivityForResult(MeasurementsActivity.createIntent(activity), 231);
    }

    public void openCompareSelection(Activity activity) {
        activity.startActivity(ResultsSelectionForCompareActivity.createIntent(activity));
    }

    public void openCompareWith(Activity activity, ResultSelection resultSelection) {
        activity.startActivity(ResultsSelectionForCompareActivity.createSelectionIntent(activity, resultSelection));
    }

    /**
     * IOException is declared here, so callers must catch or rethrow it.
     */
    public void shareResults(Activity activity, List<ResultSelection> selection) throws IOException {
        activity.startActivity(ResultSharingActivity.createShareIntent(activity, selection));
    }
}
