package com.ai.pbp.feature.training.exerciseslistedit

import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/** The session screen's name for a row of its exercise list. */
typealias ProgressWorkoutExercise = ExerciseListItems<*>
