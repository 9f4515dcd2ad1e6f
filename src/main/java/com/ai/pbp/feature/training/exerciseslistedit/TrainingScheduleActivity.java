/*
 * Shows the exercises of one planned training, picked by the int extra set in createIntent, in an
 * ExercisesListEditAdapter; the list is filled from ExercisesListEditViewModel and a tap opens the
 * exercise through the navigator.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.feature.BaseRecyclerViewActivity;
import com.ai.pbp.feature.training.TrainingNavigator;

/**
 * The exercises of the week plan's nth training, grouped under their set headers; a tap on an
 * exercise opens it with its schedule values.
 */
public class TrainingScheduleActivity extends BaseRecyclerViewActivity<ExercisesListEditAdapter> {
    private static final String EXTRA_TRAINING = "EXTRA_TRAINING";

    /**
     * Both fields must be set before onCreate: the factory is read there and the navigator on the
     * first tap.
     */
    TrainingNavigator exerciseNavigator;
    ViewModelProvider.Factory viewModelFactory;

    public static Intent createIntent(Activity activity, int training) {
        return new Intent(activity, TrainingScheduleActivity.class).putExtra(EXTRA_TRAINING, training);
    }

    @Override
    protected ExercisesListEditAdapter createAdapter() {
        ExercisesListEditAdapter adapter = new ExercisesListEditAdapter(this);
        // The click action hands both ids straight to openExercise along with this activity.
        adapter.setItemClickAction((exerciseId, scheduleExerciseId) ->
                exerciseNavigator.openExercise(this, exerciseId, scheduleExerciseId));
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExercisesListEditViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExercisesListEditViewModel.class);
        // Without the extra, training 0 is loaded; each emission replaces all rows.
        viewModel.loadExercises(getIntent().getIntExtra(EXTRA_TRAINING, 0)).observe(this, items -> getTypedAdapter().replaceItems(items));
    }
}
