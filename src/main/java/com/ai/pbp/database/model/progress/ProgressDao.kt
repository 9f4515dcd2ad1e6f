/*
 * Declares the storage behind ProgressRepositoryImpl: one current ProgressEntry, the
 * accessible-pillar Schedule, daily ProgressRecord and ProgressWorkout rows looked up by day
 * strings, and workout exercises by id. Inserts take nullable lists, and the repository stores
 * each workout's exercises through insertExercise before insertProgressTrainings.
 */
package com.ai.pbp.database.model.progress

import com.ai.pbp.database.`object`.progress.ProgressEntry
import com.ai.pbp.database.`object`.progress.ProgressRecord
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import com.ai.pbp.database.`object`.training.TrainingDraft

interface ProgressDao {
    /**
     * TimestampModel reads this through MainDatabase to fill state[day].
     */
    val now: ProgressEntry?

    fun insertNow(now: ProgressEntry?)

    fun setAccessiblePillars(pillars: Schedule)

    val accessiblePillars: Schedule

    fun getProgressByIndex(index: Int): ProgressRecord?

    val allProgress: List<ProgressRecord>

    /**
     * Date strings must match the DateUtils2.toDayString form that ProgressRepositoryImpl passes,
     * or nothing matches.
     */
    fun deleteProgressByDate(visibleAt: String?)

    fun getProgressByDate(date: String?): ProgressRecord?

    fun insertProgress(data: List<ProgressRecord?>?)

    fun insertProgressTrainings(data: List<ProgressWorkout?>?)

    val allProgressTrainings: List<ProgressWorkout>

    fun getProgressTrainingByDate(date: String?): ProgressWorkout?

    fun insertExercise(exercise: ProgressTrainingExercise?)

    fun insertTrainings(data: List<TrainingDraft?>?)

    fun getExerciseById(id: Int): ProgressTrainingExercise?
}
