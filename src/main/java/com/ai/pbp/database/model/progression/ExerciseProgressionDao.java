package com.ai.pbp.database.model.progression;

import com.ai.pbp.database.object.training.ExerciseDayProgressionEntity;
import com.ai.pbp.database.object.training.ExerciseProgression;

import java.util.List;

/**
 * An exercise's progression (table exercise_progressions) and its logged days (table
 * exercise_daily_progressions), both keyed by the exercise id.
 */
public interface ExerciseProgressionDao {

  ExerciseProgression findProgression(int exerciseId);

  List<ExerciseDayProgressionEntity> findDailyProgressions(int exerciseId);

  void deleteProgression(int exerciseId);

  void deleteDailyProgressions(int exerciseId);

  void insertProgression(ExerciseProgression progression);

  void insertDailyProgressions(List<ExerciseDayProgressionEntity> dailyProgressions);
}
