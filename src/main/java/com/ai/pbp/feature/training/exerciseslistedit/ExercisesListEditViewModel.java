/*
 * Loads the scheduled exercises of one week from TrainingRepository2 and publishes them as a flat
 * LiveData list, in which each group's exercises follow a header item holding its group id. The
 * first loadExercises call creates the LiveData and starts the request, registered with
 * addDisposable; every later call returns that same LiveData. Each exercise row carries a count
 * label from FormatUtils, plus rest text and an image URL formatted from string resources through
 * the Context. Errors show the common error message and are logged.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.training.TrainingScheduleExercise;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;
import com.ai.pbp.logger.AppLogger;

import app.format.FormatUtils;
import app.rx.RxHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExercisesListEditViewModel extends BaseViewModel {

	private final Context context;
	private final TrainingRepository2 trainingRepository;
	private MutableLiveData<List<ExerciseListItems>> exercisesLiveData;

	public ExercisesListEditViewModel(Context context, TrainingRepository2 trainingRepository) {
		this.context = context;
		this.trainingRepository = trainingRepository;
	}

	public LiveData<List<ExerciseListItems>> loadExercises(int week) {
		// Only the first call's week is used: loadExercises(2) followed by loadExercises(3)
		// returns the week-2 list both times.
		if (exercisesLiveData == null) {
			exercisesLiveData = new MutableLiveData<>();
			addDisposable(RxHelper.subscribeSingle(trainingRepository.getWorkoutsForWeek(week)
					.map(trainingScheduleExercises -> {
						List<ExerciseListItems> items = new ArrayList<>();
						// Holds the group ids that already have a header. For groups ordered 1, 2,
						// 1 the list is header 1, exercise, header 2, exercise, exercise, so a
						// group that is split in the repository's order gets no second header.
						Set<Integer> groupIds = new HashSet<>();
						for (TrainingScheduleExercise exercise : trainingScheduleExercises) {
							// a header is added before the first exercise of each group
							if (groupIds.add(exercise.getGroupId())) {
								items.add(new ExerciseListItems.IntegerListItem(exercise.getGroupId()));
							}
							String counts = FormatUtils.formatCountLabel(
									exercise.getSeries(),
									exercise.getSeriesSuffix(),
									exercise.getReps(),
									exercise.getRepsSuffix());
							String rest = context.getString(R.string.training_schedule_rest, exercise.getRest());
							String imageUrl = context.getString(R.string.exercise_image_url, exercise.getExerciseId(), String.valueOf(exercise.getSetName()).toLowerCase());
							items.add(new ExerciseListItems.ExerciseItem(new ExerciseListItems.ExerciseItem.ExerciseData(
									exercise.getExerciseId(),
									exercise.getId(),
									exercise.getSetName(), imageUrl,
									counts,
									rest
							)));
						}
						return items;
					}), exercises -> exercisesLiveData.setValue(exercises), throwable -> {
				showMessage(R.string.common_error_label);
				AppLogger.error(throwable);
			}));
		}
		return exercisesLiveData;
	}
}
