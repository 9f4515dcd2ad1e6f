/*
 * Loads a day's training session from the progress repository, turns it into the list rows the
 * adapter shows, and saves it back. loadExercises caches its LiveData until a reload is asked for;
 * saveTrainingDay drives loadingState, the shared loading flag and saveCompleted while the
 * repository saves, and turns loadingState back on if the save fails.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.holder.Singleton;
import io.reactivex.Single;

/**
 * The training session of a day: loads the day's workout as list rows, tracks whether it was
 * edited and saves it.
 */
public class ProgressTrainingViewModel extends BaseViewModel {
    private final Context context;
    private final ProgressRepository progressRepository;
    private final UserRepository userRepository;
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Void> saveCompleted = new MutableLiveData<>();
    /**
     * Null until the first loadExercises; replaced on each reload.
     */
    private MutableLiveData<Pair<ProgressWorkout, Collection<ExerciseListItems>>> exercises;

    public ProgressTrainingViewModel(Context context, ProgressRepository progressRepository, UserRepository userRepository) {
        this.context = context;
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
    }

    /** A row was edited: the session may be saved. */
    public void markLoading() {
        loadingState.setValue(true);
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Void> getSaveCompleted() {
        return saveCompleted;
    }

    /** Loads the day once; reload loads it again. */
    public LiveData<Pair<ProgressWorkout, Collection<ExerciseListItems>>> loadExercises(Date date, boolean reload) {
        // A call without reload while a load is still running gets the same LiveData, which
        // receives the result later; a reload hands out a new LiveData, so observers of the old
        // one get nothing further.
        if (exercises == null || reload) {
            exercises = new MutableLiveData<>();
            loading.setValue(true);
            subscribeWithHandler(progressRepository.getProgressEntry(date)
                    .map(entry -> toItems(entry.orNull() != null ? entry.orNull() : emptyDay(date))), items -> {
                loading.setValue(false);
                exercises.setValue(items);
            }, this::showError);
        }
        return exercises;
    }

    /** No session stored for the day: an empty one, shown as "no training". */
    private static ProgressWorkout emptyDay(Date date) {
        ProgressWorkout workout = new ProgressWorkout();
        workout.setDate(date);
        workout.setExercises(new ArrayList<>());
        return workout;
    }

    private Pair<ProgressWorkout, Collection<ExerciseListItems>> toItems(ProgressWorkout workout) {
        List<ExerciseListItems> items = new ArrayList<>();
        // Null and empty exercise lists are treated alike: one phase row and no rating row.
        if (workout.getExercises() == null || workout.getExercises().isEmpty()) {
            items.add(new ExerciseListItems.PhaseListItem(new ProgressRecord()));
            return new Pair<>(workout, items);
        }
        items.add(new ExerciseListItems.RatingItem(workout));
        // Each exercise adds six rows after the single rating row, so two exercises give 1 + 2 × 6
        // = 13 rows.
        for (ProgressTrainingExercise exercise : workout.getExercises()) {
            // the sync stores the exercise's title in notes and its format ("3 x 10") in format
            String name = exercise.getNotes() == null ? "" : exercise.getNotes();
            // The image URL is the exercise_image_url string filled with the exercise number and
            // the lowercased title; an empty title still yields a URL.
            String imageUrl = context.getString(R.string.exercise_image_url, exercise.getExerciseN(), name.toLowerCase());
            items.add(new ExerciseListItems.ExerciseItem(new ExerciseListItems.ExerciseItem.ExerciseData(
                    exercise.getExerciseN(), -1, name, imageUrl, exercise.getFormat(), exercise.getRest())));
            items.add(new ExerciseListItems.ProgressExerciseItem(exercise));
            items.add(new ExerciseListItems.ExerciseSetItem(exercise));
            items.add(new ExerciseListItems.ExerciseNoteItem(exercise));
            items.add(new ExerciseListItems.SeparatorItem(exercise));
            items.add(new ExerciseListItems.EmptyListItem());
        }
        return new Pair<>(workout, items);
    }

    /** Saves the session; complete also sets its hasChanges. */
    @SuppressWarnings("unchecked")
    public void saveTrainingDay(ProgressWorkout training, boolean complete) {
        if (complete) {
            training.setHasChanges(true);
        }
        // Clearing loadingState before the request turns the edited state off during the save; the
        // error handler sets it back so the user can save again.
        loadingState.setValue(false);
        loading.setValue(true);
        // The PairMapper step is added only when a session was loaded; a save with nothing loaded
        // emits the repository's result unchanged.
        Pair<ProgressWorkout, Collection<ExerciseListItems>> previous = exercises == null ? null : exercises.getValue();
        Single<Singleton> save = progressRepository.saveEntry(training);
        if (previous != null) {
            save = save.map(new PairMapper(previous));
        }
        subscribeWithHandler(save, saved -> {
            loading.setValue(false);
            // saveCompleted carries no value; observers react to the setValue call itself.
            saveCompleted.setValue(null);
        }, throwable -> {
            loadingState.setValue(true);
            showError(throwable);
        });
    }

    /** After a save the saved state is the new baseline of the loaded session. */
    public static void applyPreviousValues(Pair pair, Singleton value) {
        // The cast throws ClassCastException unless pair.first is a ProgressWorkout.
        ProgressWorkout workout = (ProgressWorkout) pair.first;
        workout.setCurrentHash(workout.signature());
    }
}
