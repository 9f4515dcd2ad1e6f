/*
 * Loads the user's measurements into week-sorted result rows and tracks which weeks and photo
 * types have been picked. loadResults zips the measurements with the user's gender, maps each one
 * to a ResultMeasurements and publishes the list through the results LiveData, highest week first.
 * setSelection, toggleSelection and clearSelections maintain the selections list, and
 * refreshPhotoTypes copies it onto the loaded rows. Lookups by week return null until loadResults
 * has published a list.
 */
package com.ai.pbp.feature.results;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.feature.results.model.ResultSelection;
import com.ai.pbp.logger.AppLogger;

import app.rx.RxHelper;

import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResultsViewModel extends BaseViewModel {

    private final MutableLiveData<List<ResultMeasurements>> results = new MutableLiveData<>();
    /**
     * getSelections hands out this same instance, so changes made outside this class affect how
     * toggling behaves.
     */
    private final List<ResultSelection> selections = new ArrayList<>();
    /**
     * Expects timestamps that carry a numeric zone offset such as +0100; both formats use the
     * default locale.
     */
    private final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ", Locale.getDefault());
    private final SimpleDateFormat displayDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    private final MeasurementRepository repository;

    public ResultsViewModel(MeasurementRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the first row whose week matches, or null when nothing is loaded or no row has that
     * week.
     */
    public ResultMeasurements findResultForWeek(int week) {
        List<ResultMeasurements> resultMeasurements = results.getValue();
        if (resultMeasurements == null) {
            return null;
        }

        for (ResultMeasurements result : resultMeasurements) {
            if (result.week == week) {
                return result;
            }
        }

        return null;
    }

    private PhotoType findPhotoTypeForWeek(int week) {
        for (ResultSelection selection : selections) {
            if (selection.week == week) {
                return selection.photoType;
            }
        }

        return null;
    }

    /**
     * The order is front, side, back. Whatever each getter returns, including null, is added, so
     * the list always has three entries.
     */
    private ArrayList<String> collectPhotoUrls(MeasurementDTO measurement) {
        return new ArrayList<String>() {{
            add(measurement.getPhotoFront());
            add(measurement.getPhotoSide());
            add(measurement.getPhotoBack());
        }};
    }

    private ResultSelection findSameWeekSelection(ResultSelection selection) {
        for (ResultSelection selectionToCompare : selections) {
            if (selection.isSameWeek(selectionToCompare)) {
                return selectionToCompare;
            }
        }

        return null;
    }

    /**
     * Returns "" for a null timestamp, an unparseable one (after logging it) or a null parse
     * result. Otherwise the date is reformatted as day, full month name and year.
     */
    private String formatDate(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        try {
            Date date = isoDateFormat.parse(createdAt);
            if (date == null) {
                return "";
            }

            return displayDateFormat.format(date);
        }
        catch (ParseException e) {
            AppLogger.error(e);
            return "";
        }
    }

    public LiveData<List<ResultMeasurements>> getResults() {
        return results;
    }

    /**
     * Sets photoType on the already-published row objects in place without calling setValue, so
     * LiveData observers are not notified and callers must use the returned list. Weeks with no
     * selection get null.
     */
    public List<ResultMeasurements> refreshPhotoTypes() {
        List<ResultMeasurements> reloadedResults = results.getValue();
        if (reloadedResults == null) {
            return null;
        }

        for (ResultMeasurements result : reloadedResults) {
            result.photoType = findPhotoTypeForWeek(result.week);
        }

        return reloadedResults;
    }

    public List<ResultSelection> getSelections() {
        return selections;
    }

    public void setSelection(ResultSelection selection) {
        clearSelections();
        selections.add(selection);
    }

    public void loadResults() {
        // The disposable is registered with the base view model. Because zip needs both repository
        // Singles, a failure in either one goes to the error handler.
        addDisposable(RxHelper.subscribeSingle(
            Single.zip(repository.getMeasurements(), repository.getUserGender(), MeasurementBundle::new),
            bundle -> {
                List<ResultMeasurements> newResults = new ArrayList<>();
                for (MeasurementDTO measurement : bundle.measurements) {
                        ResultMeasurements result = new ResultMeasurements();
                        result.photoUrl = formatDate(measurement.getCreatedAt());
                        result.title = measurement.getCreatedAt();
                        result.photoPaths = collectPhotoUrls(measurement);
                        result.gender = bundle.gender;
                        result.week = measurement.getAbsoluteWeek();
                        result.height = measurement.getHeight();
                        result.weight = measurement.getWeight();
                        result.shoulders = measurement.getShoulders();
                        result.breast = measurement.getBreast();
                        result.waist = measurement.getWaist();
                        result.hips = measurement.getLegs();
                        newResults.add(result);
                }

                // sort descending
                Collections.sort(newResults, (o1, o2) -> {
                    int w1 = o1.week;
                    int w2 = o2.week;
                    if (w1 == w2) {
                        return 0;
                    }
                    return w1 > w2 ? -1 : 1;
                });

                results.setValue(newResults);
            }, error -> {
                showMessage(R.string.common_error_label);
                AppLogger.error(error);
            }));
    }

    /**
     * Example: with week 4/front selected, toggling week 4/front removes it, week 4/side swaps it
     * to side, and week 6/front adds a second entry. Provided selections change only through these
     * methods, each week has at most one entry.
     */
    public void toggleSelection(ResultSelection selection) {
        if (selections.isEmpty()) {
            setSelection(selection);
            return;
        }

        // there is already something selected
        ResultSelection selectionFromSameWeek = findSameWeekSelection(selection);

        if (selectionFromSameWeek == null) {
            // add new selection to the list
            selections.add(selection);
            return;
        }

        // unselect it
        selections.remove(selectionFromSameWeek);

        // A same-week pick with a different photo type replaces the old one instead of only
        // deselecting it.
        if (selection.photoType != selectionFromSameWeek.photoType) {
            selections.add(selection);
        }
    }

    public void clearSelections() {
        selections.clear();
    }

    /**
     * Holds the zipped measurements and gender so that the success handler receives both at once.
     */
    static class MeasurementBundle {
        public List<MeasurementDTO> measurements;
        public UserModel.Gender gender;

        MeasurementBundle(List<MeasurementDTO> measurements, UserModel.Gender gender) {
            this.measurements = measurements;
            this.gender = gender;
        }
    }
}
