/*
 * Shared list screen for results; a subclass decides what a tap does and may change a row's text
 * through rowText. onCreate builds the adapter, gets ResultsViewModel from the injected factory
 * and observes its results. Only then does it ask for a load, so the observer already sees the
 * first load. Each update replaces results and redraws every row through showRows, keeping results
 * and the adapter rows at the same indices.
 */
package com.ai.pbp.feature.results.resultsList;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.model.ResultMeasurements;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's measurements, newest week first, one row per week; what a tap on a row does is up
 * to the screen.
 */
public abstract class BaseResultsActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    ResultsNavigator navigator;

    /**
     * Assigned in onCreate, so a subclass can use it only after super.onCreate has returned;
     * before that it is null.
     */
    protected ResultsViewModel viewModel;

    protected final List<ResultMeasurements> results = new ArrayList<>();

    private ArrayAdapter<String> adapter;

    protected abstract void onResultClicked(ResultMeasurements result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_results);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // The position is looked up in results, which matches the row only while results and the
        // adapter hold the same rows in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> onResultClicked(results.get(position)));

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResultsViewModel.class);
        observeViewModel(viewModel);
        viewModel.getResults().observe(this, list -> {
            results.clear();
            results.addAll(list);
            showRows();
        });
        viewModel.loadResults();
    }

    /**
     * A row reads "week N - date - weight"; the date is the one ResultsViewModel formats into
     * photoUrl.
     */
    protected String rowText(ResultMeasurements result) {
        return getString(R.string.result_share_week, String.valueOf(result.week)) + " - " + result.photoUrl + " - " + result.weight;
    }

    /**
     * Every row is built by rowText, so a subclass override applies on each redraw; call this
     * after any change of state that alters a row's text.
     */
    protected final void showRows() {
        adapter.clear();
        for (ResultMeasurements result : results) {
            adapter.add(rowText(result));
        }
    }
}
