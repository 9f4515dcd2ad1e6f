/*
 * Shows the exercises of one day through HistoryTrainingAdapter. The day travels in the intent as
 * a DateUtils2 day string and is parsed back in onCreate. The rows come from
 * ProgressTrainingViewModel.loadExercises with false as its second argument, and a tap on an
 * exercise opens it through the navigator.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.feature.BaseRecyclerViewActivity;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;

/**
 * The logged training session of a past day, read-only: the session rating and, per exercise,
 * its rating, repetitions, weights and note.
 */
public class HistoryTrainingActivity extends BaseRecyclerViewActivity<HistoryTrainingAdapter> {
    private static final String EXTRA_DATE = "EXTRA_DATE";

    TrainingNavigator navigatorController;
    ViewModelProvider.Factory viewModelFactory;

    public static Intent createIntent(Activity activity, Date date) {
        return new Intent(activity, HistoryTrainingActivity.class).putExtra(EXTRA_DATE, DateUtils2.toDayString(date));
    }

    @Override
    protected HistoryTrainingAdapter createAdapter() {
        HistoryTrainingAdapter adapter = new HistoryTrainingAdapter(this);
        // The lambda reads navigatorController when the row is tapped, not when the adapter is
        // created.
        adapter.setItemClickAction((exerciseId, scheduleExerciseId) ->
                navigatorController.openExercise(this, exerciseId, scheduleExerciseId));
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = DateUtils2.parseDay(getIntent().getStringExtra(EXTRA_DATE));
        ProgressTrainingViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProgressTrainingViewModel.class);
        // When parseDay gives null, the current time is used instead. Only the second element of
        // the emitted pair reaches the adapter, and it replaces all rows.
        viewModel.loadExercises(date == null ? Calendar.getInstance().getTime() : date, false)
                .observe(this, items -> getTypedAdapter().replaceItems(items.second));
    }
}
