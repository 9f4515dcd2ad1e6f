/*
 * Shows a paged, searchable list of workouts for the workout place and content type given in the
 * arguments. The chosen TrainingDraft goes to a host that implements OnExerciseSelectedListener.
 * Unlike the nutrition lists, this fragment builds its own WorkoutViewModel in onAttach from new
 * TrainingRepository and UserPlanRepository instances. Each page is loaded through a LiveData that
 * is observed with this fragment as lifecycle owner. The adapter receives a gender LiveData that
 * is created lazily.
 */
package com.ai.pbp.fragments.training.exercises;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import com.ai.pbp.R;
import com.ai.pbp.adapters.activity.ExerciseListAdapter;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.database.object.training.TrainingDraft;
import com.ai.pbp.database.object.training.WorkoutPlace;
import com.ai.pbp.feature.repository.TrainingRepository;
import com.ai.pbp.feature.repository.UserPlanRepository;
import com.ai.pbp.fragments.SearchFragment;
import com.ai.pbp.viewmodel.training.WorkoutViewModel;

import java.util.LinkedList;

public class ExerciseListFragment extends SearchFragment<ExerciseListAdapter> {
    public static ExerciseListFragment newInstance(WorkoutPlace workoutPlace, ContentType contentType) {
        ExerciseListFragment exerciseListFragment = new ExerciseListFragment();
        Bundle arguments = new Bundle();
        // Both values are read back in onCreate under the same keys.
        arguments.putSerializable("workoutPlace", workoutPlace);
        arguments.putSerializable("contentType", contentType);
        exerciseListFragment.setArguments(arguments);
        return exerciseListFragment;
    }

    private OnExerciseSelectedListener listener;
    private WorkoutPlace workoutPlace;
    private LiveData<UserModel.Gender> genderLiveData;
    private ContentType contentType;

    WorkoutViewModel viewModel;

    /**
     * The LiveData is created on first use and then cached, so every caller gets the same
     * instance. It needs viewModel, which onAttach sets.
     */
    private LiveData<UserModel.Gender> getGenderLiveData() {
        if (genderLiveData == null) {
            genderLiveData = viewModel.loadGender();
        }

        return genderLiveData;
    }

    @Override
    protected ExerciseListAdapter createSearchAdapter() {
        ExerciseListAdapter adapter = new ExerciseListAdapter(requireContext(), new LinkedList<>(), getGenderLiveData());
        adapter.setItemListener(item -> {
            if (listener != null) {
                listener.onExerciseSelected(item);
            }
        });
        return adapter;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new view model is built on every attach, but getGenderLiveData keeps returning the
        // LiveData it cached first.
        viewModel = new WorkoutViewModel(new TrainingRepository(getContext()), new UserPlanRepository(context));

        if (context instanceof OnExerciseSelectedListener) {
            listener = (OnExerciseSelectedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments both fields stay null and are passed as null to loadWorkouts.
        if (arguments != null) {
            workoutPlace = (WorkoutPlace) arguments.getSerializable("workoutPlace");
            contentType = (ContentType) arguments.getSerializable("contentType");
        }
    }

    private void showEmptyState() {
        showEmptyMessage(R.string.no_results_training_exercises_list);
    }

    private void loadExercises(String queryName, int limit, int page, ContentType contentType) {
        // A first page replaces the list instead of appending to it.
        if (page == 1) {
            getSearchAdapter().clearItems();
        }

        if (page > 1) {
            int count = getSearchAdapter().getItemCount();
            // No later page is requested while the list is empty.
            if (count == 0) {
                return;
            }

            adapter.updateFooter(true, true);
        }
        viewModel.loadWorkouts(queryName, limit, page, workoutPlace, contentType)
                .observe(this, list -> {
                    if (list != null) {
                        getSearchAdapter().addItems(list);
                        // Only an empty first page shows the empty message.
                        if (page == 1 && list.size() == 0) {
                            showEmptyState();
                        }
                        // Paging continues only on an exactly full page: with limit 20, 20 items
                        // request more and 19 stop. A null list also stops paging.
                        setHasMoreData(list.size() == limit);
                    } else {
                        setHasMoreData(false);
                    }
                });
    }

    @Override
    protected void onGetData(String queryName, int limit, int page) {
        // Posted to the calling thread's looper. The contentType field is read when the posted
        // task runs, not when onGetData is called.
        new Handler().post(() -> loadExercises(queryName, limit, page, contentType));
    }

    public interface OnExerciseSelectedListener {
        void onExerciseSelected(TrainingDraft workout);
    }
}
