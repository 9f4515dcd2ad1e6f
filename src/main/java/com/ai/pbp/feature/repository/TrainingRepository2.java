/*
 * Declares training data access as RxJava Singles: phases, a searchable workout list, weekly
 * plans, workout results and day types. Optional marks an item that may be missing.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.database.object.training.ExerciseProgression;
import com.ai.pbp.database.object.training.TrainingDraft;
import com.ai.pbp.database.object.training.TrainingScheduleExercise;
import com.ai.pbp.database.object.training.WorkoutPlace;
import com.ai.pbp.dto.PhaseDTO;
import com.ai.pbp.feature.training.model.DayEntry;
import com.ai.pbp.feature.training.model.DayType;
import com.ai.pbp.util.Optional;

import app.holder.Singleton;

import io.reactivex.Single;

import java.util.List;

public interface TrainingRepository2 {
  Single<Optional<PhaseDTO>> getPhaseDetails();

  Single<Optional<ExerciseProgression>> getPhase(int id);

  /**
   * The text query, offset and limit are passed together with a place and a content type to narrow
   * the workout list.
   */
  Single<List<TrainingDraft>> getWorkouts(String query, int offset, int limit, WorkoutPlace place, ContentType contentType);

  Single<TrainingDraft> getWorkout(int id);

  Single<List<DayEntry>> getPlans();

  Single<List<TrainingScheduleExercise>> getWorkoutsForWeek(int week);

  Single<Optional<TrainingScheduleExercise>> getWorkoutResult(int id);

  Single<Singleton> saveDayTypes(List<DayType> dayTypes);

  /**
   * The only member that is synchronous and returns nothing.
   */
  void savePhase(ExerciseProgression phase);

  Single<Boolean> updateFlag(Boolean flag);
}
